/*
 * Empty dialog-scope slot body: it takes a scope, a composer and change flags and emits nothing
 * except trace markers while tracing is on. FdDialogSingletons wraps its instance as lambda3.
 */
package app.designsystem.button;

import core.Unit;

import functions.Function3;

import internal.Intrinsics;
import internal.Lambda;

import layout.DialogScope;

import app.frame.Composer;
import app.frame.ComposerKt;

final class Lambda3 extends Lambda implements Function3 {

    public static final Lambda3 instance = new Lambda3();

    Lambda3() {
        // The 3 passed to the base constructor matches the three arguments that invoke takes.
        super(3);
    }

    public final void render(DialogScope dialogScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(dialogScope, "$this$null");
        // Skips only when the masked flags equal 16 and the composer allows skipping. With i = 16
        // it can skip; with i = 1, 1 & 0x51 = 1, so it runs.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Empty slot: only the trace markers are emitted.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2049235780, i, -1,
                    "sg.bravetor.designsystem.component.ComposableSingletons$FdDialogKt.lambda-3.<anonymous> (FdDialog.kt:492)");
        }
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
