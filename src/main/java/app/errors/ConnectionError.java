/*
 * Models connection and scanning errors with codes from 7100 to 7107, as a closed set of nested
 * final classes over CodedException. Errors with fixed text (connection loss, Bluetooth off, scan
 * in progress) are shared singletons. They do not override equals, so they compare by identity.
 * Errors that carry a caller's text, or optionally a default, are built per use and compare and
 * hash by message only.
 */
package app.errors;

import java.util.Objects;

public abstract class ConnectionError extends CodedException {
    private final String message;
    private final int code;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Private, so only the nested classes in this file can extend ConnectionError; each supplies
     * its own code.
     */
    private ConnectionError(String message, int code) {
        super(message, code);
        this.message = message;
        this.code = code;
    }

    public static final class DeviceNotFound extends ConnectionError {
        private final String message;

        /**
         * Requires a message from the caller and always assigns code 7100.
         */
        public DeviceNotFound(String message) {
            super(message, 7100);
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The class is final, so instanceof matches only DeviceNotFound, and the code is not
            // checked because it is always 7100.
            if (!(o instanceof DeviceNotFound)) {
                return false;
            }
            DeviceNotFound other = (DeviceNotFound) o;
            if (!Objects.equals(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "DeviceNotFound(message=" + message + ")";
        }
    }

    public static final class ConnectionLoss extends ConnectionError {
        /**
         * A single instance created when the class loads; its stack trace is taken at that moment,
         * not where it is later thrown.
         */
        public static final ConnectionLoss instance = new ConnectionLoss();
        private ConnectionLoss() { super("Connection loss during command execution", 7102); }
    }

    public static final class CannotConnectToDevice extends ConnectionError {
        private final String message;

        /**
         * Fixes code 7103; the message usually describes why the connection attempt failed and is
         * the only field equality looks at.
         */
        public CannotConnectToDevice(String message) {
            super(message, 7103);
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CannotConnectToDevice)) {
                return false;
            }
            CannotConnectToDevice other = (CannotConnectToDevice) o;
            if (!Objects.equals(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "CannotConnectToDevice(message=" + message + ")";
        }
    }

    public static final class BluetoothIsNotSupported extends ConnectionError {
        private final String message;

        // Uses the default message
        public BluetoothIsNotSupported() {
            // Routes through the one-argument constructor so that the default and explicit forms
            // share code 7104.
            this("Bluetooth is not supported");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BluetoothIsNotSupported)) {
                return false;
            }
            BluetoothIsNotSupported other = (BluetoothIsNotSupported) o;
            if (!Objects.equals(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "BluetoothIsNotSupported(message=" + message + ")";
        }

        /**
         * Both constructors end here, so every BluetoothIsNotSupported has code 7104 whichever way
         * it was built.
         */
        public BluetoothIsNotSupported(String message) {
            super(message, 7104);
            this.message = message;
        }
    }

    public static final class BluetoothOff extends ConnectionError {
        public static final BluetoothOff instance = new BluetoothOff();
        /**
         * Shared singleton with code 7105. Since only one object exists, callers can test for it
         * with == as well as with instanceof.
         */
        private BluetoothOff() { super("Bluetooth is off", 7105); }
    }

    public static final class ScanInProgress extends ConnectionError {
        public static final ScanInProgress instance = new ScanInProgress();
        /**
         * Shared singleton with code 7106, built once at class initialization like the other
         * fixed-text errors here.
         */
        private ScanInProgress() { super("Scan in progress", 7106); }
    }

    public static final class ScanFailed extends ConnectionError {
        private final String message;

        /**
         * Fixes code 7107; unlike ScanInProgress, each failure carries its own message and is a
         * separate object.
         */
        public ScanFailed(String message) {
            super(message, 7107);
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ScanFailed)) {
                return false;
            }
            ScanFailed other = (ScanFailed) o;
            if (!Objects.equals(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public int hashCode() {
            // Hashes only the message to stay consistent with equals, so equal ScanFailed values
            // give the same hash.
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "ScanFailed(message=" + message + ")";
        }
    }
}
