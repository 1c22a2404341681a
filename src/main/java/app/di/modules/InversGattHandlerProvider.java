/*
 * Static entry point that returns a GattCallback from InversModule, turning a null result into a
 * NullPointerException.
 */
package app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import ble.scan.GattCallback;

import telemetry.TelemetryConfigLoader;

public abstract class InversGattHandlerProvider implements Factory<GattCallback> {

    /**
     * The scope and telemetry loader are passed through unchanged.
     */
    public static GattCallback provideInversGattHandler(CoroutineScope coroutineScope, TelemetryConfigLoader telemetryConfigLoader) {
        return (GattCallback) Preconditions.checkNotNullFromProvides(InversModule.INSTANCE.provideInversGattHandler(coroutineScope, telemetryConfigLoader));
    }
}
