/*
 * Pairs driving information with a CarStatus snapshot as one immutable value, and either part may
 * be null. The mask constructor and the static copy both use bit 1 for driving information and bit
 * 2 for status, but with opposite meanings. In the constructor a set bit drops the argument to
 * null, while in copy a set bit keeps the existing message's field. Both routes end in the
 * two-argument constructor.
 */
package car.status;

import F8.t_2;

public final class CarStatusMessage {
   
    private final DrivingInformation drivingInformation;
    private final CarStatus status;

    /**
     * Example: mask 2 keeps drivingInformation and stores a null status whatever status was
     * passed, while mask 0 keeps both arguments.
     */
    public CarStatusMessage(DrivingInformation drivingInformation, CarStatus status, int mask, F8.k_2 marker) {
        this((mask & 1) != 0 ? null : drivingInformation, (mask & 2) != 0 ? null : status);
    }

    public CarStatusMessage(DrivingInformation drivingInformation, CarStatus status) {
        this.drivingInformation = drivingInformation;
        this.status = status;
    }

    /**
     * Example: copy(m, d, s, 1, x) ignores d and takes m's driving information, while s is used as
     * given; mask 3 reproduces m's fields in a new object.
     */
    public static CarStatusMessage copy(CarStatusMessage carStatusMessage, DrivingInformation drivingInformation, CarStatus carStatus, int i, Object obj) {
        DrivingInformation drivingInformation2 = drivingInformation;
        CarStatus carStatus2 = carStatus;
        if ((i & 1) != 0) {
            drivingInformation2 = carStatusMessage.drivingInformation;
        }
        if ((2 & i) != 0) {
            carStatus2 = carStatusMessage.status;
        }
        return carStatusMessage.copy(drivingInformation2, carStatus2);
    }

    
    public final CarStatusMessage copy(DrivingInformation drivingInformation, CarStatus status) {
        return new CarStatusMessage(drivingInformation, status);
    }

    
    public final DrivingInformation getDrivingInformation() {
        return this.drivingInformation;
    }

    
    public final CarStatus getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        DrivingInformation drivingInformation = this.drivingInformation;
        CarStatus carStatus = this.status;
        return "InversCarStatus(drivingInformation=" + ((Object) drivingInformation) + ", status=" + ((Object) carStatus) + ")";
    }

    /**
     * Null parts count as 0, so a message with no driving information and a status hashing to 7
     * gives 0 * 31 + 7 = 7.
     */
    @Override
    public int hashCode() {
        DrivingInformation drivingInformation = this.drivingInformation;
        int i = 0;
        int hashCode = (drivingInformation == null ? 0 : drivingInformation.hashCode()) * 31;
        CarStatus carStatus = this.status;
        if (carStatus != null) {
            i = carStatus.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarStatusMessage)) {
            return false;
        }
        CarStatusMessage carStatusMessage = (CarStatusMessage) obj;
        if (!t_2.b(this.drivingInformation, carStatusMessage.drivingInformation) || !t_2.b(this.status, carStatusMessage.status)) {
            return false;
        }
        return true;
    }
}
