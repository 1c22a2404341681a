/*
 * Keeps one report's in-progress state in memory and ties remote calls to local storage. That
 * state is the reporting type, a damage flag per side and a caption for the next upload. Uploads
 * go to the backend first, and a local request is recorded only when the upload succeeds. Media
 * deletions work the same way. Submission pushes each side's pre-inspection status and marks the
 * report submitted locally only when every side is submitted. Restoring reloads side reports from
 * local storage and rebuilds the damage flags, and setReportingType should come first because
 * save, restore, upload and submit all read the current type.
 */
package app.auth2

import app.reporting.entity.ReportingRequest
import app.reporting.entity.Reporting as SideReportRequest
import logging.Logger as AppLogger
import mapper.ReportMapper
import domain.ReportingRepository as ReportingRemoteDataSource
import app.reporting.ReportingLocalDataSource
import app.reportissue.model.MediaModel
import app.reportissue.model.ReportStatus
import app.reportissue.model.Side
import app.reportissue.model.SideReportDetails
import app.repository.ReportingRepository
import app.support.parseUri
import sg.bravetor.getgo_oms_android.data.model.MediaUploadPayload
import sg.bravetor.getgo_oms_android.data.model.ReportingType
import sg.bravetor.getgo_oms_android.model.MediaItemModel
import sg.bravetor.getgo_oms_android.data.model.UpdatePreInspectionPayload
import sg.bravetor.getgo_oms_android.data.model.VehicleSide

class ReportingRepositoryImpl(
    private val remoteReportingDataSource: ReportingRemoteDataSource,
    private val reportingLocalDataSource: ReportingLocalDataSource
) : ReportingRepository {
    /**
     * Starts as PreJob. It selects which local records are read and written and which upload
     * endpoint uploadMedia uses.
     */
    private var reportingType: ReportingType = ReportingType.PreJob.INSTANCE
    /**
     * A side with no entry counts as undamaged. setHasDamage fills it, and restoreAllSideReports
     * overwrites the entry for every category.
     */
    private val hasDamageBySide: MutableMap<Side, Boolean> = mutableMapOf()
    /**
     * Attached only to the next successful upload, then reset to empty, so each caption applies to
     * one media item.
     */
    private var caption: String = ""

    override suspend fun submitPreInspection(
        reportId: String,
        sideReports: List<SideReportDetails>,
    ): Result<Unit> {
        // A non-numeric reportId throws here, before any remote call is made.
        val id = reportId.toLong()
        for (item in sideReports) {
            val side = ReportMapper.toVehicleSide(item.side.value)
            val payload = UpdatePreInspectionPayload(
                hasDamage = hasDamageBySide[item.side] == true,
                isComplete = item.reportStatus == ReportStatus.SUBMITTED,
            )
            // Stops at the first failing side. With three sides and a failure on the second, the
            // third is never sent, the first stays updated remotely, and local state is left
            // untouched.
            val result = updatePreInspection(id, side, payload)
            result.onFailure {
                return Result.failure(it)
            }
        }

        // If any side is not fully submitted, the local report state is left unchanged.
        val submitted = sideReports.all { it.reportStatus == ReportStatus.SUBMITTED }
        if (!submitted) {
            return Result.success(Unit)
        }

        // When all sides are submitted, update the local report state.
        reportingLocalDataSource.markSubmitted(
            reportId = id,
            reportingType = reportingType,
        )
        // Both local calls are keyed by the same id and the current reporting type.
        reportingLocalDataSource.clearPendingReports(
            pendingReportId = id,
            reportingType = reportingType,
        )
        return Result.success(Unit)
    }

    override fun setReportingType(reportingType: ReportingType) {
        this.reportingType = reportingType
    }

    override fun hasDamage(side: Side): Boolean {
        // The logged value is null for a side that was never set or restored, while the return
        // value treats that case as false.
        AppLogger.log("hasDamage: $side, ${hasDamageBySide[side]}")
        return hasDamageBySide[side] == true
    }

    override fun setHasDamage(
        side: Side,
        hasDamage: Boolean,
    ) {
        hasDamageBySide[side] = hasDamage
    }

    override fun setCaption(caption: String) {
        this.caption = caption
    }

    override suspend fun getReport(id: Long): MediaItemModel? {
        // Returns null when no local record exists for the id.
        val model = reportingLocalDataSource.getReport(id)?.let(ReportMapper::toMediaItemModel)
        return model
    }

    /**
     * The media's record on the device is deleted only when the backend has deleted the media.
     */
    override suspend fun deleteMedia(id: Long): Result<Unit> = remoteReportingDataSource.deleteMedia(id)
        .onSuccess { reportingLocalDataSource.deleteMediaItem(id) }

    /**
     * reportId and side are ignored. Only mediaId matters, and it must be numeric.
     */
    override suspend fun deleteSideMedia(
        reportId: String,
        side: Side,
        mediaId: String,
    ): Result<Unit> = deleteMedia(id = mediaId.toLong())

    override suspend fun uploadSideMedia(
        reportingId: String,
        side: Side,
        mediaUri: String?,
    ): Result<MediaModel> {
        if (mediaUri == null) return Result.failure(Throwable("Uri is null"))
        // An unparseable string gets the same "Uri is null" failure as a null one.
        val uri = mediaUri.parseUri() ?: return Result.failure(Throwable("Uri is null"))
        // The choice is made by substring, so any URI containing "video" anywhere is uploaded as a
        // video and every other URI as a photo.
        val type = if (!mediaUri.contains("video")) "photo" else "video"
        val payload = MediaUploadPayload(
            jobId = reportingId.toLong(),
            mediaType = type,
            uri = uri,
            vehicleSide = side,
            caption = caption,
        )
        val result = uploadMedia(reportingType, payload)
        return if (result.isSuccess) {
            // The stored request carries the server-assigned media id alongside the local URI
            // string.
            reportingLocalDataSource.insertReportingRequests(
                ReportingRequest(
                    reportingId = reportingId.toLong(),
                    mediaId = result.getOrThrow(),
                    vehicleSide = side,
                    uri = uri.toString(),
                    type = type,
                    reportingType = reportingType,
                    caption = caption,
                )
            )
            caption = ""
            // The returned id is the server media id as text, paired with the caller's original
            // URI string.
            Result.success(MediaModel(result.getOrThrow().toString(), mediaUri))
        } else {
            // In this branch the result is a failure, so exceptionOrNull is non-null.
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    override suspend fun saveSideReports(reportId: String, sideReports: List<SideReportDetails>) {
        val requests = sideReports.map {
            AppLogger.log("saveSideReport: $reportId, $it")
            SideReportRequest(
                reportingId = reportId.toLong(),
                vehicleSide = it.side,
                reportingType = reportingType,
                reportingStatus = it.reportStatus,
                hasDamage = if (reportingType is ReportingType.PreJob) {
                    // A damage flag is only persisted for PreJob reports. Any other type stores
                    // false.
                    hasDamageBySide[it.side] ?: false
                } else {
                    false
                },
            )
        }
        // The list is spread into the vararg, giving one batch insert.
        reportingLocalDataSource.insertSideReports(*requests.toTypedArray())
    }

    override suspend fun restoreAllSideReports(reportId: String): List<SideReportDetails> {
        // Makes one local lookup per category from ReportMapper.allCategories, under the current
        // reporting type.
        val sideReportsResponse = ReportMapper.allCategories().map { side ->
            side to reportingLocalDataSource.getSideReport(
                reportId = reportId.toLong(),
                reportingType = reportingType,
                side = side,
            )
        }
        return sideReportsResponse.map {
            val hasDamage = it.second?.reporting?.hasDamage
            // A side with no stored record is reset to false, so earlier in-memory flags do not
            // survive a restore.
            hasDamageBySide[it.first] = hasDamage == true
            AppLogger.log("restoreAllSideReport: ${it.first}, $hasDamage")
            if (it.second == null) {
                // Sides without a stored record come back as NOT_STARTED with no media.
                SideReportDetails(it.first, ReportStatus.NOT_STARTED, false, emptyList())
            } else {
                // Only media matching this side and the current reporting type are kept.
                val requests = it.second!!
                    .mediaItems
                    .filter { request ->
                        request.vehicleSide == it.first && request.reportingType == reportingType
                    }
                    .map { request -> ReportMapper.toUploadItem(request) }
                    .toList()
                SideReportDetails(
                    it.first,
                    it.second!!.reporting.reportingStatus,
                    false,
                    requests,
                )
            }
        }
    }

    suspend fun updatePreInspection(
        reportId: Long,
        side: VehicleSide,
        payload: UpdatePreInspectionPayload,
    ): Result<Unit> = remoteReportingDataSource.updatePreInspection(
        id = reportId,
        side = side,
        payload = payload,
    )

    /**
     * PreJob uploads go through uploadMediaFallback and other types through uploadMedia. Both
     * reduce the response to its id.
     */
    suspend fun uploadMedia(
        type: ReportingType,
        payload: MediaUploadPayload,
    ): Result<Long> = if (type is ReportingType.PreJob) {
        remoteReportingDataSource.uploadMediaFallback(payload)
            .map { it.id }
    } else {
        remoteReportingDataSource.uploadMedia(payload).map { it.id }
    }
}
