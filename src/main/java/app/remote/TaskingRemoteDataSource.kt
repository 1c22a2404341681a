package app.remote

import android.content.Context
import android.net.Uri
import app.support.ApiCaller
import app.support.copyToTempFile
import app.support.extensionFor
import fms.api.TaskApi
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import sg.bravetor.getgo_oms_android.data.model.ReportingMediaResponse
import sg.bravetor.getgo_oms_android.data.model.UpdateTaskingPayload

/**
 * The backend's task calls: a task's remarks and completion, and its media.
 */
class TaskingRemoteDataSource(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val taskApi: TaskApi,
    private val dataSourceHelper: ApiCaller,
) {
    suspend fun updateTasking(taskId: Long, payload: UpdateTaskingPayload): Result<Unit> =
        dataSourceHelper.callApiForResult { taskApi.updateTask(taskId, payload) }

    /**
     * The media is copied to a local file named after the current time, then sent as a multipart
     * upload with fileName as its caption.
     */
    suspend fun uploadMedia(taskId: Long, fileName: String, mediaType: String, uri: Uri): Result<ReportingMediaResponse> =
        dataSourceHelper.callApiForResult {
            val file = uri.copyToTempFile(context, System.currentTimeMillis().toString(), mediaType.extensionFor(), ioDispatcher)
            taskApi.uploadTaskMedia(
                id = taskId,
                mediaType = mediaType.toRequestBody(),
                caption = fileName.toRequestBody(),
                file = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody()),
            )
        }
}
