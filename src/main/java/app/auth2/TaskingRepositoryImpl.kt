package app.auth2

import android.net.Uri
import mapper.ReportMapper
import app.reporting.ReportingLocalDataSource
import app.reporting.entity.ReportingRequest
import app.remote.TaskingRemoteDataSource
import app.repository.TaskingRepository
import app.reportissue.model.Side
import sg.bravetor.getgo_oms_android.data.model.ReportingType
import sg.bravetor.getgo_oms_android.data.model.UpdateTaskingPayload
import sg.bravetor.getgo_oms_android.model.MediaItemModel

/**
 * Implementation of [TaskingRepository].
 *
 * Coordinates between [TaskingRemoteDataSource] for network operations
 * and [ReportingLocalDataSource] for local media metadata persistence.
 *
 */
class TaskingRepositoryImpl(
    private val taskingRemoteDataSource: TaskingRemoteDataSource,
    private val reportingLocalDataSource: ReportingLocalDataSource,
) : TaskingRepository {

    /**
     * Updates the tasking on the remote server.
     * Upon success, updates the local reporting state of the task.
     */
    override suspend fun updateTasking(taskId: Long, payload: UpdateTaskingPayload): Result<Unit> {
        // The local task status changes only after the server accepts the update, so a failed call
        // leaves local state as it was.
        val result = taskingRemoteDataSource.updateTasking(taskId, payload)
        if (result.isSuccess) {
            reportingLocalDataSource.updateTaskStatus(
                taskId, ReportingType.Task.INSTANCE,
            )
        }
        // The remote result is returned unchanged, failure included.
        return result
    }

    /**
     * Uploads evidence media to the remote server.
     *
     * On success, a record of the uploaded media is inserted into the local
     * reporting database via [ReportingLocalDataSource.insertReports].
     */
    override suspend fun uploadMedia(
        taskId: Long,
        fileName: String,
        mediaType: String,
        uri: Uri,
    ): Result<Unit> {
        // A local record is inserted only after a successful upload. It keeps the server-assigned
        // id, and side is always SideDriver. A failure is returned without touching local data.
        return taskingRemoteDataSource.uploadMedia(taskId, fileName, mediaType, uri).fold(
            onSuccess = {
                reportingLocalDataSource.insertReports(
                    ReportingRequest(
                        reportingId = taskId,
                        mediaId = it.id,
                        vehicleSide = Side.SideDriver.INSTANCE,
                        uri = uri.toString(),
                        caption = fileName,
                        type = mediaType,
                        reportingType = ReportingType.Task.INSTANCE,
                    ),
                )

                Result.success(Unit)
            },
            onFailure = {
                Result.failure(it)
            },
        )
    }

    /**
     * Reads only local data, so an empty store gives an empty list.
     */
    override suspend fun getPendingReports(taskId: Long): List<MediaItemModel> {
        return reportingLocalDataSource.getReports(taskId).map {
            ReportMapper.toMediaItemModel(it)
        }
    }
}
