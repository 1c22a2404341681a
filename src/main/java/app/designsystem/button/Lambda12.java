/*
 * Dialog-scope slot body that shows the text "Content slot" in the theme's body style, with the
 * font weight from FontWeight.Companion.d(). Lambda16 passes it, as lambda12, into its message
 * dialog.
 */
package app.designsystem.button;

import core.Unit;

import font.FontWeight;

import functions.Function3;

import internal.Intrinsics;
import internal.Lambda;

import layout.DialogScope;

import app.frame.Composer;
import app.frame.ComposerKt;

import text.TextStyle;

import theme.FdTheme;
import theme.Text;

import ui.Modifier;

import unit.Dimension;

final class Lambda12 extends Lambda implements Function3 {

    public static final Lambda12 instance = new Lambda12();

    Lambda12() {
        super(3);
    }

    public final void render(DialogScope dialogScope, Composer composer, int i) {
        // The scope is checked for null before the skip test, so the check also runs on calls that
        // then skip.
        Intrinsics.checkNotNullParameter(dialogScope, "$this$FdDialog");
        // i = 16 with a skipping composer returns early. i = 81 gives 81 & 0x51 = 81, which is not
        // 16, so the text is emitted.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-862110475, i, -1,
                    "sg.bravetor.designsystem.component.ComposableSingletons$FdDialogKt.lambda-12.<anonymous> (FdDialog.kt:641)");
        }
        TextStyle body = FdTheme.INSTANCE.getTypography(composer, FdTheme.$stable).getBody();
        FontWeight fontWeight = FontWeight.Companion.d();
        Modifier.Companion companion = Modifier.Companion;
        // This 24 dp value and 16 dp are the only non-zero sizes handed to the modifier builder on
        // the next line, in the fourth and second size positions.
        float bottom = Dimension.dp(24);
        // Besides the text, only the modifier, font weight and body style are set; the zeros,
        // nulls and false fill the remaining Text.text positions.
        Text.text("Content slot", androidx.compose.foundation.layout.m_2.m(companion, 0.0F, Dimension.dp(16), 0.0F, bottom, 5, null), 0L,
                0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 196614, 0, 65500);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        render((DialogScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }
}
