/*
 * Holds six error types with codes from 7200 to 7205, named for indications, unsupported services
 * and characteristics, write failures, timeouts and lock or unlock failures. Only the nested final
 * classes can extend it, because of the private constructor. The two "not supported" cases have
 * fixed text and are shared singletons. The other four take a message per use and base equals,
 * hashCode and toString on that message.
 */
package app.errors;

import java.util.Objects;

public abstract class GattError2 extends CodedException {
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
     * Private, so no class outside this file can extend GattError2; the code for each case is
     * chosen by the nested class that calls it.
     */
    private GattError2(String message, int code) {
        super(message, code);
        this.message = message;
        this.code = code;
    }

    public static final class IndicationNotReceived extends GattError2 {
        private final String message;

        public IndicationNotReceived(String message) {
            // Fixes code 7200; a message is required because there is no default constructor.
            super(message, 7200);
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The class is final, so instanceof matches only IndicationNotReceived, and equality
            // then compares the message text.
            if (!(o instanceof IndicationNotReceived)) {
                return false;
            }
            IndicationNotReceived other = (IndicationNotReceived) o;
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
            return "IndicationNotReceived(message=" + message + ")";
        }
    }

    public static final class ServiceNotSupported extends GattError2 {
        public static final ServiceNotSupported instance = new ServiceNotSupported();
        /**
         * Shared singleton with code 7201. Its stack trace is recorded at class initialization,
         * and equality is by identity.
         */
        private ServiceNotSupported() { super("Service not supported", 7201); }
    }

    public static final class CharacteristicNotSupported extends GattError2 {
        public static final CharacteristicNotSupported instance = new CharacteristicNotSupported();
        /**
         * Shared singleton with code 7202, built once and reused for every throw.
         */
        private CharacteristicNotSupported() { super("Characteristic not supported", 7202); }
    }

    public static final class WriteCommandFailed extends GattError2 {
        private final String message;

        public WriteCommandFailed(String message) {
            // Fixes code 7203. Instances with the same message compare equal, and instances with
            // different text do not.
            super(message, 7203);
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WriteCommandFailed)) {
                return false;
            }
            WriteCommandFailed other = (WriteCommandFailed) o;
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
            return "WriteCommandFailed(message=" + message + ")";
        }
    }

    public static final class CommandTimeout extends GattError2 {
        private final String message;

        public CommandTimeout(String message) {
            // Fixes code 7204; the caller's message decides equality, so two timeouts with
            // different text are distinct.
            super(message, 7204);
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CommandTimeout)) {
                return false;
            }
            CommandTimeout other = (CommandTimeout) o;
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
            // Hashes the message only, consistent with equals. For example, two
            // CommandTimeout("read") instances give the same hash.
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "CommandTimeout(message=" + message + ")";
        }
    }

    public static final class LockUnlockFailed extends GattError2 {
        private final String message;

        public LockUnlockFailed(String message) {
            // Fixes code 7205, the highest in this group; as with the other message-based cases,
            // the message alone decides equality.
            super(message, 7205);
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LockUnlockFailed)) {
                return false;
            }
            LockUnlockFailed other = (LockUnlockFailed) o;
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
            // Hashes only the message, matching equals, so equal LockUnlockFailed values give the
            // same hash.
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "LockUnlockFailed(message=" + message + ")";
        }
    }
}
