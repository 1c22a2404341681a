/*
 * Static entry point that forwards its seven dependencies to ControlModule.createBleController and
 * guards the result against null.
 */
package app.di.modules;

import android.content.Context;

import controller.BleConfiguration;
import controller.BleController;

import counting.Countable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import ble.scan.BleScanCallback;
import ble.scan.GattCallback;

import telemetry.TelemetryConfigLoader;

public abstract class BleControllerProvider implements Factory<BleController> {

    /**
     * Arguments keep their declared order. ControlModule null-checks each one, and a null result
     * from the module raises a NullPointerException here.
     */
    public static BleController provideBleController(Context context, CoroutineScope coroutineScope, GattCallback gattCallback, BleScanCallback bleScanCallback, BleConfiguration bleConfiguration, Countable countable, TelemetryConfigLoader telemetryConfigLoader) {
        return (BleController) Preconditions.checkNotNullFromProvides(ControlModule.INSTANCE.createBleController(context, coroutineScope, gattCallback, bleScanCallback, bleConfiguration, countable, telemetryConfigLoader));
    }
}
