/*
 * Immutable snapshot of car telemetry: door states, ignition, odometer, headlights, indicator and
 * hazard lights. Each field is nullable, and null means the state is unknown. EMPTY is one shared
 * all-null instance, returned by both getEmptyStats and Companion.getEmpty. Changes are made by
 * building a new instance with copy, while copy$default chooses, field by field through a bitmask,
 * between an argument and the current value. equals, hashCode and toString cover all seven fields
 * and accept nulls.
 */
package car;

import indicator.Indicator;

import kotlin.jvm.internal.Intrinsics;

public final class CarStats {
    public static final Companion Companion = new Companion();
    /**
     * With every field null, isHeadlightOn and isIgnitionOn both return false for this instance,
     * and its hashCode is 0.
     */
    public static final CarStats EMPTY = new CarStats(null, null, null, null, null, null, null);
    private final Boolean driverDoorIsOpen;
    private final Boolean passengerDoorIsOpen;
    private final Boolean ignitionStatus;
    private final Double odometer;
    private final Boolean lightIsOn;
    private final Indicator indicator;
    private final Boolean hazardIsOn;

    public CarStats(Boolean driverDoorIsOpen, Boolean passengerDoorIsOpen, Boolean ignitionStatus, Double odometer,
            Boolean lightIsOn, Indicator indicator, Boolean hazardIsOn) {
        this.driverDoorIsOpen = driverDoorIsOpen;
        this.passengerDoorIsOpen = passengerDoorIsOpen;
        this.ignitionStatus = ignitionStatus;
        this.odometer = odometer;
        this.lightIsOn = lightIsOn;
        this.indicator = indicator;
        this.hazardIsOn = hazardIsOn;
    }

    /** Whether the headlights are known to be on; an unknown state counts as off. */
    public final boolean isHeadlightOn() {
        // Comparing through Boolean.TRUE avoids unboxing a null field, which would throw a
        // NullPointerException.
        return Boolean.TRUE.equals(lightIsOn);
    }

    /** Whether the ignition is known to be on; an unknown state counts as off. */
    public final boolean isIgnitionOn() {
        return Boolean.TRUE.equals(ignitionStatus);
    }

    public static final CarStats getEmptyStats() {
        return EMPTY;
    }

    // Each set bit in the mask keeps the corresponding value of the given instance.
    public static CarStats copy$default(CarStats stats, Boolean driverDoorIsOpen, Boolean passengerDoorIsOpen,
            Boolean ignitionStatus, Double odometer, Boolean lightIsOn, Indicator indicator, Boolean hazardIsOn,
            int mask, Object marker) {
        // Example: mask 0x09 sets bits 1 and 8, so driverDoorIsOpen and odometer come from stats,
        // and the other five values come from the arguments.
        return stats.copy((mask & 1) != 0 ? stats.driverDoorIsOpen : driverDoorIsOpen,
                (mask & 2) != 0 ? stats.passengerDoorIsOpen : passengerDoorIsOpen,
                (mask & 4) != 0 ? stats.ignitionStatus : ignitionStatus,
                (mask & 8) != 0 ? stats.odometer : odometer,
                (mask & 0x10) != 0 ? stats.lightIsOn : lightIsOn,
                (mask & 0x20) != 0 ? stats.indicator : indicator,
                (mask & 0x40) != 0 ? stats.hazardIsOn : hazardIsOn);
    }

    public final CarStats copy(Boolean driverDoorIsOpen, Boolean passengerDoorIsOpen, Boolean ignitionStatus,
            Double odometer, Boolean lightIsOn, Indicator indicator, Boolean hazardIsOn) {
        return new CarStats(driverDoorIsOpen, passengerDoorIsOpen, ignitionStatus, odometer, lightIsOn, indicator,
                hazardIsOn);
    }

    public final Boolean getDriverDoorIsOpen() {
        return driverDoorIsOpen;
    }

    public final Boolean getHazardIsOn() {
        return hazardIsOn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CarStats)) {
            return false;
        }
        CarStats other = (CarStats) o;
        if (!Intrinsics.areEqual(driverDoorIsOpen, other.driverDoorIsOpen)) {
            return false;
        }
        if (!Intrinsics.areEqual(passengerDoorIsOpen, other.passengerDoorIsOpen)) {
            return false;
        }
        if (!Intrinsics.areEqual(ignitionStatus, other.ignitionStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(odometer, other.odometer)) {
            return false;
        }
        if (!Intrinsics.areEqual(lightIsOn, other.lightIsOn)) {
            return false;
        }
        // indicator is compared by identity with !=, while every other field uses
        // Intrinsics.areEqual.
        if (indicator != other.indicator) {
            return false;
        }
        if (!Intrinsics.areEqual(hazardIsOn, other.hazardIsOn)) {
            return false;
        }
        return true;
    }

    public final Boolean getIgnitionStatus() {
        return ignitionStatus;
    }

    public final Indicator getIndicator() {
        return indicator;
    }

    public final Boolean getLightIsOn() {
        return lightIsOn;
    }

    @Override
    public int hashCode() {
        // A null field adds 0. The running total is multiplied by 31 after each field except the
        // last, so the field order matches equals.
        int result = (driverDoorIsOpen == null ? 0 : driverDoorIsOpen.hashCode()) * 31;
        result = (result + (passengerDoorIsOpen == null ? 0 : passengerDoorIsOpen.hashCode())) * 31;
        result = (result + (ignitionStatus == null ? 0 : ignitionStatus.hashCode())) * 31;
        result = (result + (odometer == null ? 0 : odometer.hashCode())) * 31;
        result = (result + (lightIsOn == null ? 0 : lightIsOn.hashCode())) * 31;
        result = (result + (indicator == null ? 0 : indicator.hashCode())) * 31;
        return result + (hazardIsOn == null ? 0 : hazardIsOn.hashCode());
    }

    public final Double getOdometer() {
        return odometer;
    }

    public final Boolean getPassengerDoorIsOpen() {
        return passengerDoorIsOpen;
    }

    @Override
    public String toString() {
        // Unknown fields print as "null".
        return "CarStats(driverDoorIsOpen=" + driverDoorIsOpen + ", passengerDoorIsOpen=" + passengerDoorIsOpen
                + ", ignitionStatus=" + ignitionStatus + ", odometer=" + odometer + ", lightIsOn=" + lightIsOn
                + ", indicator=" + indicator + ", hazardIsOn=" + hazardIsOn + ")";
    }

    /**
     * The private constructor leaves the static Companion field as the only instance, and getEmpty
     * hands back the shared EMPTY, not a fresh object.
     */
    public static final class Companion {
        private Companion() {}

        public final CarStats getEmpty() {
            return CarStats.getEmptyStats();
        }
    }
}
