/*
 * Gives four vehicle sections, Front, DriverSide, Back and PassengerSide, an int code from 0 to 3
 * in that order, each as a single shared instance. The private constructor keeps these as the only
 * subtypes.
 */
package sg.bravetor.getgo_oms_android.data.model;

public abstract class VehicleSection {
    private VehicleSection(int sectionCode) {
        this.sectionCode = sectionCode;
    }

    public static final int $stable = 0;

    /**
     * Distinct per section and contiguous, so it can index a four-slot array, e.g. Back gives 2.
     */
    private final int sectionCode;

    public final int getSectionCode() {
        return this.sectionCode;
    }

    public static final class Front extends VehicleSection {
        public static final Front INSTANCE = new Front();
        private Front() {
            super(0);
        }
        public static final int $stable = 0;
    }

    public static final class DriverSide extends VehicleSection {
        public static final DriverSide INSTANCE = new DriverSide();
        private DriverSide() {
            super(1);
        }
        public static final int $stable = 0;
    }

    public static final class Back extends VehicleSection {
        public static final Back INSTANCE = new Back();
        private Back() {
            super(2);
        }
        public static final int $stable = 0;
    }

    public static final class PassengerSide extends VehicleSection {
        public static final PassengerSide INSTANCE = new PassengerSide();
        private PassengerSide() {
            super(3);
        }
        public static final int $stable = 0;
    }
}
