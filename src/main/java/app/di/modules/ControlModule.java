/*
 * Singleton module that builds the control objects. One method joins two control strategies into a
 * DualStrategyController; the other builds the BLE GATT client that serves as the BleController.
 * Both methods null-check every argument and then create a new object on each call.
 */
package app.di.modules;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import controller.BleConfiguration;
import controller.BleController;

import app.control.ControlStrategy;
import app.control.DualStrategyController;

import counting.Countable;

import ble.BleGattClient;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import ble.scan.BleScanCallback;
import ble.scan.GattCallback;

import telemetry.TelemetryConfigLoader;

public final class ControlModule {
    public static final ControlModule INSTANCE = new ControlModule();

    private ControlModule() {
    }

    /**
     * The first strategy becomes the controller's first constructor argument and the second its
     * second, so swapping the injected strategies swaps their roles. The third argument is null. A
     * null strategy fails with the name given in its check message.
     */
    public final DualStrategyController combineControlStrategies(ControlStrategy controlStrategy, ControlStrategy controlStrategy2) {
        Intrinsics.checkNotNullParameter(controlStrategy, "syleNoControlStrategy");
        Intrinsics.checkNotNullParameter(controlStrategy2, "inversControlStrategy");
        return new DualStrategyController(controlStrategy, controlStrategy2, null);
    }

    public final BleController createBleController(Context context, CoroutineScope coroutineScope, GattCallback gattCallback, BleScanCallback bleScanCallback, BleConfiguration bleConfiguration, Countable countable, TelemetryConfigLoader telemetryConfigLoader) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(gattCallback, "inversGattHandler");
        Intrinsics.checkNotNullParameter(bleScanCallback, "inversScanHandler");
        Intrinsics.checkNotNullParameter(bleConfiguration, "bleConfiguration");
        Intrinsics.checkNotNullParameter(countable, "configInformation");
        Intrinsics.checkNotNullParameter(telemetryConfigLoader, "telemetryConfigLoader");
        // Looks up the system BluetoothManager from the context on every call. It is inserted
        // right after the context, and the other checked arguments follow in their declared order.
        return new BleGattClient(context, context.getSystemService(BluetoothManager.class), coroutineScope, gattCallback, bleScanCallback, bleConfiguration, countable, telemetryConfigLoader);
    }
}
