package app.reporting.entity

import androidx.room.Entity
import app.reportissue.model.ReportStatus
import app.reportissue.model.Side
import sg.bravetor.getgo_oms_android.data.model.ReportingType

/**
 * One side of one report, a row of the `reporting` table: keyed on id, side and type together.
 * The side and type are stored through ReportingTypeConverters, the status by its name.
 */
@Entity(tableName = "reporting", primaryKeys = ["reportingId", "vehicleSide", "reportingType"])
data class Reporting(
    val reportingId: Long,
    val vehicleSide: Side,
    val reportingType: ReportingType,
    val reportingStatus: ReportStatus,
    val hasDamage: Boolean,
)
