/*
 * Handles one scan result during a name-filtered scan. If the device's name is in the central's
 * list, it builds or reuses the peripheral, reports it through onDiscoverSpecificPeripheral and
 * stops the scan.
 */
package com.syleno.blesdk.bluetooth;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.bluetooth.le.ScanResult;

import com.syleno.blesdk.utils.Logger;

import kotlin.Unit;

final class SearchedPeripheralScanAction extends Lambda implements Function0 {
    final BleCentral central;
    final ScanResult result;

    @Override
    public Object invoke() {
        this.invokeNow();
        return Unit.INSTANCE;
    }

    public final void invokeNow() {
        // Names compare by exact string equality, so case or spacing differences mean no match.
        if (this.central.searchedPeripheralNames.contains(this.result.getDevice().getName())) {
            BleCentral bleCentral = this.central;
            String address = this.result.getDevice().getAddress();
            // createPeripheral returns the connected instance for this address if there is one,
            // otherwise a new peripheral carrying the stored authKey.
            BlePeripheral peripheral = bleCentral.createPeripheral(address);
            BleCentralCallback callback = this.central.bleCentralCallback;
            if (callback != null) {
                callback.onDiscoverSpecificPeripheral(peripheral);
            }

            Logger.Companion.d(BleCentral.TAG, "reach scan call back");
            // Stopping after the match also cancels the timeout, so TerminalNotFound is not
            // reported for this scan.
            this.central.stopScan();
        }

    }

    SearchedPeripheralScanAction(BleCentral central, ScanResult result) {
        super(0);
        this.central = central;
        this.result = result;
    }
}
