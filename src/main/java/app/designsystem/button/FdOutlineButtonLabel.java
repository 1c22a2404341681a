/*
 * Three-argument callback that emits the stored label as one text, using the style from
 * F_2.a.c(...).o(), fontWeight A_2.w.a() and alignment j_2.b.a(). Its modifier adds an m_2.m step
 * with 8 on top of p.g; g casts its arguments and forwards them to drawFdOutlineButton.
 */
package app.designsystem.button;

import E8.q_2;

import F8.t_2;
import F8.u_2;

import I1.O_2;

import M0.F_2;
import M0.w0_2;

import N1.A_2;

import Q0.m_2;
import Q0.p;

import T1.j_2;

import q8.M_2;

import u0.I;

final class FdOutlineButtonLabel extends u_2 implements q_2 {
    final String label;
    /**
     * Only bits 10-12 are read, via (outerChanged >> 9) & 14; e.g. 0x1C00 gives 14.
     */
    final int outerChanged;

    FdOutlineButtonLabel(String label, int changed) {
        super(3);
        this.label = label;
        this.outerChanged = changed;
    }

    public final void drawFdOutlineButton(I FdOutlineButton, m_2 composer, int changed) {
        t_2.f(FdOutlineButton, "$this$FdOutlineButton");
        // Mask 81 keeps bits 0, 4 and 6; the body is replaced by composer.z() only when that
        // equals 16 and composer.r() is true.
        if ((changed & 81) == 16 && composer.r()) {
            composer.z();
        } else {
            if (p.H()) {
                p.Q(1569132689, changed, -1, "sg.sampleapp.designsystem.component.FdDialog.<anonymous>.<anonymous> (FdDialog.kt:227)");
            }
            O_2 labelStyle = F_2.a.c(composer, F_2.b).o();
            A_2 fontWeight = A_2.w.a();
            int align = j_2.b.a();
            c1.i_2.a_2 modifierCompanion = c1.i_2.c;
            c1.i_2 fillWidthModifier = androidx.compose.foundation.layout.p.g(modifierCompanion, 0.0f, 1, null);
            // The same 8 fills both value slots passed to m_2.m, so changing f alters both.
            float f = 8;
            c1.i_2 paddedModifier = androidx.compose.foundation.layout.m_2.m(fillWidthModifier, 0.0f, V1.h_2.n(f), 0.0f, V1.h_2.n(f), 5, null);
            w0_2.b(this.label, paddedModifier, 0L, 0L, null, fontWeight, null, 0L, null, j_2.h(align), 0L, 0, false, 0, 0, null, labelStyle, composer, 48 | 196608 | ((this.outerChanged >> 9) & 14), 0, 64988);
            if (p.H()) {
                p.P();
            }
        }
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        drawFdOutlineButton((I) scope, (m_2) composer, ((Number) changed).intValue());
        return M_2.a;
    }
}
