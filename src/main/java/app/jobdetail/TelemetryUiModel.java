/*
 * An immutable value pairing a required connection flag with a nullable lock flag. It has
 * value-based equals, hashCode and toString, plus a copy helper that can keep either field.
 */
package app.jobdetail;

import F8.Intrinsics;

public final class TelemetryUiModel { private final boolean connectedToVehicle;
    /**
     * May be null. equals compares it with Intrinsics.areEqual, and a null value hashes as 0.
     */
    private final Boolean locked;
    public TelemetryUiModel(boolean isConnectedToVehicle, Boolean isLocked) { this.connectedToVehicle = isConnectedToVehicle;
        this.locked = isLocked; }
    /**
     * Bit 1 of $mask keeps the current connection flag and bit 2 keeps the current lock value. For
     * example, mask 2 with false yields false plus the original locked value.
     */
    public static TelemetryUiModel copy$default(TelemetryUiModel telemetryUiModel, boolean isConnectedToVehicle, Boolean isLocked, int $mask, Object object) { if((($mask & 1) != 0)) {
        isConnectedToVehicle = telemetryUiModel.connectedToVehicle; } if((($mask & 2) != 0)) { isLocked = telemetryUiModel.locked; }
        return telemetryUiModel.copy(isConnectedToVehicle, isLocked); }
    public final TelemetryUiModel copy(boolean isConnectedToVehicle, Boolean isLocked) {
        return new TelemetryUiModel(isConnectedToVehicle, isLocked); }
    public final boolean getConnectedToVehicle() { return this.connectedToVehicle; } public final Boolean getLocked() {
        return this.locked; }
    public boolean equals(Object other) { if(this == other) { return true; } if(!(other instanceof TelemetryUiModel)) { return false; }
        TelemetryUiModel telemetryUiModel = (TelemetryUiModel)other; if(this.connectedToVehicle != telemetryUiModel.connectedToVehicle) { return false; } if(!Intrinsics.areEqual(this.locked, telemetryUiModel.locked)) { return false; }
        return true; }
    /**
     * With connected true and locked null, Boolean.hashCode(true) is 1231, so the result is
     * 1231*31 + 0 = 38161.
     */
    public int hashCode() { return Boolean.hashCode(this.connectedToVehicle) * 31 + (this.locked == null ? 0 : this.locked.hashCode());
    }
    public String toString() {
        return "TelemetryUiModel(isConnectedToVehicle=" + this.connectedToVehicle + ", isLocked=" + this.locked + ")"; } }
