/*
 * Composable body that passes the shared taskDetailContent lambda from TaskDetailComposables to
 * ScaffoldKt.a, with the earlier arguments left null or zero; TaskDetailComposables registers it
 * as snackbarContent.
 */
package task;

import E8.Function2;
import M0.ScaffoldKt;
import Q0.Composer;
import Q0.ComposerKt;
import q8.Unit;

final class SnackbarContent implements Function2 {
    public static final SnackbarContent instance = new SnackbarContent();

    public final void render(Composer composer, int changed) {
        if (((changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1954213333, changed, -1, "sg.bravetor.getgo_oms_android.task.ComposableSingletons$TaskDetailScreenKt.lambda-5.<anonymous> (TaskDetailScreen.kt:328)");
        }
        // Reads the lambda through TaskDetailComposables.instance on every run rather than caching
        // it in this class.
        ScaffoldKt.a(null, null, null, null, null, 0, 0L, 0L, null, TaskDetailComposables.instance.getTaskDetailContent(), composer, 805306368, 511);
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
