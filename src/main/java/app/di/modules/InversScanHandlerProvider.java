/*
 * Static entry point that builds the BLE scan callback through InversModule and rejects a null
 * result.
 */
package app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import ble.scan.BleScanCallback;

public abstract class InversScanHandlerProvider implements Factory<BleScanCallback> {

    public static BleScanCallback provideInversScanHandler(CoroutineScope coroutineScope) {
        return (BleScanCallback) Preconditions.checkNotNullFromProvides(InversModule.INSTANCE.provideInversScanHandler(coroutineScope));
    }
}
