/*
 * A zero-argument function object: invoke runs perform, which has an empty body, and returns
 * M_2.a. Callers can use INSTANCE.
 */
package app.designsystem.button;

import F8.u_2;

import q8.M_2;

final class EmptyDialogAction4 extends u_2 implements E8.a_2 {
    public static final EmptyDialogAction4 INSTANCE = new EmptyDialogAction4();

    EmptyDialogAction4() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.perform();
        return M_2.a;
    }

    public final void perform() {
    }
}
