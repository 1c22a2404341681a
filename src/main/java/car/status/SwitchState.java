/*
 * Three singletons pair a byte code with a nullable flag: Standby is 0 with null, Active is 1 with
 * TRUE, and Off is 2 with FALSE. The codes differ from OnOffState, where 1 means Off, so a byte
 * must be looked up in the map for its own type.
 */
package car.status;

public abstract class SwitchState {
    private final byte code;
    private final Boolean flag;

    public SwitchState(byte b, Boolean bool, F8.k_2 marker) {
        this(b, bool);
    }

    private SwitchState(byte b, Boolean bool) {
        this.code = b;
        this.flag = bool;
    }

    
    public final byte getCode() {
        return this.code;
    }

    
    /**
     * Null only for Standby, so reading it as a plain boolean needs a null check first.
     */
    public final Boolean getFlag() {
        return this.flag;
    }

    public static final class Active extends SwitchState {
        public static final SwitchState.Active INSTANCE = new Active();

        private Active() {
            super((byte) 1, Boolean.TRUE, null);
        }
    }

    public static final class Standby extends SwitchState {
        public static final SwitchState.Standby INSTANCE = new Standby();

        private Standby() {
            super((byte) 0, null, null);
        }
    }

    public static final class Off extends SwitchState {
        public static final SwitchState.Off INSTANCE = new Off();

        private Off() {
            super((byte) 2, Boolean.FALSE, null);
        }
    }
}
