/*
 * Keeps one side's report details in a StateFlow and changes them by writing a new copy, so
 * collectors of details see each step. Activation, media edits and commit go through update, which
 * keeps every field it is not given. reset and setDetails replace the whole value.
 */
package vehicle.report

import app.reportissue.model.MediaModel
import app.reportissue.model.ReportStatus
import app.reportissue.model.Side
import app.reportissue.model.SideReportDetails
import domain.ReportState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** One side of a vehicle report, from not started to reported. */
class SideState(private val side: Side) : ReportState {
    private val state = MutableStateFlow(initial())
    override val details: StateFlow<SideReportDetails> = state

    private fun initial() = SideReportDetails(side, ReportStatus.NOT_STARTED, false, emptyList())

    /**
     * Each argument defaults to the current value, so a caller names only what changes; side
     * always comes from the constructor.
     */
    private fun update(inProgress: Boolean = state.value.isInProgress, images: List<MediaModel> = state.value.sideReportImages, status: ReportStatus = state.value.reportStatus) {
        state.value = state.value.copy(side, status, inProgress, images)
    }

    override fun activate() = update(inProgress = true)

    override fun release() = update(inProgress = false)

    override fun reset() {
        // The side ends as SKIP, not NOT_STARTED, with no media and not in progress.
        state.value = initial().copy(side, ReportStatus.SKIP, false, emptyList())
    }

    override fun addMedia(media: MediaModel) = update(images = state.value.sideReportImages + media)

    /**
     * index must lie in 0..size or add throws; removeMedia likewise needs an existing index.
     */
    override fun insertMedia(index: Int, media: MediaModel) =
        update(images = state.value.sideReportImages.toMutableList().apply { add(index, media) })

    override fun removeMedia(index: Int) =
        update(images = state.value.sideReportImages.toMutableList().apply { removeAt(index) })

    override fun commit() = update(status = ReportStatus.SUBMITTED)

    override fun setDetails(details: SideReportDetails) {
        state.value = details
    }
}
