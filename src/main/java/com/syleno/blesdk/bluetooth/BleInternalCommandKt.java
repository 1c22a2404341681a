/*
 * Maps a received byte back to the BleInternalCommand carrying it.
 */
package com.syleno.blesdk.bluetooth;

public final class BleInternalCommandKt {
    /**
     * Linear search over values() in declaration order, returning the first command whose id
     * equals the byte, or null when none does, so callers must handle null for an unknown byte.
     */
    public static final BleInternalCommand toBleInternalCommand(byte commandId) {
        BleInternalCommand[] commands = BleInternalCommand.values();
        int count = commands.length;
        int index = 0;

        BleInternalCommand found;
        while(true) {
            if (index >= count) {
                found = null;
                break;
            }

            BleInternalCommand command = commands[index];
            if (command.getCommandId() == commandId) {
                found = command;
                break;
            }

            ++index;
        }

        return found;
    }
}
