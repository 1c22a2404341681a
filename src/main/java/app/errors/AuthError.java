/*
 * Defines a closed family of authentication errors, each with a fixed code in the 7000s and a
 * message, built on CodedException. The private constructor means only the nested final classes
 * can extend AuthError, so code that catches it deals with a known set of types. Errors whose text
 * never changes are exposed as one shared `instance` each. Errors that take a caller's text are
 * created per use, and their equals, hashCode and toString are all driven by the message alone.
 */
package app.errors;

import java.util.Objects;

public abstract class AuthError extends CodedException {
    /**
     * Holds the same message and code that are passed to CodedException, so the getters below
     * return the values given at construction.
     */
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
     * Private, so no class outside this file can subclass AuthError; each nested class fixes its
     * own code when it calls this.
     */
    private AuthError(String message, int code) {
        super(message, code);
        this.message = message;
        this.code = code;
    }

    public static final class WrongAuthData extends AuthError {
        /**
         * Created once when the class initializes and reused for every throw. Because Throwable
         * records its stack trace at construction, that trace shows class initialization rather
         * than the throw site.
         */
        public static final WrongAuthData instance = new WrongAuthData();
        private WrongAuthData() { super("Wrong authentication data", 7000); }
    }

    public static final class AuthenticationFailed extends AuthError {
        /**
         * Shadows the parent's field so this class's getMessage, equals and hashCode read their
         * own copy; it holds the same string that was sent up to AuthError.
         */
        private final String message;

        // Uses the default message
        public AuthenticationFailed() {
            // Delegates to the one-argument constructor, so a default instance equals any other
            // built with the text "Authentication Failed".
            this("Authentication Failed");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The class is final, so this instanceof test accepts only AuthenticationFailed. The
            // code is not compared because every instance carries 7001.
            if (!(o instanceof AuthenticationFailed)) {
                return false;
            }
            AuthenticationFailed other = (AuthenticationFailed) o;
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
            // Hashes only the message, which keeps it consistent with equals: two instances with
            // the same text give the same hash.
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "AuthenticationFailed(message=" + message + ")";
        }

        public AuthenticationFailed(String message) {
            super(message, 7001);
            this.message = message;
        }
    }

    public static final class TokenBlacklisted extends AuthError {
        public static final TokenBlacklisted instance = new TokenBlacklisted();
        private TokenBlacklisted() { super("Token is blacklisted", 7002); }
    }

    public static final class TokenFormatError extends AuthError {
        public static final TokenFormatError instance = new TokenFormatError();
        private TokenFormatError() { super("Token format error", 7003); }
    }

    public static final class TokenInitialValue extends AuthError {
        public static final TokenInitialValue instance = new TokenInitialValue();
        private TokenInitialValue() { super("Token initial value", 7004); }
    }

    public static final class WrongAccessLevel extends AuthError {
        public static final WrongAccessLevel instance = new WrongAccessLevel();
        private WrongAccessLevel() { super("Wrong access level", 7005); }
    }

    public static final class TokenExpired extends AuthError {
        public static final TokenExpired instance = new TokenExpired();
        private TokenExpired() { super("Token expired", 7006); }
    }

    public static final class WrongToken extends AuthError {
        public static final WrongToken instance = new WrongToken();
        private WrongToken() { super("Authenticate with wrong token", 7007); }
    }

    public static final class WrongHmac extends AuthError {
        public static final WrongHmac instance = new WrongHmac();
        private WrongHmac() { super("Authenticate with wrong HMAC", 7008); }
    }

    public static final class TokenUndefined extends AuthError {
        private final String message;

        // Uses the default message
        public TokenUndefined() {
            // Same pattern as AuthenticationFailed: the no-argument form routes through the
            // constructor that sets code 7009.
            this("Token undefined");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TokenUndefined)) {
                return false;
            }
            TokenUndefined other = (TokenUndefined) o;
            // Equality depends on the message alone. For example, new TokenUndefined() equals new
            // TokenUndefined("Token undefined").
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
            return "TokenUndefined(message=" + message + ")";
        }

        public TokenUndefined(String message) {
            super(message, 7009);
            this.message = message;
        }
    }

    public static final class SaveAuthKeyFailed extends AuthError {
        private final String message;

        /**
         * There is no default constructor, so every instance needs a message from the caller; all
         * of them carry code 7011.
         */
        public SaveAuthKeyFailed(String message) {
            super(message, 7011);
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SaveAuthKeyFailed)) {
                return false;
            }
            SaveAuthKeyFailed other = (SaveAuthKeyFailed) o;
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
            return "SaveAuthKeyFailed(message=" + message + ")";
        }
    }
}
