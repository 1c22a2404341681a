/*
 * Immutable UI state for a reporting entry: a title, a direction text and a completion flag. Title
 * and direction are rejected when null through Kotlin's parameter checks. copy and copy$default
 * return new instances rather than changing this one. equals, hashCode and toString each cover all
 * three fields.
 */
package ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class ReportingUiModel {
    private final String reportingTitle;
    private final String reportingDirection;
    private final boolean isCompleted;

    public ReportingUiModel(String reportingTitle, String reportingDirection, boolean isCompleted) {
        Intrinsics.checkNotNullParameter(reportingTitle, "reportingTitle");
        Intrinsics.checkNotNullParameter(reportingDirection, "reportingDirection");
        this.reportingTitle = reportingTitle;
        this.reportingDirection = reportingDirection;
        this.isCompleted = isCompleted;
    }

    // Each set bit in mask keeps the current value in place of the matching argument.
    public static ReportingUiModel copy$default(ReportingUiModel reportingUiModel, String reportingTitle, String reportingDirection, boolean isCompleted, int mask, Object unused) {
        // Example: mask 5 sets bits 1 and 4, so the title and completion flag come from the
        // existing model while the passed direction is used; mask 0 uses all three arguments as
        // given.
        if ((mask & 1) != 0) {
            reportingTitle = reportingUiModel.reportingTitle;
        }
        if ((mask & 2) != 0) {
            reportingDirection = reportingUiModel.reportingDirection;
        }
        if ((mask & 4) != 0) {
            isCompleted = reportingUiModel.isCompleted;
        }
        // Going through copy means any unmasked null string argument still fails the not-null
        // check there.
        return reportingUiModel.copy(reportingTitle, reportingDirection, isCompleted);
    }

    public final ReportingUiModel copy(String reportingTitle, String reportingDirection, boolean isCompleted) {
        Intrinsics.checkNotNullParameter(reportingTitle, "reportingTitle");
        Intrinsics.checkNotNullParameter(reportingDirection, "reportingDirection");
        return new ReportingUiModel(reportingTitle, reportingDirection, isCompleted);
    }

    public final String getReportingDirection() {
        return this.reportingDirection;
    }

    public final String getReportingTitle() {
        return this.reportingTitle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportingUiModel)) {
            return false;
        }
        ReportingUiModel reportingUiModel = (ReportingUiModel) other;
        // areEqual compares the strings by content, not by reference.
        if (!Intrinsics.areEqual(this.reportingTitle, reportingUiModel.reportingTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportingDirection, reportingUiModel.reportingDirection)) {
            return false;
        }
        return this.isCompleted == reportingUiModel.isCompleted;
    }

    public int hashCode() {
        // Fields are folded in title, direction, flag order with multiplier 31. Two models whose
        // title and direction are swapped therefore usually hash differently.
        return (((this.reportingTitle.hashCode() * 31) + this.reportingDirection.hashCode()) * 31) + Boolean.hashCode(this.isCompleted);
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    public String toString() {
        return "ReportingUiModel(reportingTitle=" + this.reportingTitle + ", reportingDirection=" + this.reportingDirection + ", isCompleted=" + this.isCompleted + ")";
    }
}
