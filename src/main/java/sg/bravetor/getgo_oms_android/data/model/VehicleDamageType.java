/*
 * Lists kinds of vehicle damage, Scratch, Missing, Dent, Crack, Detach and Others, as singleton
 * values that each carry a name string equal to its class name. The private constructor keeps
 * these six nested classes as the only subtypes. Because equals is not overridden, two values
 * match only when they are the same INSTANCE.
 */
package sg.bravetor.getgo_oms_android.data.model;

public abstract class VehicleDamageType {
    private VehicleDamageType(String partName) {
        this.partName = partName;
    }

    public static final int $stable = 0;

    /**
     * Holds the text passed by each subtype, e.g. "Dent" for Dent.INSTANCE.
     */
    private final String partName;

    public final String getPartName() {
        return this.partName;
    }

    public static final class Scratch extends VehicleDamageType {
        public static final Scratch INSTANCE = new Scratch();
        private Scratch() {
            super("Scratch");
        }
        public static final int $stable = 0;
    }

    public static final class Missing extends VehicleDamageType {
        public static final Missing INSTANCE = new Missing();
        private Missing() {
            super("Missing");
        }
        public static final int $stable = 0;
    }

    public static final class Dent extends VehicleDamageType {
        public static final Dent INSTANCE = new Dent();
        private Dent() {
            super("Dent");
        }
        public static final int $stable = 0;
    }

    public static final class Crack extends VehicleDamageType {
        public static final Crack INSTANCE = new Crack();
        private Crack() {
            super("Crack");
        }
        public static final int $stable = 0;
    }

    public static final class Detach extends VehicleDamageType {
        public static final Detach INSTANCE = new Detach();
        private Detach() {
            super("Detach");
        }
        public static final int $stable = 0;
    }

    public static final class Others extends VehicleDamageType {
        public static final Others INSTANCE = new Others();
        private Others() {
            super("Others");
        }
        public static final int $stable = 0;
    }
}
