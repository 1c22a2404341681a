package app.reporting

import app.reporting.db.ReportingDao
import app.reporting.entity.Reporting
import app.reporting.entity.ReportingRequest
import app.reporting.entity.ReportingWithMediaItems
import app.reportissue.model.Side
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import sg.bravetor.getgo_oms_android.data.model.ReportingType

/**
 * The reports and uploaded media kept on this device, in the app's Room database. The DAO is a
 * Java interface that takes the continuation itself.
 */
class ReportingLocalDataSource(private val dao: ReportingDao) {
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> query(call: (coroutines.Continuation<*>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn<Any?> { call(it as coroutines.Continuation<*>) } as T

    suspend fun insertReportingRequests(vararg requests: ReportingRequest): Unit =
        query { dao.upsertMediaItems(arrayOf(*requests), it) }

    suspend fun insertReports(vararg requests: ReportingRequest): Unit =
        query { dao.upsertMediaItems(arrayOf(*requests), it) }

    suspend fun insertSideReports(vararg reportings: Reporting): Unit =
        query { dao.upsertReportings(arrayOf(*reportings), it) }

    suspend fun getSideReport(reportId: Long, reportingType: ReportingType, side: Side): ReportingWithMediaItems? =
        query { dao.getReporting(reportId, reportingType, side, it) }

    suspend fun getReport(id: Long): ReportingRequest? = query { dao.getMediaItem(id, it) }

    suspend fun getReports(taskId: Long): List<ReportingRequest> = query { dao.getMediaItemsByReporting(taskId, it) }

    /** The media was removed on the backend: its local record goes too. */
    suspend fun deleteMediaItem(id: Long): Unit = query { dao.deleteMediaItem(id, it) }

    suspend fun markSubmitted(reportId: Long, reportingType: ReportingType): Unit =
        query { dao.deleteReporting(reportId, reportingType, it) }

    suspend fun clearPendingReports(pendingReportId: Long, reportingType: ReportingType): Unit =
        query { dao.deleteMediaItemsByReporting(pendingReportId, reportingType, it) }

    /** The task was updated on the backend: its pending media records are done with. */
    suspend fun updateTaskStatus(taskId: Long, reportingType: ReportingType): Unit =
        query { dao.deleteMediaItemsByReporting(taskId, reportingType, it) }
}
