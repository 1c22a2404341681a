/*
 * Button content that draws the text "Ok" in the theme's button style. Lambda15 hands it, as
 * lambda14, to ButtonsKt.fdButton, which supplies the row scope.
 */
package app.designsystem.button;

import core.Unit;

import font.FontWeight;

import functions.Function3;

import internal.Intrinsics;
import internal.Lambda;

import layout.RowScope;

import app.frame.Composer;
import app.frame.ComposerKt;

import style.TextAlign;

import text.TextStyle;

import theme.FdTheme;
import theme.Text;

import ui.Modifier;

final class Lambda14 extends Lambda implements Function3 {

    public static final Lambda14 instance = new Lambda14();

    Lambda14() {
        super(3);
    }

    public final void render(RowScope buttonScope, Composer composer, int i) {
        // The row scope comes from the enclosing button and is checked for null ahead of the skip
        // test.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$FdButton");
        // i = 16 with a skipping composer returns early. i = 1 gives 1 & 0x51 = 1, so the text is
        // drawn.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1030365597, i, -1,
                    "sg.bravetor.designsystem.component.ComposableSingletons$FdDialogKt.lambda-14.<anonymous> (FdDialog.kt:674)");
        }
        TextStyle button = FdTheme.INSTANCE.getTypography(composer, FdTheme.$stable).getButton();
        FontWeight fontWeight = FontWeight.Companion.a();
        int textAlign = TextAlign.Companion.a();
        // Apart from the label, the arguments match Lambda13's, so the two buttons' texts share
        // weight, alignment and style.
        Text.text("Ok", androidx.compose.foundation.layout.p.g(Modifier.Companion, 0.0F, 1, null), 0L, 0L, null,
                fontWeight, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, button, composer, 196662, 0,
                64988);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        render((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }
}
