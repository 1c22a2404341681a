/*
 * Data-free ConnectionState; INSTANCE is its only instance, so identity equality applies.
 */
package app.jobdetail;

public final class Loading implements ConnectionState {
    public final static Loading INSTANCE = new Loading();

    private Loading() {
    }
}
