/*
 * Builds a confirm dialog body as a column. Its modifier stacks a background, the m_2.i step and
 * ConfirmSemanticsBlock. It then emits, in call order, an image, the title text, the caller's body
 * slot and an fdButton whose label comes from PositiveButtonContent. The constructor captures
 * every input, drawConfirmDialog copies them into locals, and l casts the composer and changed
 * arguments to reach it. outerChanged is cut by shifts and masks into each child's changed value.
 * Every child is emitted between the node setup on composer and composer.P().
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

final class ConfirmDialogContent extends u_2 implements p {
    final c1.i_2 modifier;
    final String tagPrefix;
    final o1.c_2 imagePainter;
    final String titleText;
    /**
     * Bit field from the enclosing call: bits 1-3 (mask 14) go to the title, bits 4-6 (mask 112)
     * to the body slot, and bits 13-15 via (bits >> 12) & 14 to fdButton, while
     * PositiveButtonContent pulls bits 10-12 itself.
     */
    final int outerChanged;
    final q_2 bodySlot;
    final E8.a_2 onPositive;
    final String positiveLabel;

    ConfirmDialogContent(c1.i_2 modifier, String tagPrefix, o1.c_2 painter, String titleText, int changed, q_2 bodySlot, E8.a_2 onPositive, String positiveLabel) {
        super(2);
        this.modifier = modifier;
        this.tagPrefix = tagPrefix;
        this.imagePainter = painter;
        this.titleText = titleText;
        this.outerChanged = changed;
        this.bodySlot = bodySlot;
        this.onPositive = onPositive;
        this.positiveLabel = positiveLabel;
    }

    public final void drawConfirmDialog(m_2 composer, int changed) {
        // Mask 11 keeps bits 0, 1 and 3; composer.z() replaces the whole body only when that
        // result is 2 and composer.r() is true, e.g. changed 6 gives 2 while changed 3 gives 3.
        if ((changed & 11) == 2 && composer.r()) {
            composer.z();
            return;
        }
        if (Q0.p.H()) {
            Q0.p.Q(21718923, changed, -1, "sg.sampleapp.designsystem.component.FdDialog.<anonymous>.<anonymous> (FdDialog.kt:286)");
        }
        c1.i_2 modifier = this.modifier;
        F_2 theme = F_2.a;
        int themeKey = F_2.b;
        c1.i_2 backgroundModifier = androidx.compose.foundation.b_2.b(modifier, theme.a(composer, themeKey).a(), null, 2, null);
        // One value, 16, feeds both the m_2.i step around the background and the u0.b_2.a.n
        // arrangement, so editing it shifts both.
        float f = 16;
        // Built inside out: background first, then m_2.i, then G1.m_2.d with
        // ConfirmSemanticsBlock.INSTANCE; this chain is what c1.h_2.e receives below.
        c1.i_2 semanticsModifier = G1.m_2.d(androidx.compose.foundation.layout.m_2.i(backgroundModifier, V1.h_2.n(f)), false, ConfirmSemanticsBlock.INSTANCE, 1, null);
        c1.c_2.b_2 horizontalAlignment = c1.c_2.a.g();
        u0.b_2.f_2 verticalArrangement = u0.b_2.a.n(V1.h_2.n(f));
        // modifier2 is the same caller modifier the column starts from, and it is reused as the
        // base for the image, title and button modifiers.
        c1.i_2 modifier2 = this.modifier;
        String tagPrefix = this.tagPrefix;
        o1.c_2 painter = this.imagePainter;
        String titleText = this.titleText;
        int bits = this.outerChanged;
        q_2 composable = this.bodySlot;
        E8.a_2 onClick = this.onPositive;
        String positiveLabel = this.positiveLabel;
        E_2 measurePolicy = u0.g_2.a(verticalArrangement, horizontalAlignment, composer, 54);
        int compositeKeyHash = j_2.a(composer, 0);
        y_2 localMap = composer.E();
        c1.i_2 materializedModifier = c1.h_2.e(composer, semanticsModifier);
        B1.g_2.a_2 NODE_CONSTRUCTOR = B1.g_2.a_5;
        E8.a_2 constructor = NODE_CONSTRUCTOR.a();
        // When composer.s() returns null, j_2.c() is called first; the node setup below runs in
        // either case.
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
        c1.i_2 titleModifier = o1_2.a(modifier2, tagPrefix + ".label_title");
        z1.h_2 contentScale = z1.h_2.a.b();
        float imageSize = 80;
        p0.F_2.a(painter, "dialog_image", o1_2.a(androidx.compose.foundation.layout.p.h(androidx.compose.foundation.layout.p.r(modifier2, V1.h_2.n(imageSize)), V1.h_2.n(imageSize)), tagPrefix + ".image"), null, contentScale, 0.0f, null, composer, 24632, 104);
        O_2 titleStyle = theme.c(composer, themeKey).n();
        A_2 fontWeight = A_2.w.a();
        w0_2.b(titleText, titleModifier, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, (bits & 14) | 196608, 0, 65500);
        // The body slot gets bits 4-6 plus 6; e.g. outerChanged 0x30 gives (0x30 & 112) | 6 =
        // 0x36.
        composable.g(columnScope, composer, (bits & 112) | 6);
        // Example: outerChanged 0x6000 gives (0x6000 >> 12) & 14 = 6, and OR with 24576 yields
        // 24582.
        int buttonChanged = ((bits >> 12) & 14) | 24576;
        c1.i_2 buttonModifier = androidx.compose.foundation.layout.p.g(modifier2, 0.0f, 1, null);
        // PositiveButtonContent receives the whole outerChanged and picks its own bits; 1800632236
        // matches the key it passes to p.Q.
        ButtonsKt.fdButton(onClick, buttonModifier, false, null, Y0.c_2.b(composer, 1800632236, true, new PositiveButtonContent(tagPrefix, positiveLabel, bits)), composer, buttonChanged, 12);
        composer.P();
        if (Q0.p.H()) {
            Q0.p.P();
        }
    }

    @Override
    public Object l(Object composer, Object changed) {
        drawConfirmDialog((m_2) composer, ((Number) changed).intValue());
        return M_2.a;
    }
}
