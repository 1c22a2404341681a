/*
 * Declares Retrofit suspend endpoints for deleting media by id and updating a job's pre-inspection
 * data for one vehicle side. It also declares uploads of media for a side, in either the
 * pre-inspection or the active stage.
 */
package fms.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

import sg.bravetor.getgo_oms_android.data.model.ReportingMediaResponse;
import sg.bravetor.getgo_oms_android.data.model.UpdatePreInspectionPayload;

public interface PreInspectionApi {
    @DELETE("api/operator/fmstasking/v1/media/{id}")
    suspend fun deleteMedia(@Path("id") id: Long): Unit

    /**
     * Retrofit URL-encodes the side string and inserts it into the path as a segment.
     */
    @PUT("api/operator/fmstasking/v1/jobs/{id}/preinspection/{vehicleSide}")
    suspend fun updatePreInspection(@Path("id") id: Long, @Path("vehicleSide") side: String, @Body body: UpdatePreInspectionPayload): Unit

    /**
     * Sent as a multipart form: type and caption are named parts, while the file part carries its
     * own name and headers in MultipartBody.Part.
     */
    @Multipart
    @POST("api/operator/fmstasking/v1/jobs/{id}/active/{vehicleSide}/media")
    suspend fun uploadActiveMedia(@Path("id") jobId: Long, @Path("vehicleSide") side: String, @Part("type") mediaType: RequestBody, @Part("caption") caption: RequestBody, @Part file: MultipartBody.Part): ReportingMediaResponse

    @Multipart
    @POST("api/operator/fmstasking/v1/jobs/{id}/preinspection/{vehicleSide}/media")
    suspend fun uploadPreInspectionMedia(@Path("id") jobId: Long, @Path("vehicleSide") side: String, @Part("type") mediaType: RequestBody, @Part("caption") caption: RequestBody, @Part file: MultipartBody.Part): ReportingMediaResponse
}
