/*
 * Composable body that draws nothing: each render only runs the skip check and opens and closes a
 * trace event. PreJobInspectionSingletons wraps its single instance as lambda1.
 */
package app.evnevo;

import E8.Function2;

import Q0.Composer;
import Q0.ComposerKt;

import q8.Unit;

final class PreJobInspectionLambda1 implements Function2 {
  public static final PreJobInspectionLambda1 instance = new PreJobInspectionLambda1();

  PreJobInspectionLambda1() {
  }

  /**
   * Skips when i & 3 is 2 and the composer allows it; i = 2 skips, while i = 3 runs the empty
   * body.
   */
  public final void render(Composer composer, int i) {
    if ((i & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1497958842, i, -1, "sg.bravetor.getgo_oms_android.issue_reporting.evnevo.ComposableSingletons$PreJobInspectionScreenKt.lambda-1.<anonymous> (PreJobInspectionScreen.kt:137)");
    }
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
