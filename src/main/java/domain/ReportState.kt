package domain

import app.reportissue.model.MediaModel
import app.reportissue.model.SideReportDetails
import kotlinx.coroutines.flow.StateFlow

/** One side of a vehicle report as it is being made. */
interface ReportState {
    val details: StateFlow<SideReportDetails>

    /** The side is the one being photographed. */
    fun activate()

    fun release()

    /** Answered without damage: skipped, without media. */
    fun reset()

    fun addMedia(media: MediaModel)

    fun insertMedia(index: Int, media: MediaModel)

    fun removeMedia(index: Int)

    /** The side's media is reported. */
    fun commit()

    fun setDetails(details: SideReportDetails)
}
