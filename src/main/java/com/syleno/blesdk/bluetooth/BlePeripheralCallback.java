/*
 * Receives a peripheral's events: connection changes, reconnects, errors, signal updates, write
 * results, and notifications, stats and status text tagged with a command type byte.
 */
package com.syleno.blesdk.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;

import com.syleno.blesdk.enumerations.BleError;
import com.syleno.blesdk.enumerations.BleSignalStrength;

public abstract class BlePeripheralCallback {
    public abstract void onError(BleError error);

    public abstract void onPeripheralConnected(BlePeripheral peripheral);

    public abstract void onPeripheralDisconnected(BlePeripheral peripheral);

    public abstract void onPeripheralGetVehicleStats(byte commandType, String stats);

    public abstract void onPeripheralSignalUpdate(BleSignalStrength signalStrength, int rssi);

    public abstract void onReconnect();

    public abstract void onPeripheralWrite(BlePeripheral peripheral, BluetoothGattCharacteristic characteristic, int status);

    /**
     * The response arrives already parsed into a BleResponse, such as a Command outcome or a
     * VehicleState.
     */
    public abstract void onPeripheralNotify(byte commandType, BleResponse response);

    public abstract void onPeripheralGetVehicleStatus(byte commandType, String status);
}
