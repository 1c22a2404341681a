/*
 * Data-free ConnectionState; INSTANCE is its only instance, so identity equality applies.
 */
package app.jobdetail;

public final class Connecting implements ConnectionState {
    public final static Connecting INSTANCE = new Connecting();

    private Connecting() {
    }
}
