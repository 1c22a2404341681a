/*
 * Declares Retrofit suspend endpoints that update a task by id with a JSON payload and upload
 * media for it as a multipart form.
 */
package fms.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

import sg.bravetor.getgo_oms_android.data.model.ReportingMediaResponse;
import sg.bravetor.getgo_oms_android.data.model.UpdateTaskingPayload;

public interface TaskApi {
    @PUT("api/operator/fmstasking/v1/tasks/{id}")
    suspend fun updateTask(@Path("id") id: Long, @Body body: UpdateTaskingPayload): Unit

    /**
     * Uses the same part layout as the inspection uploads, with named type and caption parts plus
     * a self-describing file part, and returns ReportingMediaResponse.
     */
    @Multipart
    @POST("api/operator/fmstasking/v1/tasks/{id}/media")
    suspend fun uploadTaskMedia(@Path("id") id: Long, @Part("type") mediaType: RequestBody, @Part("caption") caption: RequestBody, @Part file: MultipartBody.Part): ReportingMediaResponse
}
