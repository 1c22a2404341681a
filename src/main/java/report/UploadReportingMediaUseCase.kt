/*
 * Saves the captured media to a Uri, stores the caption on the reporting repository, then passes
 * the slot index and the Uri string to the vehicle report repository.
 */
package report

import android.content.Context
import app.camera.CameraMedia
import app.repository.ReportingRepository
import domain.VehicleReportRepository
import media.ImageSaverBase
import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel

/** Uploads a photo or video of the side being reported (pre-job inspection or damage during a job). */
class UploadReportingMediaUseCase(
    private val context: Context,
    private val imageSaver: ImageSaverBase,
    private val reportingRepository: ReportingRepository,
    private val vehicleReport: VehicleReportRepository,
) : ReportSubmitter {
    override suspend fun submitReport(info: ReportingArgumentModel, content: String, imgCameraMedia: CameraMedia, contentSource: Int): Result<Unit> {
        // A picture whose save yields no Uri, or media of any other kind, fails here before the
        // caption is set.
        val uri = imgCameraMedia.saveToUri(context, imageSaver) ?: return Result.failure(Throwable("Media was not saved"))
        reportingRepository.setCaption(content)
        // map { } discards the loaded value, so the caller sees only success or the failure.
        return vehicleReport.loadReportPage(contentSource, uri.toString()).map { }
    }
}
