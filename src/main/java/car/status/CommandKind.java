/*
 * Defines singleton command kinds, each pairing a fixed byte code with an AuthError payload chosen
 * per kind. Every nested subclass creates its one INSTANCE through the public constructor with a
 * null marker, which forwards to the private one. getName reports the runtime subclass's simple
 * name.
 */
package car.status;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.errors.AuthError;

public abstract class CommandKind {
    /**
     * Codes run from -2 for Reset to 7 for Unlock; read as unsigned bytes, -2 and -1 are 0xFE and
     * 0xFF.
     */
    private final byte code;
    /**
     * Null for Idle, so callers of getPayload must handle null.
     */
    private final AuthError payload;

    public CommandKind(byte code, AuthError payload, DefaultConstructorMarker defaultConstructorMarker) {
        this(code, payload);
    }

    public final AuthError getPayload() {
        return payload;
    }

    public final byte getCode() {
        return code;
    }

    /** The kind's name, as logged. */
    public final String getName() {
        // Returns the simple name of the concrete subclass, for example "Lock" for Lock.INSTANCE,
        // so renaming a subclass changes this value.
        return getClass().getSimpleName();
    }

    private CommandKind(byte code, AuthError payload) {
        this.code = code;
        this.payload = payload;
    }

    public static final class Idle extends CommandKind {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super((byte) 0, null, null);
        }
    }

    public static final class Lock extends CommandKind {
        public static final Lock INSTANCE = new Lock();

        private Lock() {
            super((byte) 6, AuthError.WrongAccessLevel.instance, null);
        }
    }

    public static final class Unlock extends CommandKind {
        public static final Unlock INSTANCE = new Unlock();

        private Unlock() {
            super((byte) 7, AuthError.TokenBlacklisted.instance, null);
        }
    }

    public static final class Alarm extends CommandKind {
        public static final Alarm INSTANCE = new Alarm();

        private Alarm() {
            super((byte) 5, AuthError.TokenFormatError.instance, null);
        }
    }

    public static final class Horn extends CommandKind {
        public static final Horn INSTANCE = new Horn();

        private Horn() {
            super((byte) 3, AuthError.WrongHmac.instance, null);
        }
    }

    public static final class Flash extends CommandKind {
        public static final Flash INSTANCE = new Flash();

        private Flash() {
            super((byte) 4, AuthError.WrongToken.instance, null);
        }
    }

    public static final class Window extends CommandKind {
        public static final Window INSTANCE = new Window();

        private Window() {
            super((byte) 2, AuthError.TokenExpired.instance, null);
        }
    }

    public static final class Status extends CommandKind {
        public static final Status INSTANCE = new Status();

        private Status() {
            // Status and Reset build a fresh AuthError object rather than a shared instance. Since
            // INSTANCE is created once, each still holds exactly one payload.
            super((byte) 1, new AuthError.AuthenticationFailed(), null);
        }
    }

    public static final class Reset extends CommandKind {
        public static final Reset INSTANCE = new Reset();

        private Reset() {
            // Reset's -2 is the lowest code, and CommandKinds.getAll lists it first.
            super((byte) -2, new AuthError.TokenUndefined(), null);
        }
    }

    public static final class Error extends CommandKind {
        public static final Error INSTANCE = new Error();

        private Error() {
            super((byte) -1, AuthError.TokenInitialValue.instance, null);
        }
    }
}
