/*
 * Fieldless one-argument callback, shared through INSTANCE: invoke casts its argument to w_2,
 * applySemantics passes it with true to G1.u_2.a, and M_2.a is returned. ConfirmDialogContent
 * attaches it to its column modifier.
 */
package app.designsystem.button;

import E8.l_2;

import F8.t_2;
import F8.u_2;

import G1.w_2;

import q8.M_2;

final class ConfirmSemanticsBlock extends u_2 implements l_2 {
    public static final ConfirmSemanticsBlock INSTANCE = new ConfirmSemanticsBlock();

    ConfirmSemanticsBlock() {
        super(1);
    }

    public final void applySemantics(w_2 semantics) {
        t_2.f(semantics, "$this$semantics");
        G1.u_2.a(semantics, true);
    }

    @Override
    public Object invoke(Object o) {
        applySemantics((w_2) o);
        return M_2.a;
    }
}
