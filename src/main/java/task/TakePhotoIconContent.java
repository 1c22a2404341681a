/*
 * Composable body for a camera icon: it loads the ic_camera drawable with painterResource and
 * passes it, the fixed content description and a padded modifier to IconKt.a.
 * TaskDetailComposables registers instance under the same key used for tracing here.
 */
package task;

import E1.PainterResources_androidKt;
import E8.Function2;
import M0.IconKt;
import Q0.Composer;
import Q0.ComposerKt;
import V1.Dp;
import androidx.compose.foundation.layout.PaddingKt;
import c1.Modifier;
import q8.Unit;
import sg.bravetor.getgo_oms_android.R;

final class TakePhotoIconContent implements Function2 {
    public static final TakePhotoIconContent instance = new TakePhotoIconContent();

    public final void render(Composer composer, int changed) {
        // Skips only when changed & 3 equals 2 and the composer is skipping; changed 0, 1 or 3
        // never equals 2, so the body runs.
        if (((changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-718833031, changed, -1, "sg.bravetor.getgo_oms_android.task.ComposableSingletons$TaskDetailScreenKt.lambda-3.<anonymous> (TaskDetailScreen.kt:291)");
        }
        // 12dp padding around the icon
        Modifier modifier = (Modifier) PaddingKt.i(Modifier.Companion, Dp.n(12));
        IconKt.a(PainterResources_androidKt.painterResource(R.drawable.ic_camera, composer, 6), "Take Photo Icon", modifier, 0L, composer, 432, 8);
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
