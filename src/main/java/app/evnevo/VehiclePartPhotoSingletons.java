/*
 * Holds three composable lambdas, built once at class load, that wrap the shared vehicle-part
 * photo bodies under fixed keys. Only lambda1 and lambda2 have getters.
 */
package app.evnevo;

import E8.Function2;
import E8.Function3;

import Y0.ComposableLambdaKt;

public final class VehiclePartPhotoSingletons {
  public static final VehiclePartPhotoSingletons instance = new VehiclePartPhotoSingletons();

  private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1165882002, false, VehiclePartPhotoLambda1.instance);

  private static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(631368516, false, VehiclePartPhotoDoneButton.instance);

  private static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(900054554, false, VehiclePartPhotoLambda3.instance);

  public final Function2 getLambda1() {
    return lambda1;
  }

  public final Function3 getLambda2() {
    return lambda2;
  }
}
