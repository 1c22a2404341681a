/*
 * Gives each internal command a one-byte identifier written as a character literal.
 * toBleInternalCommand looks commands up by this byte and returns the first match, so identifiers
 * must stay distinct.
 */
package com.syleno.blesdk.bluetooth;

public enum BleInternalCommand {
    CONNECT((byte) '-'),
    DISCONNECT((byte) '.'),
    VEHICLE_AUTH_1((byte) '7'),
    VEHICLE_AUTH_2((byte) '8'),
    LOCK_VEHICLE((byte) '9'),
    UNLOCK_VEHICLE((byte) ':'),
    VEHICLE_ACTION_1((byte) ';'),
    VEHICLE_ACTION_2((byte) '<'),
    VEHICLE_ACTION_3((byte) '='),
    VEHICLE_LOCK_STATE((byte) '?'),
    VEHICLE_GET_CONFIG(((byte) '!')),
    VEHICLE_GET_STATUS(((byte) ' '));

    private final byte commandId;

    BleInternalCommand(byte commandId) {
        this.commandId = commandId;
    }

    public final byte getCommandId() {
        return this.commandId;
    }
}
