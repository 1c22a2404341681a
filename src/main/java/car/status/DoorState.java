/*
 * Represents door or window state as a fixed byte code with an optional Boolean flag, through
 * three singletons: Unknown is 0 with a null flag, Closed is 1 with FALSE, and Open is 2 with
 * TRUE. StatusLookup keys its door map by these codes, and CarStatus stores one value for doors
 * and one for windows.
 */
package car.status;

public abstract class DoorState {
    private final byte code;
    private final Boolean flag;

    public DoorState(byte b, Boolean bool, F8.k_2 marker) {
        this(b, bool);
    }

    private DoorState(byte b, Boolean bool) {
        this.code = b;
        this.flag = bool;
    }

    
    public final byte getCode() {
        return this.code;
    }

    
    /**
     * Null for Unknown, so unboxing it directly would throw.
     */
    public final Boolean getFlag() {
        return this.flag;
    }

    public static final class Closed extends DoorState {
        public static final DoorState.Closed INSTANCE = new Closed();

        private Closed() {
            super((byte) 1, Boolean.FALSE, null);
        }
    }

    public static final class Open extends DoorState {
        public static final DoorState.Open INSTANCE = new Open();

        private Open() {
            super((byte) 2, Boolean.TRUE, null);
        }
    }

    public static final class Unknown extends DoorState {
        public static final DoorState.Unknown INSTANCE = new Unknown();

        private Unknown() {
            super((byte) 0, null, null);
        }
    }
}
