/*
 * Keeps four per-side report states, combines their details into flows for the current side,
 * overall readiness and progress, and pushes edits on the selected side through the service before
 * changing local state. Media uploads and deletions call the repository first and touch the
 * current state only on success. Setting reportId rebuilds the syncer, which restoreState reads
 * from and saveReport pushes to, so the id must be set before either call.
 */
package vehicle.report

import domain.ReportState
import domain.ReportSyncer
import domain.VehicleReportRepository
import app.repository.ReportingRepository as VehicleReportService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.Logger
import app.reportissue.model.MediaModel
import app.reportissue.model.ReportStatus
import app.reportissue.model.Side
import app.reportissue.model.SideReportDetails

class VehicleReportStore(
    private val vehicleReportRepository: VehicleReportService,
) : VehicleReportRepository {
    /**
     * Starts as "-1"; each assignment replaces the syncer so that later restore and save calls use
     * the new id.
     */
    override var reportId: String = "-1"
        set(value) {
            field = value
            syncer = ReportSyncer(reportId, vehicleReportRepository)
        }

    private var syncer = ReportSyncer(reportId, vehicleReportRepository)

    private val frontState: ReportState = SideState(Side.SideFront.INSTANCE)
    private val rearState: ReportState = SideState(Side.SideDriver.INSTANCE)
    private val leftState: ReportState = SideState(Side.SideBack.INSTANCE)
    private val rightState: ReportState = SideState(Side.SidePassenger.INSTANCE)

    /**
     * loadReportPage, deletePhoto and reset all act on this state, so selectSide decides where
     * edits land.
     */
    private var currentState = frontState

    /**
     * combine emits only after all four details flows have emitted, in front, rear, left, right
     * order, the same order collectReports uses.
     */
    override val combinedFlow: Flow<List<SideReportDetails>> =
        combine(
            frontState.details,
            rearState.details,
            leftState.details,
            rightState.details
        ) { front, passenger, left, right ->
            listOf(front, passenger, left, right)
        }

    /**
     * currentState is read only when a new combined list arrives, so switching sides alone does
     * not emit; first throws if no entry matches the current side.
     */
    override val reportsFlow: Flow<SideReportDetails> =
        this@VehicleReportStore.combinedFlow.map { reports ->
            reports.first { it.side == currentState.details.value.side }
        }

    /**
     * True once no side is NOT_STARTED.
     */
    override val readyFlow: Flow<Boolean> =
        this@VehicleReportStore.combinedFlow.map { reports ->
            reports.none { it.reportStatus == ReportStatus.NOT_STARTED }
        }

    override val isInProgressFlow: Flow<Boolean> = combinedFlow.map { reports -> reports.any { it.isInProgress } }

    override fun collectReports() = listOf(
        frontState.details.value,
        rearState.details.value,
        leftState.details.value,
        rightState.details.value
    )

    /**
     * Any side other than the three matched falls through to rightState.
     */
    private fun stateFor(side: Side): ReportState {
        return when (side) {
            is Side.SideFront -> frontState
            is Side.SideDriver -> rearState
            is Side.SideBack -> leftState
            else -> rightState
        }
    }

    override fun reset() {
        currentState.reset()
    }

    override suspend fun loadReportPage(
        index: Int,
        mediaUri: String
    ): Result<MediaModel> {
        val oldState = currentState.details.value
        // On failure the state is left untouched and the failure is returned. With three images
        // (lastIndex 2), index 2 inserts before the last image and index 3 appends.
        return vehicleReportRepository.uploadSideMedia(reportId, oldState.side, mediaUri).onSuccess { media ->
            // Insert at an existing position, otherwise append to the end
            if (index > oldState.sideReportImages.lastIndex || oldState.sideReportImages.isEmpty()) {
                currentState.addMedia(media)
            } else {
                currentState.insertMedia(index, media)
            }
            currentState.commit()
        }
    }

    override fun selectSide(side: Side) {
        val oldState = currentState.details.value

        // The current state is released before the early return, so reselecting an in-progress
        // side leaves it selected but released.
        currentState.release()

        if (side == oldState.side && oldState.isInProgress) {
            return
        }

        currentState = stateFor(side)
        currentState.activate()
    }

    override suspend fun restoreState() {
        // Values are applied in load order, so a later value for the same side overwrites an
        // earlier one.
        syncer.source().load().forEach { value ->
            Logger.log("restored memento value $value")
            stateFor(value.side).setDetails(value)
        }
    }

    override suspend fun submitReport(): Result<Unit> {
        // first() suspends until combinedFlow has emitted once.
        return if (readyFlow.first())
            vehicleReportRepository.submitPreInspection(reportId, collectReports())
        else
            Result.failure(IllegalStateException("Vehicle report is not completed"))
    }

    override suspend fun saveReport() {
        syncer.push(ReportSnapshot(collectReports()))
    }

    override suspend fun deletePhoto(index: Int): Result<Unit> {
        val oldState = currentState.details.value
        // An out-of-range index throws here, before any delete request is sent.
        val image = oldState.sideReportImages[index]
        return vehicleReportRepository.deleteSideMedia(reportId, oldState.side, image.mediaId).onSuccess {
            currentState.removeMedia(index)
            // Removing the last image sets the status back to NOT_STARTED, which makes readyFlow
            // false again.
            if (currentState.details.value.sideReportImages.isEmpty()) {
                currentState.setDetails(currentState.details.value.let { it.copy(it.side, ReportStatus.NOT_STARTED, it.isInProgress, it.sideReportImages) })
            }
        }
    }
}
