package app.repository

import app.reportissue.model.MediaModel
import app.reportissue.model.Side
import app.reportissue.model.SideReportDetails
import sg.bravetor.getgo_oms_android.data.model.ReportingType
import sg.bravetor.getgo_oms_android.model.MediaItemModel

/**
 * A vehicle report (pre-job inspection or damage during a job): the media of each side, the
 * damage flag per side, the sides kept on this device, and the report sent to the backend.
 */
interface ReportingRepository {
    suspend fun submitPreInspection(reportId: String, sideReports: List<SideReportDetails>): Result<Unit>

    fun setReportingType(reportingType: ReportingType)

    fun hasDamage(side: Side): Boolean

    fun setHasDamage(side: Side, hasDamage: Boolean)

    fun setCaption(caption: String)

    /** A media item of the report kept on this device, as the photo grid shows it. */
    suspend fun getReport(id: Long): MediaItemModel?

    suspend fun deleteMedia(id: Long): Result<Unit>

    suspend fun deleteSideMedia(reportId: String, side: Side, mediaId: String): Result<Unit>

    suspend fun uploadSideMedia(reportingId: String, side: Side, mediaUri: String?): Result<MediaModel>

    suspend fun saveSideReports(reportId: String, sideReports: List<SideReportDetails>)

    suspend fun restoreAllSideReports(reportId: String): List<SideReportDetails>
}
