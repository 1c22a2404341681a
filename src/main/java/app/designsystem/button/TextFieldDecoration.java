/*
 * Draws the outlined container for CoreTextField's decoration box: DecorationBox wraps an instance
 * in a slot, and invoke reads the enabled, error and interaction state from the attribute and
 * passes them, with the stored colors, to M0.I.a.b.
 */
package app.designsystem.button;

import E8.p;

import F8.u_2;

import M0.I;
import M0.s0_2;

import Q0.m_2;

import q8.M_2;

import t0.l_2;

final class TextFieldDecoration extends u_2 implements p {
    final TextFieldAttribute val$attribute;
    final int val$dirty;
    final s0_2 val$colors;

    TextFieldDecoration(TextFieldAttribute attribute, int dirty, s0_2 colors) {
        super(2);
        this.val$attribute = attribute;
        this.val$dirty = dirty;
        this.val$colors = colors;
    }

    @Override
    public Object l(Object composer, Object changed) {
        invoke((m_2) composer, ((Number) changed).intValue());
        return M_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.r()) {
            composer.z();
            return;
        }
        if (Q0.p.H()) {
            Q0.p.Q(-1960611243, changed, -1, "sg.bravetor.designsystem.component.CoreTextField.<anonymous>.<anonymous> (TextField.kt:630)");
        }
        I textFieldDefaults = I.a;
        // val$dirty is CoreTextField's flag word, where the attribute field sits at 0x70000;
        // shifting by 15 and masking with 14 moves it to bits 1-3, so 0x20000 >> 15 & 14 = 4.
        boolean zIsEnable = this.val$attribute.isEnable(composer, this.val$dirty >> 15 & 14);
        boolean zIsError = this.val$attribute.isError(composer, this.val$dirty >> 15 & 14);
        l_2 interactionSource = this.val$attribute.getInteractionSource(composer, this.val$dirty >> 15 & 14);
        s0_2 colors = this.val$colors;
        int dirty = this.val$dirty;
        // (dirty >> 12) & 7168 moves the colors field from 0x1c00000 down to 0x1c00, the slot of
        // b's fourth argument, which is colors.
        textFieldDefaults.b(zIsEnable, zIsError, interactionSource, colors, textFieldDefaults.i(composer, 6), V1.h_2.n((float) 1.5d), V1.h_2.n(1), composer, ((dirty >> 12) & 7168) | 14352384, 0);
        if (Q0.p.H()) {
            Q0.p.P();
        }
    }
}
