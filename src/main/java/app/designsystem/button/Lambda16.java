/*
 * Renders a sample message dialog titled "Title" with the body "Body description", filling two of
 * its slots from FdDialogSingletons. lambda12 supplies the "Content slot" text and lambda15 the
 * Cancel/Ok button row.
 */
package app.designsystem.button;

import core.Unit;

import functions.Function2;

import internal.Lambda;

import app.frame.Composer;
import app.frame.ComposerKt;

final class Lambda16 extends Lambda implements Function2 {

    public static final Lambda16 instance = new Lambda16();

    Lambda16() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Skips when i & 0xb is 2 and the composer allows it. i = 0 gives 0, so the dialog
        // renders.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(542605295, i, -1,
                    "sg.bravetor.designsystem.component.ComposableSingletons$FdDialogKt.lambda-16.<anonymous> (FdDialog.kt:637)");
        }
        FdDialogSingletons singletons = FdDialogSingletons.instance;
        // Both slot wrappers are read at call time from the shared instance, so the dialog
        // receives the same wrapper objects on every composition.
        FdDialog.messageDialog("Title", "Body description", null, singletons.getLambda12(), singletons.getLambda15(), null,
                null, null, composer, 27702, 228);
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
