/*
 * Static entry point that gets the BLE car-controller strategy from InversModule and fails on a
 * null result.
 */
package app.di.modules;

import android.content.Context;

import app.control.ControlStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import telemetry.TelemetryConfigLoader;

public abstract class InversControllerProvider implements Factory<ControlStrategy> {

    /**
     * Each call yields whatever new instance InversModule builds; nothing is cached here.
     */
    public static ControlStrategy provideInversController(Context context, CoroutineScope coroutineScope, TelemetryConfigLoader telemetryConfigLoader) {
        return (ControlStrategy) Preconditions.checkNotNullFromProvides(InversModule.INSTANCE.provideInversController(context, coroutineScope, telemetryConfigLoader));
    }
}
