/*
 * Provides INSTANCE, a zero-argument callback whose invoke does nothing and returns q8.M_2.a;
 * RadioButtonWithText uses it for a defaulted click.
 */
package app.designsystem.button;

final class NoOpClickLambda extends F8.u_2 implements E8.a_2 {
    public static final NoOpClickLambda INSTANCE = new NoOpClickLambda();

    NoOpClickLambda() {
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
