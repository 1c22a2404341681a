package domain

import app.repository.ReportingRepository
import app.reportissue.model.SideReportDetails
import vehicle.report.ReportSnapshot

/** Keeps the sides of one report on the device and reads them back. */
class ReportSyncer(private val reportId: String, private val repository: ReportingRepository) {
    suspend fun push(snapshot: ReportSnapshot) = repository.saveSideReports(reportId, snapshot.reports)

    /** Where the report's saved sides are read from. */
    fun source() = this

    suspend fun load(): List<SideReportDetails> = repository.restoreAllSideReports(reportId)
}
