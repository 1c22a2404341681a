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

/**
 * vehicleSide is put into the path as given, URL-encoded by Retrofit.
 */
public interface PreInspectionApi {
    /**
     * id here is a media id, not a job id.
     */
    @DELETE("api/operator/fmstasking/v1/media/{id}")
    Object deleteMedia(@Path("id") long id, Continuation<? super Unit> continuation);

    @PUT("api/operator/fmstasking/v1/jobs/{id}/preinspection/{vehicleSide}")
    Object updatePreInspection(@Path("id") long id, @Path("vehicleSide") String str, @Body UpdatePreInspectionPayload updatePreInspectionPayload, Continuation<? super Unit> continuation);

    /**
     * type and caption are named parts. The unnamed MultipartBody.Part must carry its own form
     * name.
     */
    @Multipart
    @POST("api/operator/fmstasking/v1/jobs/{id}/active/{vehicleSide}/media")
    Object uploadActiveMedia(@Path("id") long id, @Path("vehicleSide") String str, @Part("type") RequestBody requestBody, @Part("caption") RequestBody requestBody2, @Part MultipartBody.Part part, Continuation<? super ReportingMediaResponse> continuation);

    @Multipart
    @POST("api/operator/fmstasking/v1/jobs/{id}/preinspection/{vehicleSide}/media")
    Object uploadPreInspectionMedia(@Path("id") long id, @Path("vehicleSide") String str, @Part("type") RequestBody requestBody, @Part("caption") RequestBody requestBody2, @Part MultipartBody.Part part, Continuation<? super ReportingMediaResponse> continuation);
}
