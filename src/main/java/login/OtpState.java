/*
 * Models the OTP step as one of three states: the shared Idle instance, Error carrying a message,
 * and Success carrying whether the terms were accepted. Error and Success compare by value. Idle
 * keeps Object's equality, so it compares by identity and relies on being a single instance.
 */
package login;

import F8.k_2;
import F8.t_2;

public abstract class OtpState {

    /**
     * Takes a k_2 argument it ignores; every subclass here passes null.
     */
    public OtpState(k_2 marker) {
        this();
    }

    private OtpState() {
    }

    public static final class Idle extends OtpState {
        /**
         * The private constructor and this field keep a single Idle object.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Error extends OtpState {
        private final String message;

        public Error(String message) {
            super(null);
            t_2.f(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OtpState.Error)) {
                return false;
            } else {
                OtpState.Error error = (OtpState.Error) other;
                return t_2.b(this.message, error.message);
            }
        }

        @Override
        public int hashCode() {
            // Hash follows the message text, so Error("x") built twice gives one hash.
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "OtpError(message=" + this.message + ")";
        }
    }

    public static final class Success extends OtpState {
        private final boolean termAndConditionAccepted;

        public Success(boolean termAndConditionAccepted) {
            super(null);
            this.termAndConditionAccepted = termAndConditionAccepted;
        }

        public final boolean getTermAndConditionAccepted() {
            return this.termAndConditionAccepted;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OtpState.Success)) {
                return false;
            } else {
                OtpState.Success success = (OtpState.Success) other;
                // Success(true) equals any other Success(true), whichever instance it is.
                return this.termAndConditionAccepted == success.termAndConditionAccepted;
            }
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            return Boolean.hashCode(this.termAndConditionAccepted);
        }

        @Override
        public String toString() {
            return "OtpSuccess(isTermAndConditionAccepted=" + this.termAndConditionAccepted + ")";
        }
    }
}
