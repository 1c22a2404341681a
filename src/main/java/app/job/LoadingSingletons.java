/*
 * Holds both loading bodies as composable lambdas built once when the class loads, keyed by the
 * same integers the bodies trace with and marked untracked; only the first has a getter.
 */
package app.job;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class LoadingSingletons {
    public static final LoadingSingletons instance = new LoadingSingletons();
    private static Function2 loadingLambda1 = ComposableLambdaKt.composableLambdaInstance(450565606, false, LoadingPreview1.INSTANCE);
    private static Function2 loadingLambda2 = ComposableLambdaKt.composableLambdaInstance(1546082126, false, LoadingPreview2.INSTANCE);

    public final Function2 getLoadingLambda1() {
        return loadingLambda1;
    }
}
