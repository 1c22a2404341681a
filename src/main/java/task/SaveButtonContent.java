/*
 * Composable body for a save label: it looks up the save_button_text string, takes the style
 * returned by j() on the theme typography, and passes both, with the weight from
 * FontWeight.Companion.a(), to TextKt.b. TaskDetailComposables registers instance under the key
 * also used for tracing here.
 */
package task;

import E1.StringResources_androidKt;
import E8.Function3;
import F8.Intrinsics;
import I1.TextStyle;
import M0.MaterialTheme;
import M0.TextKt;
import N1.FontWeight;
import Q0.Composer;
import Q0.ComposerKt;
import q8.Unit;
import sg.bravetor.getgo_oms_android.R;

final class SaveButtonContent implements Function3 {
    public static final SaveButtonContent instance = new SaveButtonContent();

    public final void render(u0.I $this$FdButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$FdButton, "$this$FdButton");
        // The mask here is 17: changed 16 gives 16 and may skip while the composer is skipping,
        // while 17 gives 17 and runs the body.
        if (((changed & 17) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1687292577, changed, -1, "sg.bravetor.getgo_oms_android.task.ComposableSingletons$TaskDetailScreenKt.lambda-2.<anonymous> (TaskDetailScreen.kt:88)");
        }
        String text = StringResources_androidKt.stringResource(R.string.save_button_text, composer, 6);
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).j();
        TextKt.b(text, null, 0L, 0L, null, FontWeight.Companion.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The first argument must be a u0.I and the third a Number, or the casts throw
        // ClassCastException.
        render((u0.I) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
