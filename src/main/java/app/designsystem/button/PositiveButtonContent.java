/*
 * Three-argument callback that emits the stored label as one text tagged tagPrefix +
 * ".button_positive", using the style from F_2.a.c(...).o(), fontWeight A_2.w.a() and alignment
 * j_2.b.a(). ConfirmDialogContent builds it with its whole outerChanged under key 1800632236, and
 * g forwards to drawPositiveButton. renderPositiveButton builds the same text and tag in a single
 * expression.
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

final class PositiveButtonContent extends u_2 implements q_2 {
    final String tagPrefix;
    final String label;
    /**
     * Only bits 10-12 are read, via (outerChanged >> 9) & 14; e.g. 0x1C00 gives 14.
     */
    final int outerChanged;

    PositiveButtonContent(String tagPrefix, String label, int changed) {
        super(3);
        this.tagPrefix = tagPrefix;
        this.label = label;
        this.outerChanged = changed;
    }

    public final void drawPositiveButton(I FdButton, m_2 composer, int changed) {
        t_2.f(FdButton, "$this$FdButton");
        // Mask 81 keeps bits 0, 4 and 6; composer.z() replaces the body only when that equals 16
        // and composer.r() is true, e.g. changed 18 passes and 17 does not.
        if ((changed & 81) == 16 && composer.r()) {
            composer.z();
        } else {
            if (p.H()) {
                p.Q(1800632236, changed, -1, "sg.sampleapp.designsystem.component.FdDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FdDialog.kt:314)");
            }
            O_2 labelStyle = F_2.a.c(composer, F_2.b).o();
            A_2 fontWeight = A_2.w.a();
            int align = j_2.b.a();
            c1.i_2.a_2 modifierCompanion = c1.i_2.c;
            c1.i_2 fillWidthModifier = androidx.compose.foundation.layout.p.g(modifierCompanion, 0.0f, 1, null);
            String tagPrefix = this.tagPrefix;
            // Example: prefix "logout" yields the tag "logout.button_positive".
            c1.i_2 taggedModifier = o1_2.a(fillWidthModifier, tagPrefix + ".button_positive");
            String label = this.label;
            int textChanged = 196608 | ((this.outerChanged >> 9) & 14);
            w0_2.b(label, taggedModifier, 0L, 0L, null, fontWeight, null, 0L, null, j_2.h(align), 0L, 0, false, 0, 0, null, labelStyle, composer, textChanged, 0, 64988);
            if (p.H()) {
                p.P();
            }
        }
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        drawPositiveButton((I) scope, (m_2) composer, ((Number) changed).intValue());
        return M_2.a;
    }

    public final void renderPositiveButton(I $this$FdButton, m_2 $composer, int $changed) {
        t_2.f($this$FdButton, "$this$FdButton");
        // 0x51 equals 81, so this is the same bypass test as in drawPositiveButton.
        if (($changed & 0x51) == 16 && $composer.r()) {
            $composer.z();
            return;
        }
        if (p.H()) {
            p.Q(1901748505, $changed, -1, "sg.bravetor.designsystem.component.FdDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FdDialog.kt:414)");
        }
        O_2 labelLarge = F_2.a.c($composer, F_2.b).o();
        A_2 fontWeight = A_2.w.a();
        int textAlign = j_2.b.a();
        c1.i_2 testTag = o1_2.a(androidx.compose.foundation.layout.p.g(c1.i_2.c, 0.0f, 1, null), this.tagPrefix + ".button_positive");
        // By Java precedence, outerChanged >> 9 & 0xE | 196608 groups as ((outerChanged >> 9) &
        // 14) | 196608, the same value as textChanged in drawPositiveButton.
        w0_2.b(this.label, testTag, 0L, 0L, null, fontWeight, null, 0L, null, j_2.h(textAlign), 0L, 0, false, 0, 0, null, labelLarge, $composer, this.outerChanged >> 9 & 0xE | 196608, 0, 64988);
        if (p.H()) {
            p.P();
        }
    }
}
