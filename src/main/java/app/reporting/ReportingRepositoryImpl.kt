/*
 * Implements ReportingRepository by sending media uploads, pre-inspection updates and media
 * deletions to PreInspectionApi. Each method runs its request inside
 * dataSourceHelper.callApiForResult and returns the Result that call produces. Both upload methods
 * follow the same path. They copy the payload's uri into a file, wrap that file as a multipart
 * part named "file", and post it with the job id, side, media type and caption. They differ only
 * in which endpoint they call.
 */
package app.reporting

import android.content.Context
import fms.api.PreInspectionApi
import domain.ReportingRepository
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import sg.bravetor.getgo_oms_android.data.model.MediaUploadPayload
import sg.bravetor.getgo_oms_android.data.model.ReportingMediaResponse
import sg.bravetor.getgo_oms_android.data.model.UpdatePreInspectionPayload
import sg.bravetor.getgo_oms_android.data.model.VehicleSide
import app.support.ApiCaller
import app.support.copyToTempFile
import app.support.extensionFor

/**
 * context and ioDispatcher are used only by the two upload methods, which pass them to
 * copyToTempFile.
 */
class ReportingRepositoryImpl(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val reportingApiService: PreInspectionApi,
    private val dataSourceHelper: ApiCaller
) : ReportingRepository {

    /**
     * Because the file copy runs inside the callApiForResult block, it is part of the same call
     * whose Result is returned.
     */
    override suspend fun uploadMedia(
        payload: MediaUploadPayload
    ): Result<ReportingMediaResponse> {
        return dataSourceHelper.callApiForResult {
            // The media is copied into a local file named after the current time before upload
            val fileName = System.currentTimeMillis().toString()
            // The extension comes from the media type, so a time of 12345 gives a file named from
            // "12345" plus that extension.
            val extension = payload.mediaType.extensionFor()
            val file: File = payload.uri.copyToTempFile(
                context, fileName, extension, ioDispatcher
            )
            // No media type is given here; the type is sent separately in the mediaType part.
            val requestFile = file.asRequestBody()

            reportingApiService.uploadActiveMedia(
                jobId = payload.jobId,
                side = payload.vehicleSide.value,
                mediaType = payload.mediaType.toRequestBody(),
                caption = payload.caption.toRequestBody(),
                file = MultipartBody.Part.createFormData("file", file.name, requestFile)
            )
        }
    }

    override suspend fun updatePreInspection(
        id: Long,
        side: VehicleSide,
        payload: UpdatePreInspectionPayload
    ): Result<Unit> {
        return dataSourceHelper.callApiForResult {
            reportingApiService.updatePreInspection(
                id = id,
                side = side.id,
                body = payload
            )
        }
    }

    /**
     * Takes the same steps as uploadMedia but posts to uploadPreInspectionMedia, with the request
     * body built inline.
     */
    override suspend fun uploadMediaFallback(
        payload: MediaUploadPayload
    ): Result<ReportingMediaResponse> {
        return dataSourceHelper.callApiForResult {
            val fileName = System.currentTimeMillis().toString()
            val extension = payload.mediaType.extensionFor()
            val file: File = payload.uri.copyToTempFile(
                context, fileName, extension, ioDispatcher
            )
            reportingApiService.uploadPreInspectionMedia(
                jobId = payload.jobId,
                side = payload.vehicleSide.value,
                mediaType = payload.mediaType.toRequestBody(),
                caption = payload.caption.toRequestBody(),
                file = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody())
            )
        }
    }

    override suspend fun deleteMedia(id: Long): Result<Unit> {
        return dataSourceHelper.callApiForResult {
            reportingApiService.deleteMedia(id)
        }
    }
}
