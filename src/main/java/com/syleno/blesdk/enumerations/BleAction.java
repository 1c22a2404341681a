/*
 * Names terminal actions; the listener's command-result callback reports one value per result.
 */
package com.syleno.blesdk.enumerations;

/**
 * Actions performed by BLE
 */
public enum BleAction {
    LOCK,
    UNLOCK,
    UNLOCK_NOKEYFOB,
    HEADLIGHT,
    HORN,
    GET_LOCK_STATE,
    VEHICLE_GET_CONFIG,
    VEHICLE_GET_STATUS
}
