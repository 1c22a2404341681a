/*
 * Names three connection states; nothing here enforces transitions.
 */
package com.syleno.blesdk.enumerations;

/**
 * Connection's states
 */
public enum BleConnectionState {
    CONNECTED,
    DISCONNECTED,
    CONNECTING
}
