/*
 * Defines SDK error values as subclasses of an abstract base that stores an error code, a message
 * and an action code. Nine subclasses are singletons with fixed codes 1 through 9, built through
 * the mask constructor, which turns their action code into -1. Two subclasses wrap a GattError or
 * a CtgError and copy its fields; when given null they fall back to code 500 and an empty message.
 * Every public constructor ends in the private one, which only stores values.
 */
package com.syleno.blesdk.enumerations;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Errors reported by the SDK
 */
public abstract class BleError {

    /**
     * For the wrapper subclasses this is taken from the wrapped error, or is 500 when that error
     * is null.
     */
    private final int errorCode;
    private final String localizedDescription;
    /**
     * The value is -1 for every singleton and for GattError; only the CtgError wrapper can carry
     * another value.
     */
    private final int actionCode;

    /**
     * The marker is ignored, and the action code passes through unchanged.
     */
    public BleError(int errorCode, String localizedDescription, int actionCode, DefaultConstructorMarker marker) {
        this(errorCode, localizedDescription, actionCode);
    }

    public final int getActionCode() {
        return this.actionCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getLocalizedDescription() {
        return this.localizedDescription;
    }

    private BleError(int errorCode, String localizedDescription, int actionCode) {
        this.errorCode = errorCode;
        this.localizedDescription = localizedDescription;
        this.actionCode = actionCode;
    }

    // When bit 4 of the mask is set, actionCode defaults to -1
    public BleError(int errorCode, String localizedDescription, int actionCode, int mask, DefaultConstructorMarker marker) {
        // Each singleton passes action code 0 with mask 4, so 4 & 4 = 4, which is nonzero, and the
        // stored action code becomes -1; with mask 0 the given action code is kept.
        this(errorCode, localizedDescription, (mask & 4) != 0 ? -1 : actionCode, null);
    }

    public static final class BluetoothUnauthorized extends BleError {
        /**
         * The instance is created eagerly when the class initializes, and the constructor is
         * private, so this is the only instance and identity comparison distinguishes this error.
         */
        public static final BleError.BluetoothUnauthorized INSTANCE = new BleError.BluetoothUnauthorized();

        private BluetoothUnauthorized() {
            super(1, "Phone: Bluetooth permission is not granted, please go to settings to grant permission", 0, 4, null);
        }
    }

    public static final class BluetoothDisabled extends BleError {
        public static final BleError.BluetoothDisabled INSTANCE = new BleError.BluetoothDisabled();

        private BluetoothDisabled() {
            super(2, "Phone: Bluetooth is disabled, please go to settings to enable it", 0, 4, null);
        }
    }

    public static final class BluetoothUnsupported extends BleError {
        public static final BleError.BluetoothUnsupported INSTANCE = new BleError.BluetoothUnsupported();

        private BluetoothUnsupported() {
            super(3, "Phone: Device does not support Bluetooth Low Energy", 0, 4, null);
        }
    }

    public static final class SaveAuthKeyFailed extends BleError {
        public static final BleError.SaveAuthKeyFailed INSTANCE = new BleError.SaveAuthKeyFailed();

        private SaveAuthKeyFailed() {
            super(4, "Shared Preference: Failed to save the key in Shared Preference", 0, 4, null);
        }
    }

    public static final class KeyNotFound extends BleError {
        public static final BleError.KeyNotFound INSTANCE = new BleError.KeyNotFound();

        private KeyNotFound() {
            super(5, "Shared Preference: Authentication key not found", 0, 4, null);
        }
    }

    public static final class KeyInvalid extends BleError {
        public static final BleError.KeyInvalid INSTANCE = new BleError.KeyInvalid();

        private KeyInvalid() {
            super(6, "BLE: Authentication key is invalid", 0, 4, null);
        }
    }

    public static final class TerminalNotFound extends BleError {
        public static final BleError.TerminalNotFound INSTANCE = new BleError.TerminalNotFound();

        private TerminalNotFound() {
            super(7, "BLE Scan: Terminal not found", 0, 4, null);
        }
    }

    public static final class NotConnected extends BleError {
        public static final BleError.NotConnected INSTANCE = new BleError.NotConnected();

        private NotConnected() {
            super(8, "Not connected to Ble Terminal. Please connect first.", 0, 4, null);
        }
    }

    public static final class LocationUnauthorized extends BleError {
        public static final BleError.LocationUnauthorized INSTANCE = new BleError.LocationUnauthorized();

        private LocationUnauthorized() {
            super(9, "Phone: Location permission is not granted, please go to settings to grant permission", 0, 4, null);
        }
    }

    public static final class GattError extends BleError {
        /**
         * The parameter is the separate GattError type from the enumerations package, not this
         * nested class. A null description becomes an empty string rather than null, and the
         * action code is always -1.
         */
        public GattError(com.syleno.blesdk.enumerations.GattError error) {
            super(error != null ? error.getErrorCode() : 500,
                    (error == null || error.getLocalizedDescription() == null) ? "" : error.getLocalizedDescription(),
                    -1, null);
        }
    }

    public static final class CtgError extends BleError {
        /**
         * The action code is copied as given, so a CtgError.Fail keeps the custom code its caller
         * chose, while CtgError singletons pass their -1 through.
         */
        public CtgError(com.syleno.blesdk.enumerations.CtgError error) {
            super(error != null ? error.getErrorCode() : 500,
                    (error == null || error.getLocalizedDescription() == null) ? "" : error.getLocalizedDescription(),
                    error != null ? error.getActionCode() : -1, null);
        }
    }
}
