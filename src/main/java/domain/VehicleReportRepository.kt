package domain

import app.reportissue.model.MediaModel
import app.reportissue.model.Side
import app.reportissue.model.SideReportDetails
import kotlinx.coroutines.flow.Flow

/**
 * The vehicle report being made on the report screens (pre-job inspection, damage during a job):
 * the four sides, the one being photographed, and its saving, restoring and submission.
 */
interface VehicleReportRepository {
    var reportId: String

    /** The four sides: front, driver, back, passenger. */
    val combinedFlow: Flow<List<SideReportDetails>>

    /** The side being photographed. */
    val reportsFlow: Flow<SideReportDetails>

    /** True while a side is being photographed. */
    val isInProgressFlow: Flow<Boolean>

    /** True once no side is left not started. */
    val readyFlow: Flow<Boolean>

    fun collectReports(): List<SideReportDetails>

    fun reset()

    suspend fun loadReportPage(index: Int, mediaUri: String): Result<MediaModel>

    fun selectSide(side: Side)

    suspend fun restoreState()

    suspend fun submitReport(): Result<Unit>

    suspend fun saveReport()

    suspend fun deletePhoto(index: Int): Result<Unit>
}
