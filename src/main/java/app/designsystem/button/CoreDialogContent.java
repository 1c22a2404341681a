/*
 * Builds a general dialog body as a column. Its modifier stacks a background, the m_2.i step and
 * DialogSemanticsBlock. It then emits topContent, a title, a message and bottomContent in that
 * order. centered picks both the column's horizontal alignment and each text's alignment. The
 * caller's modifier is used only for the column; both texts start from c1.i_2.c. outerChanged is
 * cut into each child's changed value.
 */
package app.designsystem.button;

import E8.p;
import E8.q_2;

import F8.t_2;
import F8.u_2;

import I1.O_2;

import M0.F_2;
import M0.w0_2;

import N1.A_2;

import Q0.E1_2;
import Q0.j_2;
import Q0.m_2;
import Q0.y_2;

import androidx.compose.ui.platform.o1_2;

import q8.M_2;

import z1.E_2;

final class CoreDialogContent extends u_2 implements p {
    final c1.i_2 modifier;
    final boolean centered;
    final q_2 topContent;
    /**
     * Bit field from the enclosing call: the title takes bits 1-3 (mask 14), the message bits 4-6
     * via (bits >> 3) & 14, topContent bits 10-12 via (bits >> 6) & 112, and bottomContent bits
     * 28-30 via (bits >> 24) & 112.
     */
    final int outerChanged;
    final String titleTag;
    final String titleText;
    final String messageTag;
    final String messageText;
    final q_2 bottomContent;

    CoreDialogContent(c1.i_2 modifier, boolean centered, q_2 topContent, int changed, String titleTag, String titleText, String messageTag, String messageText, q_2 bottomContent) {
        super(2);
        this.modifier = modifier;
        this.centered = centered;
        this.topContent = topContent;
        this.outerChanged = changed;
        this.titleTag = titleTag;
        this.titleText = titleText;
        this.messageTag = messageTag;
        this.messageText = messageText;
        this.bottomContent = bottomContent;
    }

    public final void drawCoreDialog(m_2 composer, int changed) {
        // Mask 11 keeps bits 0, 1 and 3; composer.z() replaces the body only when that is 2 and
        // composer.r() is true.
        if ((changed & 11) == 2 && composer.r()) {
            composer.z();
            return;
        }
        if (Q0.p.H()) {
            Q0.p.Q(-159565457, changed, -1, "sg.sampleapp.designsystem.component.CoreDialog.<anonymous>.<anonymous> (FdDialog.kt:506)");
        }
        c1.i_2 modifier = this.modifier;
        F_2 theme = F_2.a;
        int themeKey = F_2.b;
        c1.i_2 backgroundModifier = androidx.compose.foundation.b_2.b(modifier, theme.a(composer, themeKey).a(), null, 2, null);
        float f = 16;
        c1.i_2 semanticsModifier = G1.m_2.d(androidx.compose.foundation.layout.m_2.i(backgroundModifier, V1.h_2.n(f)), false, DialogSemanticsBlock.INSTANCE, 1, null);
        u0.b_2.f_2 verticalArrangement = u0.b_2.a.d();
        // true selects c1.c_2.a.g() and false selects c1.c_2.a.k(); verticalArrangement stays
        // u0.b_2.a.d() either way.
        c1.c_2.b_2 horizontalAlignment = this.centered ? c1.c_2.a.g() : c1.c_2.a.k();
        q_2 composable = this.topContent;
        int bits = this.outerChanged;
        boolean centered = this.centered;
        String titleTag = this.titleTag;
        String titleText = this.titleText;
        String messageTag = this.messageTag;
        String messageText = this.messageText;
        q_2 composable2 = this.bottomContent;
        E_2 measurePolicy = u0.g_2.a(verticalArrangement, horizontalAlignment, composer, 6);
        int compositeKeyHash = j_2.a(composer, 0);
        y_2 localMap = composer.E();
        c1.i_2 materializedModifier = c1.h_2.e(composer, semanticsModifier);
        B1.g_2.a_2 NODE_CONSTRUCTOR = B1.g_2.a_5;
        E8.a_2 constructor = NODE_CONSTRUCTOR.a();
        if (composer.s() == null) {
            j_2.c();
        }
        composer.q();
        if (composer.l()) {
            composer.L(constructor);
        } else {
            composer.G();
        }
        m_2 updater = E1_2.a(composer);
        E1_2.b(updater, measurePolicy, NODE_CONSTRUCTOR.c());
        E1_2.b(updater, localMap, NODE_CONSTRUCTOR.e());
        p setCompositeKeyHash = NODE_CONSTRUCTOR.b();
        if (updater.l() || !t_2.b(updater.f(), Integer.valueOf(compositeKeyHash))) {
            updater.I(compositeKeyHash);
            updater.T(compositeKeyHash, setCompositeKeyHash);
        }
        E1_2.b(updater, materializedModifier, NODE_CONSTRUCTOR.d());
        u0.j_2 columnScope = u0.j_2.a;
        // Example: bits 0x1C00 gives (0x1C00 >> 6) & 112 = 112, so topContent receives 118.
        composable.g(columnScope, composer, 6 | ((bits >> 6) & 112));
        c1.i_2 titleModifier = o1_2.a(androidx.compose.foundation.layout.m_2.k(c1.i_2.c, V1.h_2.n(8), 0.0f, 2, null), titleTag);
        O_2 titleStyle = theme.c(composer, themeKey).n();
        A_2 fontWeight = A_2.w.a();
        T1.j_2.a_2 textAlignCompanion = T1.j_2.b;
        // Same choice as for the column: centered picks a(), otherwise f(); messageAlign repeats
        // this choice separately for the message.
        int align = centered ? textAlignCompanion.a() : textAlignCompanion.f();
        w0_2.b(titleText, titleModifier, 0L, 0L, null, fontWeight, null, 0L, null, T1.j_2.h(align), 0L, 0, false, 0, 0, null, titleStyle, composer, (bits & 14) | 196608, 0, 64988);
        O_2 messageStyle = theme.c(composer, themeKey).a();
        c1.i_2 messagePadding = androidx.compose.foundation.layout.m_2.k(c1.i_2.c, V1.h_2.n(8), 0.0f, 2, null);
        float bottomPadding = V1.h_2.n(24);
        int messageAlign = centered ? textAlignCompanion.a() : textAlignCompanion.f();
        // The padding stacks m_2.k with 8 and m_2.m with 16 and bottomPadding 24. Unlike the
        // title, fontWeight is null here and 196608 is not OR'd into changed. Example: bits 0x50
        // gives (0x50 >> 3) & 14 = 10.
        w0_2.b(messageText, o1_2.a(androidx.compose.foundation.layout.m_2.m(messagePadding, 0.0f, V1.h_2.n(f), 0.0f, bottomPadding, 5, null), messageTag), 0L, 0L, null, null, null, 0L, null, T1.j_2.h(messageAlign), 0L, 0, false, 0, 0, null, messageStyle, composer, (bits >> 3) & 14, 0, 65020);
        // bottomContent is emitted last, after the message; e.g. bits 0x70000000 gives (bits >>
        // 24) & 112 = 112, so it receives 118.
        composable2.g(columnScope, composer, 6 | ((bits >> 24) & 112));
        composer.P();
        if (Q0.p.H()) {
            Q0.p.P();
        }
    }

    @Override
    public Object l(Object composer, Object changed) {
        drawCoreDialog((m_2) composer, ((Number) changed).intValue());
        return M_2.a;
    }
}
