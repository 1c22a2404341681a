/*
 * Singleton composable body that LoadingSingletons wraps under key 1546082126; it shows
 * LoadingIndicator with its first argument omitted.
 */
package app.job;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class LoadingPreview2 implements Function2 {
    public static final LoadingPreview2 INSTANCE = new LoadingPreview2();

    @Override
    public Object invoke(Object composer, Object num) {
        content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skips when bit 0 is clear, bit 1 is set and the composer allows skipping. Otherwise it
     * passes null with defaults mask 1, which marks the first argument as omitted.
     */
    public final void content(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1546082126, changed, -1, "sg.bravetor.getgo_oms_android.component.ComposableSingletons$LoadingKt.lambda-2.<anonymous> (Loading.kt:45)");
        }
        LoadingIndicator.LoadingIndicator(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
