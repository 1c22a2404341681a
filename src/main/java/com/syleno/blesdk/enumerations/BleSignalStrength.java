/*
 * Signal-strength levels passed to BleListener.onSignalStrength together with the raw signal
 * value.
 */
package com.syleno.blesdk.enumerations;

public enum BleSignalStrength {
    UNKNOWN,
    STRONG,
    GOOD,
    WEAK
}
