/*
 * Turns integer status codes into typed error objects, mixing android.bluetooth.BluetoothGatt
 * constants with plain literal values whose classes carry BleHci or GATT names. Each known code
 * has its own nested subclass of GattError with one shared INSTANCE that stores the code and a
 * fixed upper-case label. toGattError picks that singleton by switching on the code, and any other
 * code gets a fresh Error carrying the code and a built message. Because the base constructor is
 * private, only classes nested in this file can extend GattError, so the switch and the nested
 * classes together make up the whole set of named errors.
 */
package com.syleno.blesdk.enumerations;

import android.bluetooth.BluetoothGatt;

@SuppressWarnings("unused")
public abstract class GattError {

    /**
     * Maps a GATT or HCI status code to its error.
     */
    public final GattError toGattError(int code) {
        // This is an instance method but reads nothing from its receiver, so calling it on any
        // instance, such as GattFailure.INSTANCE, gives the same result for a given code. The
        // switch looks the code up by value, so the order of the cases has no effect on which
        // branch runs.
        switch (code) {
            // Each named case returns the singleton whose stored code equals that case label, so
            // toGattError(x.getErrorCode()) returns x itself for every singleton x below.
            case BluetoothGatt.GATT_READ_NOT_PERMITTED: return GattReadNotPermitted.INSTANCE;
            case BluetoothGatt.GATT_WRITE_NOT_PERMITTED: return GattWriteNotPermitted.INSTANCE;
            case BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION: return GattInsufficientAuthentication.INSTANCE;
            case BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED: return GattRequestNotSupported.INSTANCE;
            case BluetoothGatt.GATT_INVALID_OFFSET: return GattInvalidOffset.INSTANCE;
            // Plain literals sit among BluetoothGatt constants here. Java requires all case labels
            // to be distinct constants, so a literal equal to one of the listed constants would
            // stop the class from compiling.
            case 8: return BleHciConnectionTimeout.INSTANCE;
            case 12: return BleHciStatusCodeCommandDisallowed.INSTANCE;
            case BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH: return GattInvalidAttributeLength.INSTANCE;
            case BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION: return GattInsufficientEncryption.INSTANCE;
            case 18: return BleHciStatusCodeInvalidBtleCommandParameters.INSTANCE;
            case 19: return BleHciRemoteUserTerminatedConnection.INSTANCE;
            case 20: return BleHciRemoteDevTerminationDueToLowResources.INSTANCE;
            case 21: return BleHciRemoteDevTerminationDueToPowerOff.INSTANCE;
            case 22: return BleHciLocalHostTerminatedConnection.INSTANCE;
            case 26: return BleHciUnsupportedRemoteFeature.INSTANCE;
            case 30: return BleHciStatusCodeInvalidLmpParameters.INSTANCE;
            case 31: return BleHciStatusCodeUnspecifiedError.INSTANCE;
            case 34: return BleHciStatusCodeLmpResponseTimeout.INSTANCE;
            case 36: return BleHciStatusCodeLmpPduNotAllowed.INSTANCE;
            case 40: return BleHciInstantPassed.INSTANCE;
            case 41: return BleHciPairingWithUnitKeyUnsupported.INSTANCE;
            case 42: return BleHciDifferentTransactionCollision.INSTANCE;
            case 58: return BleHciControllerBusy.INSTANCE;
            case 59: return BleHciConnIntervalUnacceptable.INSTANCE;
            case 60: return BleHciDirectedAdvertiserTimeout.INSTANCE;
            case 61: return BleHciConnTerminatedDueToMicFailure.INSTANCE;
            case 62: return BleHciConnFailedToBeEstablished.INSTANCE;
            case BluetoothGatt.GATT_CONNECTION_CONGESTED: return GattConnectionCongested.INSTANCE;
            // 147 is listed before 135 and 128 to 133, which changes nothing, since a switch
            // selects by value and not by position.
            case 147: return GattConnectionTimeout.INSTANCE;
            case 135: return GattIllegalParameter.INSTANCE;
            case 137: return GattAuthFail.INSTANCE;
            case 128: return GATTNoRessources.INSTANCE;
            case 129: return GATTInternalError.INSTANCE;
            case 130: return GATTWrongState.INSTANCE;
            case 131: return GATTDbFull.INSTANCE;
            case 132: return GATTBusy.INSTANCE;
            case 133: return GATTError.INSTANCE;
            case BluetoothGatt.GATT_FAILURE: return GattFailure.INSTANCE;
            // Unmatched codes build a new Error on each call. For example, toGattError(7) yields
            // code 7 and the description "7 GATT error did not recover". Two calls with 7 give two
            // distinct objects, and since no class here overrides equals, they are not equal to
            // each other. The unqualified name Error resolves to the nested GattError.Error rather
            // than java.lang.Error, so this returns a value instead of throwing.
            default: return new Error(code);
        }
    }

    /**
     * Raw status value this error stands for. For every singleton it equals the switch case that
     * returns it; for Error it is whatever code was passed in.
     */
    private final int errorCode;

    /**
     * Fixed label given by each subclass, such as "GATT_BUSY", or for Error a message built from
     * the code. Nothing in this class translates it, so the same text comes back whatever the
     * device locale.
     */
    private final String localizedDescription;

    /**
     * Private, so only classes nested in this file can reach it through super. This keeps every
     * GattError subtype declared here and lets each singleton below fix its own code and label.
     */
    private GattError(int errorCode, String localizedDescription) {
        this.errorCode = errorCode;
        this.localizedDescription = localizedDescription;
    }

    /**
     * Returns the stored code unchanged. The method is final, so no subclass can report a value
     * other than the one it was built with.
     */
    public final int getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the text fixed at construction. The method is final, so subclasses cannot replace
     * it.
     */
    public final String getLocalizedDescription() {
        return localizedDescription;
    }

    public static final class GattFailure extends GattError {
        /**
         * The singleton is built when GattFailure is first initialised, which the JVM does once
         * under its class-initialisation lock. Concurrent first calls to toGattError therefore
         * still share a single instance. The same pattern repeats in each nested class below
         * except Error.
         */
        public static final GattFailure INSTANCE = new GattFailure();
        /**
         * Uses the platform constant rather than a literal, so the stored code always equals the
         * GATT_FAILURE case label in the switch.
         */
        private GattFailure() { super(BluetoothGatt.GATT_FAILURE, "GATT_FAILURE"); }
    }

    public static final class GattReadNotPermitted extends GattError {
        public static final GattReadNotPermitted INSTANCE = new GattReadNotPermitted();
        private GattReadNotPermitted() { super(BluetoothGatt.GATT_READ_NOT_PERMITTED, "GATT_READ_NOT_PERMITTED"); }
    }

    public static final class GattWriteNotPermitted extends GattError {
        public static final GattWriteNotPermitted INSTANCE = new GattWriteNotPermitted();
        private GattWriteNotPermitted() { super(BluetoothGatt.GATT_WRITE_NOT_PERMITTED, "GATT_WRITE_NOT_PERMITTED"); }
    }

    public static final class GattInsufficientAuthentication extends GattError {
        public static final GattInsufficientAuthentication INSTANCE = new GattInsufficientAuthentication();
        private GattInsufficientAuthentication() { super(BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION, "GATT_INSUFFICIENT_AUTHENTICATION"); }
    }

    public static final class GattRequestNotSupported extends GattError {
        public static final GattRequestNotSupported INSTANCE = new GattRequestNotSupported();
        private GattRequestNotSupported() { super(BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED, "GATT_REQUEST_NOT_SUPPORTED"); }
    }

    public static final class GattInvalidOffset extends GattError {
        public static final GattInvalidOffset INSTANCE = new GattInvalidOffset();
        private GattInvalidOffset() { super(BluetoothGatt.GATT_INVALID_OFFSET, "GATT_INVALID_OFFSET"); }
    }

    public static final class BleHciConnectionTimeout extends GattError {
        public static final BleHciConnectionTimeout INSTANCE = new BleHciConnectionTimeout();
        /**
         * Literal 8 must stay identical to case 8 in toGattError. Changing one without the other
         * breaks the round trip from a code to this singleton and back, and the changed code would
         * then fall through to a new Error.
         */
        private BleHciConnectionTimeout() { super(8, "BLE_HCI_CONNECTION_TIMEOUT"); }
    }

    public static final class BleHciStatusCodeCommandDisallowed extends GattError {
        public static final BleHciStatusCodeCommandDisallowed INSTANCE = new BleHciStatusCodeCommandDisallowed();
        private BleHciStatusCodeCommandDisallowed() { super(12, "BLE_HCI_STATUS_CODE_COMMAND_DISALLOWED"); }
    }

    public static final class GattInvalidAttributeLength extends GattError {
        public static final GattInvalidAttributeLength INSTANCE = new GattInvalidAttributeLength();
        /**
         * Like the other BluetoothGatt-based singletons, this takes its code from the same
         * constant its switch case uses, so both sides change together if the constant does.
         */
        private GattInvalidAttributeLength() { super(BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH, "GATT_INVALID_ATTRIBUTE_LENGTH"); }
    }

    public static final class GattInsufficientEncryption extends GattError {
        public static final GattInsufficientEncryption INSTANCE = new GattInsufficientEncryption();
        private GattInsufficientEncryption() { super(BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION, "GATT_INSUFFICIENT_ENCRYPTION"); }
    }

    public static final class BleHciStatusCodeInvalidBtleCommandParameters extends GattError {
        public static final BleHciStatusCodeInvalidBtleCommandParameters INSTANCE = new BleHciStatusCodeInvalidBtleCommandParameters();
        private BleHciStatusCodeInvalidBtleCommandParameters() { super(18, "BLE_HCI_STATUS_CODE_INVALID_BTLE_COMMAND_PARAMETERS"); }
    }

    public static final class BleHciRemoteUserTerminatedConnection extends GattError {
        public static final BleHciRemoteUserTerminatedConnection INSTANCE = new BleHciRemoteUserTerminatedConnection();
        private BleHciRemoteUserTerminatedConnection() { super(19, "BLE_HCI_REMOTE_USER_TERMINATED_CONNECTION"); }
    }

    public static final class BleHciRemoteDevTerminationDueToLowResources extends GattError {
        public static final BleHciRemoteDevTerminationDueToLowResources INSTANCE = new BleHciRemoteDevTerminationDueToLowResources();
        private BleHciRemoteDevTerminationDueToLowResources() { super(20, "BLE_HCI_REMOTE_DEV_TERMINATION_DUE_TO_LOW_RESOURCES"); }
    }

    public static final class BleHciRemoteDevTerminationDueToPowerOff extends GattError {
        public static final BleHciRemoteDevTerminationDueToPowerOff INSTANCE = new BleHciRemoteDevTerminationDueToPowerOff();
        private BleHciRemoteDevTerminationDueToPowerOff() { super(21, "BLE_HCI_REMOTE_DEV_TERMINATION_DUE_TO_POWER_OFF"); }
    }

    public static final class BleHciLocalHostTerminatedConnection extends GattError {
        public static final BleHciLocalHostTerminatedConnection INSTANCE = new BleHciLocalHostTerminatedConnection();
        private BleHciLocalHostTerminatedConnection() { super(22, "BLE_HCI_LOCAL_HOST_TERMINATED_CONNECTION"); }
    }

    public static final class BleHciUnsupportedRemoteFeature extends GattError {
        public static final BleHciUnsupportedRemoteFeature INSTANCE = new BleHciUnsupportedRemoteFeature();
        private BleHciUnsupportedRemoteFeature() { super(26, "BLE_HCI_UNSUPPORTED_REMOTE_FEATURE"); }
    }

    public static final class BleHciStatusCodeInvalidLmpParameters extends GattError {
        public static final BleHciStatusCodeInvalidLmpParameters INSTANCE = new BleHciStatusCodeInvalidLmpParameters();
        private BleHciStatusCodeInvalidLmpParameters() { super(30, "BLE_HCI_STATUS_CODE_INVALID_LMP_PARAMETERS"); }
    }

    public static final class BleHciStatusCodeUnspecifiedError extends GattError {
        public static final BleHciStatusCodeUnspecifiedError INSTANCE = new BleHciStatusCodeUnspecifiedError();
        private BleHciStatusCodeUnspecifiedError() { super(31, "BLE_HCI_STATUS_CODE_UNSPECIFIED_ERROR"); }
    }

    public static final class BleHciStatusCodeLmpResponseTimeout extends GattError {
        public static final BleHciStatusCodeLmpResponseTimeout INSTANCE = new BleHciStatusCodeLmpResponseTimeout();
        private BleHciStatusCodeLmpResponseTimeout() { super(34, "BLE_HCI_STATUS_CODE_LMP_RESPONSE_TIMEOUT"); }
    }

    public static final class BleHciStatusCodeLmpPduNotAllowed extends GattError {
        public static final BleHciStatusCodeLmpPduNotAllowed INSTANCE = new BleHciStatusCodeLmpPduNotAllowed();
        private BleHciStatusCodeLmpPduNotAllowed() { super(36, "BLE_HCI_STATUS_CODE_LMP_PDU_NOT_ALLOWED"); }
    }

    public static final class BleHciInstantPassed extends GattError {
        public static final BleHciInstantPassed INSTANCE = new BleHciInstantPassed();
        private BleHciInstantPassed() { super(40, "BLE_HCI_INSTANT_PASSED"); }
    }

    public static final class BleHciPairingWithUnitKeyUnsupported extends GattError {
        public static final BleHciPairingWithUnitKeyUnsupported INSTANCE = new BleHciPairingWithUnitKeyUnsupported();
        private BleHciPairingWithUnitKeyUnsupported() { super(41, "BLE_HCI_PAIRING_WITH_UNIT_KEY_UNSUPPORTED"); }
    }

    public static final class BleHciDifferentTransactionCollision extends GattError {
        public static final BleHciDifferentTransactionCollision INSTANCE = new BleHciDifferentTransactionCollision();
        private BleHciDifferentTransactionCollision() { super(42, "BLE_HCI_DIFFERENT_TRANSACTION_COLLISION"); }
    }

    public static final class BleHciControllerBusy extends GattError {
        public static final BleHciControllerBusy INSTANCE = new BleHciControllerBusy();
        private BleHciControllerBusy() { super(58, "BLE_HCI_CONTROLLER_BUSY"); }
    }

    public static final class BleHciConnIntervalUnacceptable extends GattError {
        public static final BleHciConnIntervalUnacceptable INSTANCE = new BleHciConnIntervalUnacceptable();
        private BleHciConnIntervalUnacceptable() { super(59, "BLE_HCI_CONN_INTERVAL_UNACCEPTABLE"); }
    }

    public static final class BleHciDirectedAdvertiserTimeout extends GattError {
        public static final BleHciDirectedAdvertiserTimeout INSTANCE = new BleHciDirectedAdvertiserTimeout();
        private BleHciDirectedAdvertiserTimeout() { super(60, "BLE_HCI_DIRECTED_ADVERTISER_TIMEOUT"); }
    }

    public static final class BleHciConnTerminatedDueToMicFailure extends GattError {
        public static final BleHciConnTerminatedDueToMicFailure INSTANCE = new BleHciConnTerminatedDueToMicFailure();
        private BleHciConnTerminatedDueToMicFailure() { super(61, "BLE_HCI_CONN_TERMINATED_DUE_TO_MIC_FAILURE"); }
    }

    public static final class BleHciConnFailedToBeEstablished extends GattError {
        public static final BleHciConnFailedToBeEstablished INSTANCE = new BleHciConnFailedToBeEstablished();
        private BleHciConnFailedToBeEstablished() { super(62, "BLE_HCI_CONN_FAILED_TO_BE_ESTABLISHED"); }
    }

    public static final class GattConnectionCongested extends GattError {
        public static final GattConnectionCongested INSTANCE = new GattConnectionCongested();
        private GattConnectionCongested() { super(BluetoothGatt.GATT_CONNECTION_CONGESTED, "GATT_CONNECTION_CONGESTED"); }
    }

    public static final class GattConnectionTimeout extends GattError {
        public static final GattConnectionTimeout INSTANCE = new GattConnectionTimeout();
        /**
         * This code appears out of numeric order in the switch, but it maps here only through its
         * own case 147, which must stay in step with this literal.
         */
        private GattConnectionTimeout() { super(147, "GATT_CONNECTION_TIMEOUT"); }
    }

    public static final class GattIllegalParameter extends GattError {
        public static final GattIllegalParameter INSTANCE = new GattIllegalParameter();
        private GattIllegalParameter() { super(135, "GATT_ILLEGAL_PARAMETER"); }
    }

    public static final class GattAuthFail extends GattError {
        public static final GattAuthFail INSTANCE = new GattAuthFail();
        private GattAuthFail() { super(137, "GATT_AUTH_FAIL"); }
    }

    public static final class GATTNoRessources extends GattError {
        public static final GATTNoRessources INSTANCE = new GATTNoRessources();
        private GATTNoRessources() { super(128, "GATT_NO_RESSOURCES"); }
    }

    public static final class GATTInternalError extends GattError {
        public static final GATTInternalError INSTANCE = new GATTInternalError();
        private GATTInternalError() { super(129, "GATT_INTERNAL_ERROR"); }
    }

    public static final class GATTWrongState extends GattError {
        public static final GATTWrongState INSTANCE = new GATTWrongState();
        /**
         * Shares the literal-pairing rule of the 128 to 133 group: case 130 in the switch returns
         * this singleton only while the value here is also 130.
         */
        private GATTWrongState() { super(130, "GATT_WRONG_STATE"); }
    }

    public static final class GATTDbFull extends GattError {
        public static final GATTDbFull INSTANCE = new GATTDbFull();
        private GATTDbFull() { super(131, "GATT_DB_FULL"); }
    }

    public static final class GATTBusy extends GattError {
        public static final GATTBusy INSTANCE = new GATTBusy();
        private GATTBusy() { super(132, "GATT_BUSY"); }
    }

    public static final class GATTError extends GattError {
        public static final GATTError INSTANCE = new GATTError();
        /**
         * The name differs from the base GattError only in letter case. Code 133 maps here, while
         * the Error class below handles codes the switch does not list.
         */
        private GATTError() { super(133, "GATT_ERROR"); }
    }

    /**
     * The only subclass with a public constructor, so callers may build one for any code. new
     * Error(133) has code 133 and text "133 GATT error did not recover", even though
     * toGattError(133) returns GATTError.INSTANCE instead.
     */
    public static final class Error extends GattError {
        /**
         * The message is the code turned into decimal text by string concatenation, followed by
         * fixed words. For example, -5 gives "-5 GATT error did not recover", and every int
         * produces a message, so no code is rejected.
         */
        public Error(int error) { super(error, error + " GATT error did not recover"); }
    }
}
