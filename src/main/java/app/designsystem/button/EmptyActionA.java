/*
 * Zero-argument callback with no effect: invoke calls the empty invokeVoid and returns M_2.a, and
 * the fieldless INSTANCE can be shared.
 */
package app.designsystem.button;

import F8.u_2;

import q8.M_2;

final class EmptyActionA extends u_2 implements E8.a_2 {
    public static final EmptyActionA INSTANCE = new EmptyActionA();

    EmptyActionA() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return M_2.a;
    }

    public final void invokeVoid() {
    }
}
