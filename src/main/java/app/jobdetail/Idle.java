/*
 * Data-free ConnectionState; INSTANCE is its only instance, so identity equality applies.
 */
package app.jobdetail;

public final class Idle implements ConnectionState {
    public final static Idle INSTANCE = new Idle();

    private Idle() {
    }
}
