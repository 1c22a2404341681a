package report

import app.camera.CameraMedia
import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel

/**
 * 举报提交
 */
interface ReportSubmitter {

    /**
     * Uploads the captured media with its caption (content) for the report or task the argument
     * names; contentSource is the media's place among the side's photos.
     */
    suspend fun submitReport(info: ReportingArgumentModel, content: String, imgCameraMedia: CameraMedia, contentSource: Int): Result<Unit>

}
