/*
 * Label composable for a button row: it draws the generic_done string resource as Text, using the
 * theme typography's j() style and the weight from FontWeight.Companion.a().
 * VehiclePartPhotoSingletons wraps its single instance as lambda2, shared by every render.
 */
package app.evnevo;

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

import u0.RowScope;

final class VehiclePartPhotoDoneButton implements Function3 {
  public static final VehiclePartPhotoDoneButton instance = new VehiclePartPhotoDoneButton();

  VehiclePartPhotoDoneButton() {
  }

  public final void render(RowScope rowScope, Composer composer, int i) {
    Intrinsics.checkNotNullParameter(rowScope, "$this$FdButton");
    // Skip test with mask 17: for i = 16, i & 17 is 16 and the body is skipped if the composer is
    // skipping; for i = 17 or 0 the label always draws.
    if ((i & 17) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(631368516, i, -1, "sg.bravetor.getgo_oms_android.issue_reporting.evnevo.ComposableSingletons$VehiclePartPhotoScreenKt.lambda-2.<anonymous> (VehiclePartPhotoScreen.kt:93)");
    }
    String stringResource = StringResources_androidKt.stringResource(R.string.generic_done, composer, 6);
    TextStyle buttonTextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).j();
    FontWeight fontWeight = FontWeight.Companion.a();
    TextKt.Text(stringResource, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonTextStyle, composer, 196608, 0, 65502);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }

  @Override
  public Object invoke(Object obj, Object obj2, Object obj3) {
    render((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());

    return Unit.INSTANCE;
  }
}
