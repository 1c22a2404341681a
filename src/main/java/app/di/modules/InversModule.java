/*
 * Singleton module that builds the BLE pieces for one vehicle connection: two control strategies,
 * the GATT and scan callbacks, and a VehicleServiceConnection. Each method null-checks its
 * arguments before building anything and returns a new object on every call. The provider classes
 * reach these methods through INSTANCE.
 */
package app.di.modules;

import android.content.Context;

import app.ble.BleCarController;
import app.ble.CarConnectionService;
import app.ble.GetTerminalFunction;

import codec.InversSafeCommandSerializer;
import codec.TokenDivider;

import app.control.ControlStrategy;
import app.control.VehicleServiceConnection;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import repository.InversBleRepository;

import ble.scan.BleScanCallback;
import ble.scan.GattCallback;

import telemetry.TelemetryConfigLoader;

public final class InversModule {
    public static final InversModule INSTANCE = new InversModule();

    private InversModule() {
    }

    /**
     * Builds the controller with the shared GetTerminalFunction singleton as its third argument
     * and null as its fourth.
     */
    public final ControlStrategy provideInversController(Context context, CoroutineScope coroutineScope, TelemetryConfigLoader telemetryConfigLoader) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(telemetryConfigLoader, "telemetryConfigLoader");
        return new BleCarController(context, coroutineScope, GetTerminalFunction.INSTANCE, null, telemetryConfigLoader);
    }

    public final GattCallback provideInversGattHandler(CoroutineScope coroutineScope, TelemetryConfigLoader telemetryConfigLoader) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(telemetryConfigLoader, "telemetryConfigLoader");
        return new GattCallback(coroutineScope, telemetryConfigLoader);
    }

    public final ControlStrategy provideInversCommandController(InversBleRepository inversBleRepository, TokenDivider tokenDivider, TelemetryConfigLoader telemetryConfigLoader, InversSafeCommandSerializer inversSafeCommandSerializer) {
        Intrinsics.checkNotNullParameter(inversBleRepository, "inversBleRepository");
        Intrinsics.checkNotNullParameter(tokenDivider, "tokenDivider");
        Intrinsics.checkNotNullParameter(telemetryConfigLoader, "telemetryConfigLoader");
        Intrinsics.checkNotNullParameter(inversSafeCommandSerializer, "inversSafeCommandSerializer");
        // The constructor takes the serializer before the telemetry loader, the reverse of this
        // method's parameter order, and null as its last argument.
        return new CarConnectionService(inversBleRepository, tokenDivider, inversSafeCommandSerializer, telemetryConfigLoader, null);
    }

    public final VehicleServiceConnection provideInversServiceConnection(Context context, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // Passes null for the first two constructor arguments, the same pattern as
        // BleConnectionModule.
        return new VehicleServiceConnection(null, null, context, coroutineScope);
    }

    /**
     * Only the scope is needed; a null scope throws before anything is constructed.
     */
    public final BleScanCallback provideInversScanHandler(CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        return new BleScanCallback(coroutineScope);
    }
}
