package vehicle.report

import app.reportissue.model.SideReportDetails

/** The four sides of a report at one moment, as they are saved. */
data class ReportSnapshot(val reports: List<SideReportDetails>)
