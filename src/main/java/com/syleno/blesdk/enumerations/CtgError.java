/*
 * Builds terminal-reported errors the same way as BleError, with codes 21 through 28. Seven
 * subclasses are singletons made through the mask constructor, so their action code is -1. Fail is
 * created per use instead and carries whatever action code its caller supplies. BleError.CtgError
 * wraps these and copies the code, the text and the action code.
 */
package com.syleno.blesdk.enumerations;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Errors from CTG
 */
public abstract class CtgError {

    private final int errorCode;
    private final String localizedDescription;
    /**
     * The value is -1 for each singleton; for Fail it is the value passed to its constructor.
     */
    private final int actionCode;

    /**
     * The marker is unused, and this is the only path that keeps a caller's action code unchanged.
     */
    public CtgError(int errorCode, String localizedDescription, int actionCode, DefaultConstructorMarker marker) {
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

    private CtgError(int errorCode, String localizedDescription, int actionCode) {
        this.errorCode = errorCode;
        this.localizedDescription = localizedDescription;
        this.actionCode = actionCode;
    }

    // When bit 4 of the mask is set, actionCode defaults to -1
    public CtgError(int errorCode, String localizedDescription, int actionCode, int mask, DefaultConstructorMarker marker) {
        // Mask 4 gives 4 & 4 = 4, which is nonzero, so the 0 passed by each singleton is stored as
        // -1.
        this(errorCode, localizedDescription, (mask & 4) != 0 ? -1 : actionCode, null);
    }

    public static final class InvalidKey extends CtgError {
        /**
         * The instance is created eagerly, and the private constructor makes it the only one.
         */
        public static final CtgError.InvalidKey INSTANCE = new CtgError.InvalidKey();

        private InvalidKey() {
            super(21, "Terminal error: Invalid key", 0, 4, null);
        }
    }

    public static final class Timeout extends CtgError {
        public static final CtgError.Timeout INSTANCE = new CtgError.Timeout();

        private Timeout() {
            super(22, "Terminal error: Timeout", 0, 4, null);
        }
    }

    public static final class Fail extends CtgError {
        /**
         * Using the marker constructor skips the mask, so new Fail(3) yields error code 23 with
         * action code 3, and each call creates a distinct object.
         */
        public Fail(int customActionCode) {
            super(23, "Terminal error: Failed", customActionCode, null);
        }
    }

    public static final class NoKey extends CtgError {
        public static final CtgError.NoKey INSTANCE = new CtgError.NoKey();

        private NoKey() {
            super(24, "Terminal error: No key", 0, 4, null);
        }
    }

    public static final class Unsuccessful extends CtgError {
        public static final CtgError.Unsuccessful INSTANCE = new CtgError.Unsuccessful();

        private Unsuccessful() {
            super(25, "Terminal error: Unsuccessful", 0, 4, null);
        }
    }

    public static final class ScriptFail extends CtgError {
        public static final CtgError.ScriptFail INSTANCE = new CtgError.ScriptFail();

        private ScriptFail() {
            super(26, "Terminal error: Script failed", 0, 4, null);
        }
    }

    public static final class NoScript extends CtgError {
        public static final CtgError.NoScript INSTANCE = new CtgError.NoScript();

        private NoScript() {
            super(27, "Terminal error: No script", 0, 4, null);
        }
    }

    public static final class TooManyRequest extends CtgError {
        public static final CtgError.TooManyRequest INSTANCE = new CtgError.TooManyRequest();

        private TooManyRequest() {
            // The limit of 3 appears only in the message text; this class holds no counter.
            super(28, "Terminal error: Exceed maximum 3 concurrent commands", 0, 4, null);
        }
    }
}
