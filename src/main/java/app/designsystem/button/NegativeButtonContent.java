/*
 * Three-argument callback that emits the stored label as one text tagged tagPrefix +
 * ".button_negative", using the style from F_2.a.c(...).o(), fontWeight A_2.w.a() and alignment
 * j_2.b.a(); g casts its arguments and forwards them to drawNegativeButton.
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

import androidx.compose.ui.platform.o1_2;

import q8.M_2;

import u0.I;

final class NegativeButtonContent extends u_2 implements q_2 {
    final String tagPrefix;
    final String label;
    /**
     * Only bits 13-15 are read, via (outerChanged >> 12) & 14; e.g. 0x6000 gives 6.
     */
    final int outerChanged;

    NegativeButtonContent(String tagPrefix, String label, int changed) {
        super(3);
        this.tagPrefix = tagPrefix;
        this.label = label;
        this.outerChanged = changed;
    }

    public final void drawNegativeButton(I FdOutlineButton, m_2 composer, int changed) {
        t_2.f(FdOutlineButton, "$this$FdOutlineButton");
        // Mask 81 keeps bits 0, 4 and 6; the body is bypassed through composer.z() only when that
        // equals 16 and composer.r() is true.
        if ((changed & 81) == 16 && composer.r()) {
            composer.z();
        } else {
            if (p.H()) {
                p.Q(-855273489, changed, -1, "sg.sampleapp.designsystem.component.FdDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FdDialog.kt:400)");
            }
            O_2 labelStyle = F_2.a.c(composer, F_2.b).o();
            A_2 fontWeight = A_2.w.a();
            int align = j_2.b.a();
            c1.i_2.a_2 modifierCompanion = c1.i_2.c;
            c1.i_2 fillWidthModifier = androidx.compose.foundation.layout.p.g(modifierCompanion, 0.0f, 1, null);
            String tagPrefix = this.tagPrefix;
            // Example: prefix "logout" yields the tag "logout.button_negative".
            c1.i_2 taggedModifier = o1_2.a(fillWidthModifier, tagPrefix + ".button_negative");
            String label = this.label;
            // Unlike the plain label callbacks, 48 is not OR'd in here; only 196608 and the sliced
            // bits are combined.
            int textChanged = 196608 | ((this.outerChanged >> 12) & 14);
            w0_2.b(label, taggedModifier, 0L, 0L, null, fontWeight, null, 0L, null, j_2.h(align), 0L, 0, false, 0, 0, null, labelStyle, composer, textChanged, 0, 64988);
            if (p.H()) {
                p.P();
            }
        }
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        drawNegativeButton((I) scope, (m_2) composer, ((Number) changed).intValue());
        return M_2.a;
    }
}
