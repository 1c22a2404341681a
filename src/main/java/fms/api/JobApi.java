package fms.api;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import sg.bravetor.getgo_oms_android.data.model.JobDetailResponse;
import sg.bravetor.getgo_oms_android.data.model.JobListResponse;
import sg.bravetor.getgo_oms_android.data.model.TokenDetailsResponse;

/**
 * Paths starting with "/" resolve from the host root. Paths without it resolve against the base
 * URL's path.
 */
public interface JobApi {
    @POST("/api/operator/fmstasking/v1/jobs/{id}/accept")
    Object acceptJob(@Path("id") long id, Continuation<? super Unit> continuation);

    /**
     * The only path here without a leading slash. It matches its siblings only when the base URL
     * has no path.
     */
    @POST("api/operator/fmstasking/v1/jobs/{id}/complete")
    Object completeJob(@Path("id") long id, @Body Map<String, String> map, Continuation<? super Unit> continuation);

    @GET("/api/operator/fmstasking/v1/jobs/assigned")
    Object getAssignedJobs(Continuation<? super List<JobListResponse>> continuation);

    /**
     * id is the job id. The returned token is per job.
     */
    @GET("/api/operator/fmstasking/v1/jobs/{id}/bleToken")
    Object getBleToken(@Path("id") long id, Continuation<? super TokenDetailsResponse> continuation);

    /**
     * This path has no "operator" segment, unlike the other job endpoints.
     */
    @GET("/api/fmstasking/v1/jobs/{id}")
    Object getJobDetail(@Path("id") long id, Continuation<? super JobDetailResponse> continuation);

    @GET("/api/operator/fmstasking/v1/jobs/open")
    Object getOpenJobs(Continuation<? super List<JobListResponse>> continuation);

    @POST("/api/operator/fmstasking/v1/jobs/{id}/pause")
    Object pauseJob(@Path("id") long id, Continuation<? super Unit> continuation);

    @POST("/api/operator/fmstasking/v1/jobs/{id}/resume")
    Object resumeJob(@Path("id") long id, Continuation<? super Unit> continuation);

    @POST("/api/operator/fmstasking/v1/jobs/{id}/start")
    Object startJob(@Path("id") long id, Continuation<? super Unit> continuation);
}
