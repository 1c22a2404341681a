/*
 * Pairs one CarInformationInversBleService with one CarControlInversBleService, both required to
 * be non-null, with value equality over the pair.
 */
package car.status;

import kotlin.jvm.internal.Intrinsics;

public final class InversBleService {
    private final CarControlInversBleService carControl;
    private final CarInformationInversBleService carInformation;

    /**
     * Parameters come information first and control second, while the fields are declared control
     * first. The null checks throw with the parameter name before anything is stored.
     */
    public InversBleService(CarInformationInversBleService carInformation, CarControlInversBleService carControl) {
        Intrinsics.checkNotNullParameter(carInformation, "carInformation");
        Intrinsics.checkNotNullParameter(carControl, "carControl");
        this.carInformation = carInformation;
        this.carControl = carControl;
    }

    public final CarControlInversBleService getCarControl() {
        return this.carControl;
    }

    public final CarInformationInversBleService getCarInformation() {
        return this.carInformation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InversBleService)) {
            return false;
        }
        InversBleService inversBleService = (InversBleService) other;
        // Compares by the nested services' own equals, so two instances built from equal decoded
        // data are equal.
        if (!Intrinsics.areEqual(this.carInformation, inversBleService.carInformation)) {
            return false;
        }
        return Intrinsics.areEqual(this.carControl, inversBleService.carControl);
    }

    @Override
    public int hashCode() {
        // Combines the information hash first and the control hash second with multiplier 31,
        // matching equals.
        return (this.carInformation.hashCode() * 31) + this.carControl.hashCode();
    }

    @Override
    public String toString() {
        CarInformationInversBleService carInformationInversBleService = this.carInformation;
        CarControlInversBleService carControlInversBleService = this.carControl;
        return "InversBleService(carInformation=" + carInformationInversBleService + ", carControl=" + carControlInversBleService + ")";
    }
}
