/*
 * Data-free ConnectionState; INSTANCE is its only instance, so identity equality applies.
 */
package app.jobdetail;

public final class Refreshing implements ConnectionState {
    public final static Refreshing INSTANCE = new Refreshing();

    private Refreshing() {
    }
}
