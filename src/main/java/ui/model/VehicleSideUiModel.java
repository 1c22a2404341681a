/*
 * Immutable UI state for one vehicle side, holding the VehicleSide, an expanded flag and a
 * reported flag that may be null. vehicleSide is required non-null. equals, hashCode and toString
 * cover all three fields, and null reported is handled explicitly in each.
 */
package ui.model;

import kotlin.jvm.internal.Intrinsics;

import sg.bravetor.getgo_oms_android.data.model.VehicleSide;

public final class VehicleSideUiModel {
    private final boolean isExpanded;
    /**
     * Boxed so it can hold three states: true, false, or null when no value is set.
     */
    private final Boolean reported;
    private final VehicleSide vehicleSide;

    public VehicleSideUiModel(VehicleSide vehicleSide, boolean isExpanded, Boolean reported) {
        Intrinsics.checkNotNullParameter(vehicleSide, "vehicleSide");
        this.vehicleSide = vehicleSide;
        this.isExpanded = isExpanded;
        this.reported = reported;
    }

    public final VehicleSide getVehicleSide() {
        return this.vehicleSide;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final Boolean getReported() {
        return this.reported;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VehicleSideUiModel)) {
            return false;
        }
        VehicleSideUiModel vehicleSideUiModel = (VehicleSideUiModel) other;
        if (!Intrinsics.areEqual(this.vehicleSide, vehicleSideUiModel.vehicleSide)) {
            return false;
        }
        if (this.isExpanded != vehicleSideUiModel.isExpanded) {
            return false;
        }
        // areEqual counts two null reported values as equal, and null as unequal to either
        // Boolean.
        return Intrinsics.areEqual(this.reported, vehicleSideUiModel.reported);
    }

    public int hashCode() {
        int result = ((this.vehicleSide.hashCode() * 31) + Boolean.hashCode(this.isExpanded)) * 31;
        Boolean bool = this.reported;
        // A null reported adds 0. For a given side and expanded flag, it therefore hashes the same
        // as any value whose hash is 0.
        return result + (bool == null ? 0 : bool.hashCode());
    }

    public String toString() {
        VehicleSide vehicleSide = this.vehicleSide;
        boolean expanded = this.isExpanded;
        Boolean isReported = this.reported;
        // The label printed for reported is isReported, which differs from the field name.
        return "VehicleSideUiModel(vehicleSide=" + vehicleSide + ", isExpanded=" + expanded + ", isReported=" + isReported + ")";
    }
}
