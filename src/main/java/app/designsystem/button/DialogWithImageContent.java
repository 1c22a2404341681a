/*
 * Builds a column, arranged with u0.b_2.a.n(16) and aligned with c1.c_2.a.g(). It holds an image
 * from painter, a title, the caller's content slot and a nested row of two buttons. The row has
 * fdOutlineButton for onNegativeClick and fdButton for onPositiveClick, labelled by
 * NegativeButtonContent and PositiveButtonContent. The column modifier also passes through
 * G1.m_2.d with CancelSemanticsBlock.INSTANCE. l unboxes the flags and calls
 * renderDialogWithImage. The row is opened inside the column, so the method ends with two P()
 * calls, one for each node.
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

import u0.G_2;
import u0.I;
import u0.J_2;

import z1.E_2;

/**
 * Dialog body with an image, a title, custom content and a row holding the negative and positive buttons.
 */
final class DialogWithImageContent extends u_2 implements p {
    final c1.i_2 modifier;
    final String tagPrefix;
    final o1.c_2 painter;
    final String title;
    /**
     * These are the caller's packed flags, sliced four ways. The title uses & 0xE, content uses &
     * 0x70, the positive button uses >> 15 and the negative button uses >> 18.
     */
    final int outerChanged;
    final q_2 content;
    final E8.a_2 onNegativeClick;
    final E8.a_2 onPositiveClick;
    final String negativeText;
    final String positiveText;

    DialogWithImageContent(c1.i_2 modifier, String tagPrefix, o1.c_2 painter, String title, int outerChanged, q_2 content, E8.a_2 onNegativeClick, E8.a_2 onPositiveClick, String negativeText, String positiveText) {
        super(2);
        this.modifier = modifier;
        this.tagPrefix = tagPrefix;
        this.painter = painter;
        this.title = title;
        this.outerChanged = outerChanged;
        this.content = content;
        this.onNegativeClick = onNegativeClick;
        this.onPositiveClick = onPositiveClick;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
    }

    @Override
    public Object l(Object composer, Object changed) {
        this.renderDialogWithImage((m_2) composer, ((Number) changed).intValue());
        return M_2.a;
    }

    public final void renderDialogWithImage(m_2 $composer, int $changed) {
        // The same skip test as the other bodies applies: the value masked with 0xB must be 2 and
        // r() must be true. If both hold, z() is called and nothing is drawn.
        if (($changed & 0xB) == 2 && $composer.r()) {
            $composer.z();
            return;
        }
        if (Q0.p.H()) {
            Q0.p.Q(-2130880906, $changed, -1, "sg.bravetor.designsystem.component.FdDialog.<anonymous>.<anonymous> (FdDialog.kt:366)");
        }
        c1.i_2 modifier2 = androidx.compose.foundation.b_2.b(this.modifier, F_2.a.a($composer, F_2.b).a(), null, 2, null);
        c1.i_2 modifier = G1.m_2.d(androidx.compose.foundation.layout.m_2.i(modifier2, V1.h_2.n((float)16)), false, CancelSemanticsBlock.INSTANCE, 1, null);
        u0.b_2.f_2 verticalArrangement = u0.b_2.a.n(V1.h_2.n((float)16));
        c1.c_2.b_2 horizontalAlignment = c1.c_2.a.g();
        // The flags passed to u0.g_2.a are 54 here; the other dialog bodies pass 0 or 6.
        E_2 measurePolicy = u0.g_2.a(verticalArrangement, horizontalAlignment, $composer, 54);
        int $changed$iv = j_2.a($composer, 0);
        y_2 currentCompositionLocalMap = $composer.E();
        c1.i_2 materialized = c1.h_2.e($composer, modifier);
        B1.g_2.a_2 factory$iv = B1.g_2.a_5;
        E8.a_2 factory$iv2 = factory$iv.a();
        // This q() opens the column and pairs with the second of the two P() calls at the end.
        if ($composer.s() == null) {
            j_2.c();
        }
        $composer.q();
        if ($composer.l()) {
            $composer.L(factory$iv2);
        } else {
            $composer.G();
        }
        m_2 $this$SkippableUpdate$iv = E1_2.a($composer);
        E1_2.b($this$SkippableUpdate$iv, measurePolicy, factory$iv.c());
        E1_2.b($this$SkippableUpdate$iv, currentCompositionLocalMap, factory$iv.e());
        p keyHashUpdate = factory$iv.b();
        if ($this$SkippableUpdate$iv.l() || !t_2.b($this$SkippableUpdate$iv.f(), $changed$iv)) {
            $this$SkippableUpdate$iv.I($changed$iv);
            $this$SkippableUpdate$iv.T($changed$iv, keyHashUpdate);
        }
        E1_2.b($this$SkippableUpdate$iv, materialized, factory$iv.d());
        u0.j_2 columnScope = u0.j_2.a;
        z1.h_2 contentScale = z1.h_2.a.b();
        // The string "dialog_image" and the tag tagPrefix + ".image" both go to p0.F_2.a. For
        // example, tagPrefix "confirm" yields the tag "confirm.image". The two 80 values feed p.r
        // and p.h applied to this.modifier.
        p0.F_2.a(this.painter, "dialog_image", o1_2.a(androidx.compose.foundation.layout.p.h(androidx.compose.foundation.layout.p.r(this.modifier, V1.h_2.n((float)80)), V1.h_2.n((float)80)), this.tagPrefix + ".image"), null, contentScale, 0.0f, null, $composer, 24632, 104);
        c1.i_2 testTag = o1_2.a(this.modifier, this.tagPrefix + ".label_title");
        O_2 titleStyle = F_2.a.c($composer, F_2.b).n();
        w0_2.b(this.title, testTag, 0L, 0L, null, A_2.w.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, this.outerChanged & 0xE | 196608, 0, 65500);
        // The content takes outerChanged & 0x70 unshifted, plus 6. For example, outerChanged =
        // 0x50 gives 0x56.
        this.content.g(columnScope, $composer, this.outerChanged & 0x70 | 6);
        // The button row starts from c1.i_2.c, not this.modifier. It is layered with
        // F_2.a.a(...).I() through foundation.b_2.b, just as the column is with a().
        c1.i_2 fullWidth = androidx.compose.foundation.layout.p.g(c1.i_2.c, 0.0f, 1, null);
        c1.i_2 buttonRowModifier = androidx.compose.foundation.b_2.b(fullWidth, F_2.a.a($composer, F_2.b).I(), null, 2, null);
        u0.b_2.f_2 horizontalArrangement = u0.b_2.a.n(V1.h_2.n((float)8));
        // The row uses u0.b_2.a.n(8) and c1.c_2.a.l(). It repeats the column's q, L-or-G, E1_2.b
        // and key-hash steps while reusing factory$iv, so the row is its own node inside the
        // column.
        E_2 measurePolicy2 = G_2.b(horizontalArrangement, c1.c_2.a.l(), $composer, 6);
        int $changed$iv2 = j_2.a($composer, 0);
        y_2 currentCompositionLocalMap2 = $composer.E();
        c1.i_2 materialized2 = c1.h_2.e($composer, buttonRowModifier);
        E8.a_2 factory$iv3 = factory$iv.a();
        if ($composer.s() == null) {
            j_2.c();
        }
        $composer.q();
        if ($composer.l()) {
            $composer.L(factory$iv3);
        } else {
            $composer.G();
        }
        m_2 $this$SkippableUpdate$iv2 = E1_2.a($composer);
        E1_2.b($this$SkippableUpdate$iv2, measurePolicy2, factory$iv.c());
        E1_2.b($this$SkippableUpdate$iv2, currentCompositionLocalMap2, factory$iv.e());
        p keyHashUpdate2 = factory$iv.b();
        if ($this$SkippableUpdate$iv2.l() || !t_2.b($this$SkippableUpdate$iv2.f(), $changed$iv2)) {
            $this$SkippableUpdate$iv2.I($changed$iv2);
            $this$SkippableUpdate$iv2.T($changed$iv2, keyHashUpdate2);
        }
        E1_2.b($this$SkippableUpdate$iv2, materialized2, factory$iv.d());
        // Both buttons get I.b(J_2.a, this.modifier, 1.0f, ...) with the same 1.0f. The negative
        // button's flags are outerChanged >> 18 & 0xE and the positive button's are >> 15 & 0xE,
        // each ORed with 24576. For example, outerChanged = 0x380000 gives 0x600E for the negative
        // button and 0x6000 for the positive one.
        ButtonsKt.fdOutlineButton(this.onNegativeClick, I.b(J_2.a, this.modifier, 1.0f, false, 2, null), false, null, Y0.c_2.b($composer, -855273489, true, new NegativeButtonContent(this.tagPrefix, this.negativeText, this.outerChanged)), $composer, 24576 | this.outerChanged >> 18 & 0xE, 12);
        ButtonsKt.fdButton(this.onPositiveClick, I.b(J_2.a, this.modifier, 1.0f, false, 2, null), false, null, Y0.c_2.b($composer, 1901748505, true, new PositiveButtonContent(this.tagPrefix, this.positiveText, this.outerChanged)), $composer, 24576 | this.outerChanged >> 15 & 0xE, 12);
        // The first P() pairs with the row's q() and the second with the column's. Dropping either
        // one, or moving the buttons after them, breaks the pairing.
        $composer.P();
        $composer.P();
        if (Q0.p.H()) {
            Q0.p.P();
        }
    }
}
