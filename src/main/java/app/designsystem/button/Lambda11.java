/*
 * Renders a sample two-button dialog directly through FdDialog.twoButtonDialog, with a fixed
 * title, body and "Ok"/"Cancel" labels and all other arguments null. FdDialogSingletons holds it
 * as lambda11.
 */
package app.designsystem.button;

import core.Unit;

import functions.Function2;

import internal.Lambda;

import app.frame.Composer;
import app.frame.ComposerKt;

final class Lambda11 extends Lambda implements Function2 {

    public static final Lambda11 instance = new Lambda11();

    Lambda11() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Skips when i & 0xb is 2 and the composer allows it. For example, i = 10 gives 10 & 0xb =
        // 10, so it runs.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-665416191, i, -1,
                    "sg.bravetor.designsystem.component.ComposableSingletons$FdDialogKt.lambda-11.<anonymous> (FdDialog.kt:621)");
        }
        // No column wraps this dialog, unlike Lambda6, Lambda8 and Lambda10.
        FdDialog.twoButtonDialog("Title 1", "Body 2", "Ok", "Cancel", null, null, null, null, null, null, null, null,
                null, composer, 3510, 0, 8176);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        render((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
