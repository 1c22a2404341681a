/*
 * Composable sample that draws one photo container, passing a Function0 action that does nothing.
 * VehiclePartPhotoSingletons wraps its single instance as lambda3.
 */
package app.evnevo;

import E8.Function0;
import E8.Function2;

import Q0.Composer;
import Q0.ComposerKt;

import q8.Unit;

final class VehiclePartPhotoLambda3 implements Function2 {
  public static final VehiclePartPhotoLambda3 instance = new VehiclePartPhotoLambda3();

  VehiclePartPhotoLambda3() {
  }

  private static final Unit emptyAction() {
    return Unit.INSTANCE;
  }

  public final void render(Composer composer, int i) {
    if ((i & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(900054554, i, -1, "sg.bravetor.getgo_oms_android.issue_reporting.evnevo.ComposableSingletons$VehiclePartPhotoScreenKt.lambda-3.<anonymous> (VehiclePartPhotoScreen.kt:298)");
    }
    composer.startReplaceGroup(420927397);
    // Remembered with no key: the no-op is created on first composition and reused after, so
    // photoContainer gets the same instance on every render.
    Object rememberedValue = composer.rememberedValue();
    if (rememberedValue == Composer.Companion.getEmpty()) {
      rememberedValue = (Function0) () -> emptyAction();

      composer.updateRememberedValue(rememberedValue);
    }
    composer.endReplaceGroup();
    // Passes the remembered action and null for the second parameter, with the flag values
    // unchanged.
    VehiclePartPhotoScreenKt.photoContainer((Function0) rememberedValue, null, composer, 6, 2);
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
