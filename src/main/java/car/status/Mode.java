/*
 * Three singleton modes, each holding a fixed byte code: Off 0, Active 1, Standby 2; getCode is
 * the only behaviour.
 */
package car.status;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Mode {
    private final byte code;

    /**
     * Used by each nested subclass with a null marker; it forwards to the private constructor,
     * which just stores the code.
     */
    public Mode(byte code, DefaultConstructorMarker defaultConstructorMarker) {
        this(code);
    }

    public final byte getCode() {
        return code;
    }

    private Mode(byte code) {
        this.code = code;
    }

    public static final class Active extends Mode {
        public static final Active INSTANCE = new Active();

        private Active() {
            super((byte) 1, null);
        }
    }

    public static final class Standby extends Mode {
        public static final Standby INSTANCE = new Standby();

        private Standby() {
            super((byte) 2, null);
        }
    }

    public static final class Off extends Mode {
        public static final Off INSTANCE = new Off();

        private Off() {
            super((byte) 0, null);
        }
    }
}
