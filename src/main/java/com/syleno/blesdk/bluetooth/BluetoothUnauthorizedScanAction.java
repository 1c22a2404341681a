/*
 * Reports BleError.BluetoothUnauthorized to the central's current callback; BleCentral's scan
 * callback passes it to checkBluetoothPermission for name-filtered results.
 */
package com.syleno.blesdk.bluetooth;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.syleno.blesdk.enumerations.BleError;

import kotlin.Unit;

final class BluetoothUnauthorizedScanAction extends Lambda implements Function0 {
    final BleCentral central;

    @Override
    public Object invoke() {
        this.invokeNow();
        return Unit.INSTANCE;
    }

    public final void invokeNow() {
        // The callback is read when the action runs, so the error goes to whichever callback the
        // latest scan stored; nothing happens while it is null.
        BleCentralCallback callback = this.central.bleCentralCallback;
        if (callback != null) {
            callback.onError(BleError.BluetoothUnauthorized.INSTANCE);
        }

    }

    BluetoothUnauthorizedScanAction(BleCentral central) {
        super(0);
        this.central = central;
    }
}
