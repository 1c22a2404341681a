/*
 * Renders one column whose children are emitted in a fixed order: the title text, a K_2.a call on
 * a height of 16, the message text, a second such K_2.a call, then firstContent and then
 * secondContent. Both slots receive the same column scope. l is the two-argument entry point: it
 * casts the composer, unboxes the changed flags, calls renderLabelsAndActions and returns M_2.a.
 * Every field is set once in the constructor and then only read. outerChanged is never passed
 * whole; it is sliced by shifts and masks into the flags each child call receives.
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

import u0.K_2;

import z1.E_2;

/**
 * Dialog body with a title, a message and two caller-supplied content slots below them.
 */
final class DialogLabelsContent extends u_2 implements p {
    final c1.i_2 modifier;
    final String tagPrefix;
    final String title;
    /**
     * These are the caller's packed flags, read in groups. Bits 1-3 go to the title. The message
     * takes the value shifted right 3. The two slots take it shifted right 6 and 9, masked with
     * 0x70.
     */
    final int outerChanged;
    final String message;
    final q_2 firstContent;
    final q_2 secondContent;

    DialogLabelsContent(c1.i_2 modifier, String tagPrefix, String title, int outerChanged, String message, q_2 firstContent, q_2 secondContent) {
        super(2);
        this.modifier = modifier;
        this.tagPrefix = tagPrefix;
        this.title = title;
        this.outerChanged = outerChanged;
        this.message = message;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    @Override
    public Object l(Object composer, Object changed) {
        this.renderLabelsAndActions((m_2) composer, ((Number) changed).intValue());
        return M_2.a;
    }

    public final void renderLabelsAndActions(m_2 $composer, int $changed) {
        // Mask 0xB passes the value 2 only when bit 1 is set and bits 0 and 3 are clear. When that
        // holds and r() is true, z() is called and the method returns before any child is emitted.
        if (($changed & 0xB) == 2 && $composer.r()) {
            $composer.z();
            return;
        }
        // Q0.p.Q here and Q0.p.P at the end are both guarded by Q0.p.H(), so they must stay paired
        // around the body.
        if (Q0.p.H()) {
            Q0.p.Q(-284290075, $changed, -1, "sg.bravetor.designsystem.component.FdDialog.<anonymous>.<anonymous> (FdDialog.kt:459)");
        }
        c1.i_2 modifier2 = androidx.compose.foundation.b_2.b(this.modifier, F_2.a.a($composer, F_2.b).a(), null, 2, null);
        c1.i_2 modifier = androidx.compose.foundation.layout.m_2.i(modifier2, V1.h_2.n((float)16));
        u0.b_2.f_2 verticalArrangement = u0.b_2.a.g();
        E_2 measurePolicy = u0.g_2.a(verticalArrangement, c1.c_2.a.k(), $composer, 0);
        int $changed$iv = j_2.a($composer, 0);
        y_2 currentCompositionLocalMap = $composer.E();
        c1.i_2 materialized = c1.h_2.e($composer, modifier);
        B1.g_2.a_2 factory$iv = B1.g_2.a_5;
        E8.a_2 factory$iv2 = factory$iv.a();
        // The q() call below is matched by the single P() near the end. Every child emitted
        // between them belongs to this column, so the order q, then L or G, then the E1_2.b
        // updates, then the children, then P must be kept.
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
        c1.i_2 testTag = o1_2.a(this.modifier, this.tagPrefix + ".label_title");
        O_2 titleStyle = F_2.a.c($composer, F_2.b).n();
        // The title flags are outerChanged & 0xE, which keeps bits 1-3, ORed with 196608
        // (0x30000). For example, outerChanged = 0x6 gives 0x30006.
        w0_2.b(this.title, testTag, 0L, 0L, null, A_2.w.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, this.outerChanged & 0xE | 196608, 0, 65500);
        c1.i_2 modifier3 = androidx.compose.foundation.layout.p.h(this.modifier, V1.h_2.n((float)16));
        K_2.a(modifier3, $composer, 0);
        c1.i_2 testTag2 = o1_2.a(this.modifier, this.tagPrefix + ".label_message");
        O_2 messageStyle = F_2.a.c($composer, F_2.b).a();
        // The message flags shift outerChanged right by 3 before masking, so bits 4-6 land in bits
        // 1-3; outerChanged = 0x30 gives 0x6. Unlike the title, this call adds no 196608.
        w0_2.b(this.message, testTag2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, $composer, this.outerChanged >> 3 & 0xE, 0, 65532);
        c1.i_2 modifier4 = androidx.compose.foundation.layout.p.h(this.modifier, V1.h_2.n((float)16));
        K_2.a(modifier4, $composer, 0);
        // firstContent reads source bits 10-12 (shift 6, mask 0x70) and secondContent reads bits
        // 13-15 (shift 9), each ORed with 6. With outerChanged = 0x1C00, firstContent gets 0x76
        // and secondContent gets 0x6.
        this.firstContent.g(columnScope, $composer, this.outerChanged >> 6 & 0x70 | 6);
        this.secondContent.g(columnScope, $composer, this.outerChanged >> 9 & 0x70 | 6);
        // This P() pairs with the column's q() above and must come after both slots.
        $composer.P();
        if (Q0.p.H()) {
            Q0.p.P();
        }
    }
}
