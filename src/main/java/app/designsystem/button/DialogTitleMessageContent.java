/*
 * Builds one column holding, in order, a title text, a message text and a single
 * ButtonsKt.fdButton. The button's label is a MessageDialogButtonContent built from buttonTag,
 * buttonText and the same outerChanged. l unboxes the flags and calls renderTitleAndMessage. The
 * title is tagged with tagPrefix alone and the message with messageTag, rather than with suffixes
 * appended to tagPrefix as in the other dialog bodies.
 */
package app.designsystem.button;

import E8.p;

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

/**
 * Dialog body with a title, a message and a single full-width button.
 */
final class DialogTitleMessageContent extends u_2 implements p {
    final c1.i_2 modifier;
    final String tagPrefix;
    final String title;
    /**
     * These are the caller's packed flags. The title reads bits 1-3, the message reads them
     * shifted right 3, and the fdButton call reads them shifted right 21.
     */
    final int outerChanged;
    final String messageTag;
    final String message;
    final E8.a_2 onClick;
    final String buttonTag;
    final String buttonText;

    DialogTitleMessageContent(c1.i_2 modifier, String tagPrefix, String title, int outerChanged, String messageTag, String message, E8.a_2 onClick, String buttonTag, String buttonText) {
        super(2);
        this.modifier = modifier;
        this.tagPrefix = tagPrefix;
        this.title = title;
        this.outerChanged = outerChanged;
        this.messageTag = messageTag;
        this.message = message;
        this.onClick = onClick;
        this.buttonTag = buttonTag;
        this.buttonText = buttonText;
    }

    @Override
    public Object l(Object composer, Object changed) {
        this.renderTitleAndMessage((m_2) composer, ((Number) changed).intValue());
        return M_2.a;
    }

    public final void renderTitleAndMessage(m_2 $composer, int $changed) {
        // Skip test: masked with 0xB, the value must be 2, and r() must be true. If both hold, z()
        // replaces the whole body.
        if (($changed & 0xB) == 2 && $composer.r()) {
            $composer.z();
            return;
        }
        if (Q0.p.H()) {
            Q0.p.Q(894034358, $changed, -1, "sg.bravetor.designsystem.component.FdDialog.<anonymous>.<anonymous> (FdDialog.kt:80)");
        }
        c1.i_2 modifier2 = androidx.compose.foundation.b_2.b(this.modifier, F_2.a.a($composer, F_2.b).a(), null, 2, null);
        c1.i_2 modifier = androidx.compose.foundation.layout.m_2.i(modifier2, V1.h_2.n((float)16));
        u0.b_2.f_2 verticalArrangement = u0.b_2.a.d();
        // The arrangement comes from u0.b_2.a.d(), and the flags passed to u0.g_2.a are 6, whereas
        // DialogLabelsContent uses g() and 0.
        E_2 measurePolicy = u0.g_2.a(verticalArrangement, c1.c_2.a.k(), $composer, 6);
        int $changed$iv = j_2.a($composer, 0);
        y_2 currentCompositionLocalMap = $composer.E();
        c1.i_2 materialized = c1.h_2.e($composer, modifier);
        B1.g_2.a_2 factory$iv = B1.g_2.a_5;
        E8.a_2 factory$iv2 = factory$iv.a();
        // The q() below pairs with the P() after the button. The title, message and button are
        // emitted between them, so they belong to this column.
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
        // The title and message modifiers start from c1.i_2.c, not this.modifier. The caller's
        // modifier therefore reaches only the column and the button.
        c1.i_2 testTag = o1_2.a(c1.i_2.c, this.tagPrefix);
        O_2 titleStyle = F_2.a.c($composer, F_2.b).n();
        w0_2.b(this.title, testTag, 0L, 0L, null, A_2.w.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, this.outerChanged & 0xE | 196608, 0, 65500);
        O_2 bodyLarge = F_2.a.c($composer, F_2.b).a();
        A_2 fontWeight = A_2.w.d();
        float bottomPadding = V1.h_2.n((float)24);
        // The 24 passed as bottomPadding is the fourth argument of m_2.m, and 16 is the second.
        c1.i_2 modifier3 = androidx.compose.foundation.layout.m_2.m(c1.i_2.c, 0.0f, V1.h_2.n((float)16), 0.0f, bottomPadding, 5, null);
        // The message flags are outerChanged >> 3 & 0xE, plus 196608 as for the title. For
        // example, outerChanged = 0x70 gives 0x3000E.
        w0_2.b(this.message, o1_2.a(modifier3, this.messageTag), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, $composer, this.outerChanged >> 3 & 0xE | 196608, 0, 65500);
        c1.i_2 buttonModifier = androidx.compose.foundation.layout.p.g(this.modifier, 0.0f, 1, null);
        // The flags are 24576 (0x6000) ORed with bits 22-24 of outerChanged moved into bits 1-3,
        // and 12 is passed as the last word. Y0.c_2.b wraps the label with key 177947829, the same
        // number MessageDialogButtonContent hands to p.Q.
        ButtonsKt.fdButton(this.onClick, buttonModifier, false, null, Y0.c_2.b($composer, 177947829, true, new MessageDialogButtonContent(this.buttonTag, this.buttonText, this.outerChanged)), $composer, 24576 | this.outerChanged >> 21 & 0xE, 12);
        // This P() pairs with the column's q() and must follow the button.
        $composer.P();
        if (Q0.p.H()) {
            Q0.p.P();
        }
    }
}
