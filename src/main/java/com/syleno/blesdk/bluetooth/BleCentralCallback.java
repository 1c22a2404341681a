/*
 * Receives a central's scan results: errors, devices matching the name list via
 * onDiscoverSpecificPeripheral, and unfiltered results via onDiscoverPeripheral.
 */
package com.syleno.blesdk.bluetooth;

import com.syleno.blesdk.enumerations.BleError;

public abstract class BleCentralCallback {
    public abstract void onError(BleError error);

    public abstract void onDiscoverSpecificPeripheral(BlePeripheral peripheral);

    public abstract void onDiscoverPeripheral(BlePeripheral peripheral);
}
