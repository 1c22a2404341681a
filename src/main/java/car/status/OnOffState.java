/*
 * Three singletons map a byte code to a nullable Boolean: Undefined is 0 with null, Off is 1 with
 * FALSE, and On is 2 with TRUE. CarStatus uses this type for ignition, lights, both charge fields,
 * both alarm inputs and the relay, and StatusLookup finds these singletons by their codes.
 */
package car.status;

public abstract class OnOffState {
    private final byte code;
    private final Boolean flag;

    public OnOffState(byte b, Boolean bool, F8.k_2 marker) {
        this(b, bool);
    }

    private OnOffState(byte b, Boolean bool) {
        this.code = b;
        this.flag = bool;
    }

    
    public final byte getCode() {
        return this.code;
    }

    
    /**
     * Null for Undefined, so callers must check it before unboxing.
     */
    public final Boolean getFlag() {
        return this.flag;
    }

    public static final class Off extends OnOffState {
        public static final OnOffState.Off INSTANCE = new Off();

        private Off() {
            super((byte) 1, Boolean.FALSE, null);
        }
    }

    public static final class On extends OnOffState {
        public static final OnOffState.On INSTANCE = new On();

        private On() {
            super((byte) 2, Boolean.TRUE, null);
        }
    }

    public static final class Undefined extends OnOffState {
        public static final OnOffState.Undefined INSTANCE = new Undefined();

        private Undefined() {
            super((byte) 0, null, null);
        }
    }
}
