/*
 * Supplies the slot content for the screen's app bar: it passes the back-arrow drawable, the "Back
 * button" description, a modifier chain that hands onBackPress to ClickableKt.d, and a colour from
 * the current colour scheme to IconKt.a. VehiclePartPhotoScreen wraps one instance in a remembered
 * composable lambda for AppBarKt.e.
 */
package app.evnevo;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sg.bravetor.getgo_oms_android.R;

final class BackButtonContent implements Function2 {
    /**
     * Fixed at construction and handed to ClickableKt.d on every run of the body, so changing the
     * handler needs a new instance.
     */
    final Function0 onBackPress;

    BackButtonContent(Function0 onBackPress) {
        this.onBackPress = onBackPress;
    }

    public final void drawBackIcon(Composer composer, int changed) {
        // The body runs unless the flags masked with 3 read exactly 2 (bit 1 set, force bit 0
        // clear) while the composer allows skipping; in that case the whole group is skipped and
        // the earlier output is kept.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1197519124, changed, -1, "com.example.fleetops.issue_reporting.evnevo.VehiclePartPhotoScreen.<anonymous>.<anonymous> (VehiclePartPhotoScreen.kt:75)");
            }
            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_baseline_arrow_back_24, composer, 6);
            long tint = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).x();
            IconKt.a(icon, "Back button", ClickableKt.d(PaddingKt.m(Modifier.Companion, Dp.n(8), 0.0F, 0.0F, 0.0F, 14, null), false, null, null, this.onBackPress, 7, null), tint, composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawBackIcon((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
