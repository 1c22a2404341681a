/*
 * Composable content of the pre-job inspection screen. Each render reads the fragment's
 * PreJobViewModel, remembers a side callback and a back callback tied to the fragment instance,
 * and passes all three to PreJobInspectionScreen. A selected side opens a ReportingFragment for
 * the job, a cleared side discards the report in the view model, and back pops the fragment's back
 * stack.
 */
package app.evnevo;

import E8.Function0;
import E8.Function2;

import F8.Intrinsics;

import Q0.Composer;
import Q0.ComposerKt;

import app.support.FragmentUtils;

import c1.Modifier;

import q8.Unit;

import sg.bravetor.getgo_oms_android.data.model.ReportingType;
import sg.bravetor.getgo_oms_android.data.model.VehicleSide;
import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel;

import u0.T_2;

final class PreJobInspectionContentLambda implements Function2 {
  final PreJobInspectionFragment fragment;

  PreJobInspectionContentLambda(PreJobInspectionFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * With z true this swaps in a report screen for the job and side; with z false it calls
   * discardReport instead.
   */
  private static final Unit handleVehicleSide(PreJobInspectionFragment fragment, VehicleSide vehicleSide, boolean z) {
    Intrinsics.checkNotNullParameter(vehicleSide, "vehicleSide");
    if (z) {
      ReportingFragment.Companion companion = ReportingFragment.Companion;
      // requireArguments throws if the fragment was created without arguments; a bundle without
      // jobId gives 0.
      long j = fragment.requireArguments().getLong("jobId");
      ReportingType.PreJob preJob = ReportingType.PreJob.INSTANCE;
      ReportingFragment newInstance = companion.newInstance(new ReportingArgumentModel(j, preJob, vehicleSide));
      FragmentUtils.replaceFragment(fragment, newInstance);
    } else {
      PreJobInspectionFragment.viewModelOf(fragment).discardReport();
    }

    return Unit.INSTANCE;
  }

  private static final Unit navigateBack(PreJobInspectionFragment fragment) {
    FragmentUtils.popBackStack(fragment);
    return Unit.INSTANCE;
  }

  public final void render(Composer composer, int i) {
    // Skips the body when the flags report no change and the composer can skip: i = 2 gives i & 3
    // = 2, so it skips; i = 0 or 3 redraws.
    if ((i & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(511106250, i, -1, "sg.bravetor.getgo_oms_android.issue_reporting.evnevo.PreJobInspectionFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (PreJobInspectionFragment.kt:34)");
    }
    PreJobViewModel viewModelOf = PreJobInspectionFragment.viewModelOf(fragment);
    composer.startReplaceGroup(1209798794);
    boolean changed = composer.changedInstance(fragment);
    PreJobInspectionFragment preJobInspectionFragment = fragment;
    Object rememberedValue = composer.rememberedValue();
    // Rebuilt only when a different fragment instance arrives or the slot is still empty, so
    // recompositions hand the screen the same lambda.
    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
      rememberedValue = (Function2) (side, checked) -> handleVehicleSide(preJobInspectionFragment, (VehicleSide) side, (Boolean) checked);

      composer.updateRememberedValue(rememberedValue);
    }

    Function2 twoArgAction = (Function2) rememberedValue;
    composer.endReplaceGroup();
    composer.startReplaceGroup(1209824798);
    boolean changed2 = composer.changedInstance(fragment);
    PreJobInspectionFragment preJobInspectionFragment2 = fragment;
    rememberedValue = composer.rememberedValue();
    // Same remember pattern as the side callback, in its own replace group so the two remembered
    // slots stay apart.
    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
      rememberedValue = (Function0) () -> navigateBack(preJobInspectionFragment2);

      composer.updateRememberedValue(rememberedValue);
    }

    Function0 noArgAction = (Function0) rememberedValue;
    composer.endReplaceGroup();
    PreJobInspectionScreenKt.PreJobInspectionScreen(viewModelOf, twoArgAction, noArgAction, T_2.a(Modifier.Companion), composer, 0, 0);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }

  /**
   * Unboxes the changed flags for render and returns Unit as Function2 requires.
   */
  @Override
  public Object invoke(Object obj, Object obj2) {
    render((Composer) obj, ((Number) obj2).intValue());

    return Unit.INSTANCE;
  }
}
