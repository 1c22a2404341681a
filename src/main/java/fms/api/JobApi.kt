/*
 * Declares Retrofit suspend endpoints for listing open and assigned jobs, reading one job and
 * fetching its BLE token. It also declares the calls that accept, start, pause, resume and
 * complete a job by id.
 */
package fms.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import sg.bravetor.getgo_oms_android.data.model.JobDetailResponse;
import sg.bravetor.getgo_oms_android.data.model.JobListResponse;
import sg.bravetor.getgo_oms_android.data.model.TokenDetailsResponse;

public interface JobApi {
    /**
     * A leading slash resolves the path from the base URL's host root. completeJob's path has no
     * leading slash, so it resolves relative to the base URL's path.
     */
    @POST("/api/operator/fmstasking/v1/jobs/{id}/accept")
    suspend fun acceptJob(@Path("id") id: Long): Unit

    @POST("api/operator/fmstasking/v1/jobs/{id}/complete")
    suspend fun completeJob(@Path("id") id: Long, @Body body: Map<String, String>): Unit

    @GET("/api/operator/fmstasking/v1/jobs/assigned")
    suspend fun getAssignedJobs(): List<JobListResponse>

    /**
     * Returns the same TokenDetailsResponse type that TelematicsApi.resetTokens returns.
     */
    @GET("/api/operator/fmstasking/v1/jobs/{id}/bleToken")
    suspend fun getBleToken(@Path("id") id: Long): TokenDetailsResponse

    @GET("/api/fmstasking/v1/jobs/{id}")
    suspend fun getJobDetail(@Path("id") id: Long): JobDetailResponse

    @GET("/api/operator/fmstasking/v1/jobs/open")
    suspend fun getOpenJobs(): List<JobListResponse>

    @POST("/api/operator/fmstasking/v1/jobs/{id}/pause")
    suspend fun pauseJob(@Path("id") id: Long): Unit

    @POST("/api/operator/fmstasking/v1/jobs/{id}/resume")
    suspend fun resumeJob(@Path("id") id: Long): Unit

    @POST("/api/operator/fmstasking/v1/jobs/{id}/start")
    suspend fun startJob(@Path("id") id: Long): Unit
}
