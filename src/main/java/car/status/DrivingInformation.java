/*
 * Immutable value holding a short fuel level, an int speed and a double total mileage, compared
 * and hashed by all three; only totalMileage has a getter.
 */
package car.status;

public final class DrivingInformation {
    private final short fuelLevel;
    private final int speedInHectometers;
    private final double totalMileage;

    /**
     * No checks are made; values of any range are stored as given.
     */
    public DrivingInformation(short fuelLevel, int speedInHectometers, double totalMileage) {
        this.fuelLevel = fuelLevel;
        this.speedInHectometers = speedInHectometers;
        this.totalMileage = totalMileage;
    }

    public final double getTotalMileage() {
        return this.totalMileage;
    }

    @Override
    public String toString() {
        short s = this.fuelLevel;
        int i = this.speedInHectometers;
        double d = this.totalMileage;
        // The short is widened to int before concatenation, which prints the same digits.
        return "DrivingInformation(fuelLevel=" + ((int) s) + ", speedInHectometers=" + i + ", totalMileage=" + d + ")";
    }

    @Override
    public int hashCode() {
        return (((Short.hashCode(this.fuelLevel) * 31) + Integer.hashCode(this.speedInHectometers)) * 31) + Double.hashCode(this.totalMileage);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrivingInformation)) {
            return false;
        }
        DrivingInformation drivingInformation = (DrivingInformation) other;
        if (this.fuelLevel != drivingInformation.fuelLevel) {
            return false;
        }
        if (this.speedInHectometers != drivingInformation.speedInHectometers) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode, so equals and hashCode stay consistent.
        return Double.compare(this.totalMileage, drivingInformation.totalMileage) == 0;
    }
}
