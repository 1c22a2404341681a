package com.syleno.blesdk.ctg;

import com.syleno.blesdk.enumerations.BleAction;
import com.syleno.blesdk.enumerations.BleError;
import com.syleno.blesdk.enumerations.BleSignalStrength;
import com.syleno.blesdk.enumerations.GetVehicleStats;
import com.syleno.blesdk.enumerations.GetVehicleStatus;

public interface BleListener {

    /**
     * On result of a terminal command
     */
    void onTerminalCommandResult(BleAction result);

    /**
     * On vehicle stats received
     */
    void onTerminalDidGetVehicleStats(byte messageId, GetVehicleStats result);

    /**
     * On vehicle status received
     */
    void onTerminalDidGetVehicleStatus(byte messageId, GetVehicleStatus result);

    /**
     * On terminal disconnected
     */
    void onTerminalDisconnected(BleTerminal bleTerminal);

    /**
     * On terminal connected
     */
    void onTerminalConnected(BleTerminal bleTerminal);

    /**
     * On authentication key removed
     */
    void onRemoveAuthKeySuccess();

    /**
     * On authentication key saved
     */
    void onSaveAuthKeySuccess(BleTerminal bleTerminal, String message);

    /**
     * On error
     */
    void onError(BleError error);

    /**
     * On reconnect use case
     */
    void onReconnect();

    /**
     * On signal value changed
     */
    void onSignalStrength(BleSignalStrength bleSignalStrength, int signalValue);
}
