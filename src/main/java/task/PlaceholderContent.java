/*
 * Composable body that draws nothing: it either skips when allowed or emits an empty trace
 * section, and TaskDetailComposables wraps instance under the same key passed to traceEventStart.
 */
package task;

import E8.Function2;
import Q0.Composer;
import Q0.ComposerKt;
import q8.Unit;

final class PlaceholderContent implements Function2 {
    public static final PlaceholderContent instance = new PlaceholderContent();

    public final void render(Composer composer, int changed) {
        // Skips only when changed & 3 equals 2 and the composer is skipping; changed 2 may skip,
        // while changed 3 gives 3 and runs the body.
        if (((changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-493278829, changed, -1, "sg.bravetor.getgo_oms_android.task.ComposableSingletons$TaskDetailScreenKt.lambda-1.<anonymous> (TaskDetailScreen.kt:67)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
