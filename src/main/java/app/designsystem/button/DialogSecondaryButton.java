/*
 * A three-argument function object that draws one button label. g casts the scope and composer,
 * unboxes the flags and calls renderSecondaryButton. That method emits a single text of text,
 * tagged with tagPrefix alone, using weight A_2.w.a(), alignment j_2.b.a() and style o().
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

final class DialogSecondaryButton extends u_2 implements q_2 {
    final String tagPrefix;
    final String text;
    final int outerChanged;

    DialogSecondaryButton(String tagPrefix, String text, int outerChanged) {
        super(3);
        this.tagPrefix = tagPrefix;
        this.text = text;
        this.outerChanged = outerChanged;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        this.renderSecondaryButton((I) scope, (m_2) composer, ((Number) changed).intValue());
        return M_2.a;
    }

    public final void renderSecondaryButton(I $this$FdButton, m_2 $composer, int $changed) {
        // t_2.f receives the receiver and its name before the skip test, so it runs on every call.
        t_2.f($this$FdButton, "$this$FdButton");
        // Mask 0x51 equals 16 when bit 4 is set and bits 0 and 6 are clear. Together with r()
        // being true, this leads to z() and an early return.
        if (($changed & 0x51) == 16 && $composer.r()) {
            $composer.z();
            return;
        }
        if (p.H()) {
            p.Q(516765130, $changed, -1, "sg.bravetor.designsystem.component.FdDialog.<anonymous>.<anonymous>.<anonymous> (FdDialog.kt:170)");
        }
        O_2 labelLarge = F_2.a.c($composer, F_2.b).o();
        A_2 fontWeight = A_2.w.a();
        int textAlign = j_2.b.a();
        c1.i_2 testTag = o1_2.a(androidx.compose.foundation.layout.p.g(c1.i_2.c, 0.0f, 1, null), this.tagPrefix);
        // The text flags take bits 7-9 of outerChanged (shift 6, mask 0xE) plus 196608. For
        // example, outerChanged = 0x380 gives 0x3000E.
        w0_2.b(this.text, testTag, 0L, 0L, null, fontWeight, null, 0L, null, j_2.h(textAlign), 0L, 0, false, 0, 0, null, labelLarge, $composer, this.outerChanged >> 6 & 0xE | 196608, 0, 64988);
        if (p.H()) {
            p.P();
        }
    }
}
