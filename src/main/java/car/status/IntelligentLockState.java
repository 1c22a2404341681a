package car.status;

/**
 * Six singleton states with codes 0 to 5. Only Locked (TRUE) and Unlocked (FALSE) carry a flag, whether
 * the lock is locked, as its readers take it.
 * Unknown, Transition, Pending and Fault leave it null, so a reader of getFlag must handle null.
 */
public abstract class IntelligentLockState {
    private final byte code;
    private final Boolean flag;

    public IntelligentLockState(byte b, Boolean bool, F8.k_2 marker) {
        this(b, bool);
    }

    private IntelligentLockState(byte b, Boolean bool) {
        this.code = b;
        this.flag = bool;
    }

    
    public final byte getCode() {
        return this.code;
    }

    
    public final Boolean getFlag() {
        return this.flag;
    }

    /**
     * Codes must stay distinct across subclasses because StatusLookup keys its table by each
     * instance's code. A repeated code would make two states compete for one key.
     */
    public static final class Unlocked extends IntelligentLockState {
        public static final IntelligentLockState.Unlocked INSTANCE = new Unlocked();

        private Unlocked() {
            super((byte) 1, Boolean.FALSE, null);
        }
    }

    public static final class Transition extends IntelligentLockState {
        public static final IntelligentLockState.Transition INSTANCE = new Transition();

        private Transition() {
            super((byte) 3, null, null);
        }
    }

    public static final class Fault extends IntelligentLockState {
        public static final IntelligentLockState.Fault INSTANCE = new Fault();

        private Fault() {
            super((byte) 5, null, null);
        }
    }

    public static final class Unknown extends IntelligentLockState {
        public static final IntelligentLockState.Unknown INSTANCE = new Unknown();

        private Unknown() {
            super((byte) 0, null, null);
        }
    }

    public static final class Locked extends IntelligentLockState {
        public static final IntelligentLockState.Locked INSTANCE = new Locked();

        private Locked() {
            super((byte) 2, Boolean.TRUE, null);
        }
    }

    public static final class Pending extends IntelligentLockState {
        public static final IntelligentLockState.Pending INSTANCE = new Pending();

        private Pending() {
            super((byte) 4, null, null);
        }
    }
}
