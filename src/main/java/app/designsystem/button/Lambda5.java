/*
 * Renders a sample three-button dialog directly through FdDialog.threeButtonDialog, with labels
 * "Ok", "Cancel" and "Optional" and all callbacks left null. FdDialogSingletons holds it as
 * lambda5.
 */
package app.designsystem.button;

import core.Unit;

import functions.Function2;

import internal.Lambda;

import app.frame.Composer;
import app.frame.ComposerKt;

final class Lambda5 extends Lambda implements Function2 {

    public static final Lambda5 instance = new Lambda5();

    Lambda5() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Skips when i & 0xb is 2 and the composer allows it. i = 3 gives 3 & 0xb = 3, so the
        // dialog renders.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(866681894, i, -1,
                    "sg.bravetor.designsystem.component.ComposableSingletons$FdDialogKt.lambda-5.<anonymous> (FdDialog.kt:546)");
        }
        // "Title 1" and "Body 2" are the title and body; the five strings come first, and the six
        // nulls fill the remaining parameters.
        FdDialog.threeButtonDialog("Title 1", "Body 2", "Ok", "Cancel", "Optional", null, null, null, null, null, null,
                composer, 28086, 0, 2016);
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
