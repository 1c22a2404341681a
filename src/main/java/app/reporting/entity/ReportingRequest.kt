package app.reporting.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.reportissue.model.Side
import sg.bravetor.getgo_oms_android.data.model.ReportingType

/**
 * One uploaded media item, a row of the `media_item` table. reportingId is the job or task id,
 * mediaId the id the server gave the upload. A uid of 0 lets the database assign one.
 */
@Entity(tableName = "media_item")
data class ReportingRequest(
    @PrimaryKey(autoGenerate = true)
    val uid: Int = 0,
    val reportingId: Long,
    val mediaId: Long?,
    val vehicleSide: Side,
    val uri: String,
    val type: String,
    val caption: String?,
    val reportingType: ReportingType,
)
