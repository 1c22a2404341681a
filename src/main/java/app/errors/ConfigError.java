/*
 * Groups configuration and service-start errors under codes 7300 and 7301. Both are created per
 * use with a message from the caller. The private constructor closes the hierarchy to the two
 * nested final classes, and each of them compares and hashes by message alone.
 */
package app.errors;

import java.util.Objects;

public abstract class ConfigError extends CodedException {
    private final String message;
    private final int code;

    @Override
    public int getCode() {
        return code;
    }

    /**
     * Private, so only InvalidConfiguration and ServiceNotStarted can extend ConfigError; each
     * passes its fixed code up to CodedException.
     */
    private ConfigError(String message, int code) {
        super(message, code);
        this.message = message;
        this.code = code;
    }

    public static final class InvalidConfiguration extends ConfigError {
        private final String message;

        public InvalidConfiguration(String message) {
            super(message, 7300);
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The class is final, so instanceof admits only InvalidConfiguration, and equality
            // then depends only on the message text.
            if (!(o instanceof InvalidConfiguration)) {
                return false;
            }
            InvalidConfiguration other = (InvalidConfiguration) o;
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
            return "InvalidConfiguration(message=" + message + ")";
        }
    }

    public static final class ServiceNotStarted extends ConfigError {
        private final String message;

        /**
         * Fixes code 7301. Two instances built with the same message are equal and hash the same,
         * so a set keeps only one of them.
         */
        public ServiceNotStarted(String message) {
            super(message, 7301);
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ServiceNotStarted)) {
                return false;
            }
            ServiceNotStarted other = (ServiceNotStarted) o;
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
            return "ServiceNotStarted(message=" + message + ")";
        }
    }
}
