/*
 * Data-free ConnectionState; INSTANCE is its only instance, so identity equality applies.
 */
package app.jobdetail;

public final class Sending implements ConnectionState {
    public final static Sending INSTANCE = new Sending();

    private Sending() {
    }
}
