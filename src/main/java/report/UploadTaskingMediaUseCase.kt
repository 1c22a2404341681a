/*
 * Saves the captured media to a Uri, then uploads it to the task given by the argument's
 * reportingId, along with the caption and a media type string.
 */
package report

import android.content.Context
import app.camera.CameraMedia
import app.repository.TaskingRepository
import media.ImageSaverBase
import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel

/** Uploads a photo or video of a task, its caption as the file's name. */
class UploadTaskingMediaUseCase(
    private val context: Context,
    private val imageSaver: ImageSaverBase,
    private val taskingRepository: TaskingRepository,
) : ReportSubmitter {
    override suspend fun submitReport(info: ReportingArgumentModel, content: String, imgCameraMedia: CameraMedia, contentSource: Int): Result<Unit> {
        // Fails before any upload when no Uri could be made.
        val uri = imgCameraMedia.saveToUri(context, imageSaver) ?: return Result.failure(Throwable("Media was not saved"))
        // Anything that is not a video is sent as "photo"; the other kinds have already failed in
        // the step above.
        val type = if (imgCameraMedia is CameraMedia.Video) "video" else "photo"
        return taskingRepository.uploadMedia(info.reportingId, content, type, uri)
    }
}
