/*
 * Renders the back arrow for the media preview's top bar. invoke loads the arrow drawable, reads a
 * color from the theme, and passes both to D_2.a together with a tap modifier wired to
 * onBackClick. l adapts the generic two-argument call into invoke.
 */
package ui.mediapreview;

import E8.p;

import M0.D_2;
import M0.F_2;

import Q0.m_2;

import androidx.compose.foundation.d_2;

import c1.i_2;

import q8.M_2;

import sg.bravetor.getgo_oms_android.R;

final class BackButtonContent implements p {
    final E8.a_2 onBackClick;

    BackButtonContent(E8.a_2 onBackClick) {
        this.onBackClick = onBackClick;
    }

    @Override
    public Object l(Object o, Object o1) {
        invoke((m_2) o, ((Number) o1).intValue());
        return M_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // When the low two bits of changed equal 2 and r() returns true, the drawing is skipped
        // and only z() runs; any other bit pattern draws the arrow again.
        if ((changed & 3) != 2 || !composer.r()) {
            if (Q0.p.H()) {
                Q0.p.Q(-554821337, changed, -1, "sg.bravetor.getgo_oms_android.issue_reporting.mediapreview.MediaPreviewScreen.<anonymous>.<anonymous> (MediaPreviewScreen.kt:44)");
            }
            o1.c_2 backArrow = E1.c_2.c(R.drawable.ic_baseline_arrow_back_24, composer, 6);
            long textColor = F_2.a.a(composer, F_2.b).x();
            i_2 backButtonTapModifier = androidx.compose.foundation.layout.m_2.m(d_2.d(i_2.c, false, null, null, this.onBackClick, 7, null), V1.h_2.n(8), 0.0F, 0.0F, 0.0F, 14, null);
            D_2.a(backArrow, "Back button", backButtonTapModifier, textColor, composer, 48, 0);
            if (Q0.p.H()) {
                Q0.p.P();
                return;
            }
            return;
        }
        composer.z();
    }
}
