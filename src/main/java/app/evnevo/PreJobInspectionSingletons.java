/*
 * Holds three composable lambdas, built once when the class loads, each wrapping a shared body
 * instance under a fixed key. Only lambda1 and lambda2 have getters.
 */
package app.evnevo;

import E8.Function2;
import E8.Function3;

import Y0.ComposableLambdaKt;

public final class PreJobInspectionSingletons {
  public static final PreJobInspectionSingletons instance = new PreJobInspectionSingletons();

  private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1497958842, false, PreJobInspectionLambda1.instance);

  private static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(1195192660, false, PreJobInspectionSubmitButton.instance);

  private static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-1784448796, false, PreJobInspectionPreview.instance);

  public final Function2 getLambda1() {
    return lambda1;
  }

  public final Function3 getLambda2() {
    return lambda2;
  }
}
