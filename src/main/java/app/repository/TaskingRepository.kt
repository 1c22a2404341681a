package app.repository

import android.net.Uri
import sg.bravetor.getgo_oms_android.data.model.UpdateTaskingPayload
import sg.bravetor.getgo_oms_android.model.MediaItemModel

/** A task's remarks and completion, its media uploads and the uploads kept on this device. */
interface TaskingRepository {
    suspend fun updateTasking(taskId: Long, payload: UpdateTaskingPayload): Result<Unit>

    suspend fun uploadMedia(taskId: Long, fileName: String, mediaType: String, uri: Uri): Result<Unit>

    suspend fun getPendingReports(taskId: Long): List<MediaItemModel>
}
