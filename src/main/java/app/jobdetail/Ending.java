/*
 * Data-free ConnectionState; INSTANCE is its only instance, so identity equality applies.
 */
package app.jobdetail;

public final class Ending implements ConnectionState {
    public final static Ending INSTANCE = new Ending();

    private Ending() {
    }
}
