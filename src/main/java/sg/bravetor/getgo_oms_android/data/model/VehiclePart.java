/*
 * Lists a fixed set of vehicle parts, Wiper, HeadLight, Dashboard, Brakes and Others, as singleton
 * values that each carry a name string. The private constructor keeps these five nested classes as
 * the only subtypes, and since equals is not overridden, values compare by reference to each
 * INSTANCE.
 */
package sg.bravetor.getgo_oms_android.data.model;

public abstract class VehiclePart {
    private VehiclePart(String partName) {
        this.partName = partName;
    }

    public static final int $stable = 0;

    private final String partName;

    public final String getPartName() {
        return this.partName;
    }

    public static final class Wiper extends VehiclePart {
        public static final Wiper INSTANCE = new Wiper();
        private Wiper() {
            super("Wiper");
        }
        public static final int $stable = 0;
    }

    /**
     * The class is HeadLight but its name is "Headlight" with a lowercase l, so code matching on
     * getPartName must use that spelling.
     */
    public static final class HeadLight extends VehiclePart {
        public static final HeadLight INSTANCE = new HeadLight();
        private HeadLight() {
            super("Headlight");
        }
        public static final int $stable = 0;
    }

    public static final class Dashboard extends VehiclePart {
        public static final Dashboard INSTANCE = new Dashboard();
        private Dashboard() {
            super("Dashboard");
        }
        public static final int $stable = 0;
    }

    public static final class Brakes extends VehiclePart {
        public static final Brakes INSTANCE = new Brakes();
        private Brakes() {
            super("Brakes");
        }
        public static final int $stable = 0;
    }

    public static final class Others extends VehiclePart {
        public static final Others INSTANCE = new Others();
        private Others() {
            super("Others");
        }
        public static final int $stable = 0;
    }
}
