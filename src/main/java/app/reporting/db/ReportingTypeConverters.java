/*
 * Converts reporting values to and from the TEXT columns ReportingDaoImpl reads and writes. Status
 * uses the enum constant name. Reporting type uses getId with ReportMapper.toReportingType, and
 * vehicle side uses getValue with ReportMapper.toCategory. Each method rejects a null argument
 * through Intrinsics.checkNotNullParameter rather than mapping it to null.
 */
package app.reporting.db;

import app.reportissue.model.ReportStatus;
import app.reportissue.model.Side;

import mapper.ReportMapper;

import runtime.Intrinsics;

import sg.bravetor.getgo_oms_android.data.model.ReportingType;

public final class ReportingTypeConverters {
    public final String statusToString(ReportStatus value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.name();
    }

    public final ReportStatus stringToStatus(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Reverses statusToString, so stored text must exactly match a constant's name.
        return ReportStatus.valueOf(value);
    }

    public final String reportingTypeToString(ReportingType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.getId();
    }

    public final ReportingType stringToReportingType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return ReportMapper.toReportingType(value);
    }

    public final String vehicleSideToString(Side value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.getValue();
    }

    public final Side stringToVehicleSide(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return ReportMapper.toCategory(value);
    }
}
