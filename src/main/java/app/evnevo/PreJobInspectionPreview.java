/*
 * Composable sample of the pre-job content with fixed data: a ReportingUiModel with test title and
 * direction, the default side list, and four callbacks that do nothing. Feeding these to
 * PreJobInspectionScreenKt.PreJobContent lets the layout draw without a view model or fragment.
 * PreJobInspectionSingletons holds it as lambda3.
 */
package app.evnevo;

import E8.Function0;
import E8.Function1;
import E8.Function2;

import F8.Intrinsics;

import Q0.Composer;
import Q0.ComposerKt;

import java.util.List;

import q8.Unit;

import sg.bravetor.getgo_oms_android.data.model.VehicleSide;

import ui.model.ReportingUiModel;

final class PreJobInspectionPreview implements Function2 {
  public static final PreJobInspectionPreview instance = new PreJobInspectionPreview();

  PreJobInspectionPreview() {
  }

  /**
   * No-op handlers that return Unit, so actions in this sample change nothing.
   */
  private static final Unit emptyAction1() {
    return Unit.INSTANCE;
  }

  private static final Unit emptyAction2() {
    return Unit.INSTANCE;
  }

  /**
   * Both side handlers accept a side and ignore it, and ignore the flag too.
   */
  private static final Unit onVehicleSideChanged(VehicleSide vehicleSide, boolean z) {
    Intrinsics.checkNotNullParameter(vehicleSide, "<unused var>");
    return Unit.INSTANCE;
  }

  private static final Unit onVehicleSelected(VehicleSide vehicleSide) {
    Intrinsics.checkNotNullParameter(vehicleSide, "it");
    return Unit.INSTANCE;
  }

  public final void render(Composer composer, int i) {
    if ((i & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1784448796, i, -1, "sg.bravetor.getgo_oms_android.issue_reporting.evnevo.ComposableSingletons$PreJobInspectionScreenKt.lambda-3.<anonymous> (PreJobInspectionScreen.kt:272)");
    }

    ReportingUiModel reportingUiModel = new ReportingUiModel("Test title", "Test direction", false);
    // The side list comes from getDefaultSides rather than being built here.
    List arrayList = PreJobInspectionScreenKt.getDefaultSides();
    composer.startReplaceGroup(-517003019);
    Object rememberedValue = composer.rememberedValue();
    // No key is checked, unlike the fragment content: each callback is made on first composition
    // and reused for as long as the composition lives.
    if (rememberedValue == Composer.Companion.getEmpty()) {
      rememberedValue = (Function0) () -> emptyAction1();

      composer.updateRememberedValue(rememberedValue);
    }
    Function0 noArgAction = (Function0) rememberedValue;
    composer.endReplaceGroup();
    composer.startReplaceGroup(-517007467);
    rememberedValue = composer.rememberedValue();
    if (rememberedValue == Composer.Companion.getEmpty()) {
      rememberedValue = (Function0) () -> emptyAction2();

      composer.updateRememberedValue(rememberedValue);
    }
    Function0 noArgAction2 = (Function0) rememberedValue;
    composer.endReplaceGroup();
    // Every callback has its own replace group so its remembered slot is never read by a
    // neighbour.
    composer.startReplaceGroup(-517006052);
    Object rememberedValue2 = composer.rememberedValue();
    if (rememberedValue2 == Composer.Companion.getEmpty()) {
      rememberedValue2 = (Function2) (side, checked) -> onVehicleSideChanged((VehicleSide) side, (Boolean) checked);

      composer.updateRememberedValue(rememberedValue2);
    }
    Function2 twoArgAction = (Function2) rememberedValue2;
    composer.endReplaceGroup();
    composer.startReplaceGroup(-517004331);
    Object rememberedValue3 = composer.rememberedValue();
    if (rememberedValue3 == Composer.Companion.getEmpty()) {
      rememberedValue3 = (Function1) side -> onVehicleSelected((VehicleSide) side);

      composer.updateRememberedValue(rememberedValue3);
    }
    Function1 oneArgAction = (Function1) rememberedValue3;
    composer.endReplaceGroup();
    // Passes the sample model, side list and four remembered callbacks in the order PreJobContent
    // takes them, with null for the seventh argument.
    PreJobInspectionScreenKt.PreJobContent(reportingUiModel, arrayList, noArgAction, noArgAction2, twoArgAction, oneArgAction, null, composer, 224646, 64);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    render((Composer) obj, ((Number) obj2).intValue());

    return Unit.INSTANCE;
  }
}
