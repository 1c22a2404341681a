/*
 * Dialog-scope slot body that shows the text "body" in the theme's body typography. Lambda10
 * passes it, as lambda9, into FdDialog.imageTwoButtonDialog.
 */
package app.designsystem.button;

import core.Unit;

import functions.Function3;

import internal.Intrinsics;
import internal.Lambda;

import layout.DialogScope;

import app.frame.Composer;
import app.frame.ComposerKt;

import theme.FdTheme;
import theme.Text;

final class Lambda9 extends Lambda implements Function3 {

    public static final Lambda9 instance = new Lambda9();

    Lambda9() {
        super(3);
    }

    public final void render(DialogScope dialogScope, Composer composer, int i) {
        // The scope is checked for null before the skip test, so the check also runs on calls that
        // then skip.
        Intrinsics.checkNotNullParameter(dialogScope, "$this$FdDialog");
        // i = 16 with a skipping composer returns early. i = 80 gives 80 & 0x51 = 80, so the text
        // is drawn.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1295440575, i, -1,
                    "sg.bravetor.designsystem.component.ComposableSingletons$FdDialogKt.lambda-9.<anonymous> (FdDialog.kt:599)");
        }
        // Only the text and the body style are supplied; every other Text.text argument is null,
        // zero or false.
        Text.text("body", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                FdTheme.INSTANCE.getTypography(composer, FdTheme.$stable).getBody(), composer, 6, 0, 65534);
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
