/*
 * Provides INSTANCE, a zero-argument callback whose invoke runs an empty run() and returns
 * q8.M_2.a.
 */
package app.designsystem.button;

final class NoOpUnitLambda extends F8.u_2 implements E8.a_2 {
    public static final NoOpUnitLambda INSTANCE = new NoOpUnitLambda();

    NoOpUnitLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return q8.M_2.a;
    }

    public final void run() {
    }
}
