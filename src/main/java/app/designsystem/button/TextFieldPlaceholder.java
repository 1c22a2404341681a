/*
 * Draws the placeholder text inside CoreTextField's decoration box. invoke passes the stored text
 * and the attribute's placeholder style to w0_2.b, and it bypasses drawing when the masked changed
 * bits equal 2 and composer.r() is true.
 */
package app.designsystem.button;

import E8.p;

import F8.u_2;

import M0.w0_2;

import Q0.m_2;

import q8.M_2;

final class TextFieldPlaceholder extends u_2 implements p {
    final String val$text;
    final TextFieldAttribute val$attribute;
    final int val$dirty;

    TextFieldPlaceholder(String text, TextFieldAttribute attribute, int dirty) {
        super(2);
        this.val$text = text;
        this.val$attribute = attribute;
        this.val$dirty = dirty;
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
            Q0.p.Q(-1625494902, changed, -1, "sg.bravetor.designsystem.component.CoreTextField.<anonymous>.<anonymous> (TextField.kt:624)");
        }
        // val$dirty is CoreTextField's flag word. >> 9 & 14 brings the placeholder field (0x1c00)
        // to the text argument's slot, and >> 15 & 14 brings the attribute field (0x70000) to the
        // getter's slot.
        w0_2.b(this.val$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.val$attribute.getPlaceholderTextStyle(composer, this.val$dirty >> 15 & 14), composer, this.val$dirty >> 9 & 14, 0, 65534);
        if (Q0.p.H()) {
            Q0.p.P();
        }
    }
}
