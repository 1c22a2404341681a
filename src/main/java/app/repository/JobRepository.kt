package app.repository

import settings.SettingsRequest
import sg.bravetor.getgo_oms_android.model.JobDetailModel
import sg.bravetor.getgo_oms_android.model.JobListModel

/**
 * The operator's jobs on the backend, under the names the view models call.
 */
interface JobRepository {
    suspend fun getAssignedJobs(): Result<List<JobListModel>>

    suspend fun getOpenJobs(): Result<List<JobListModel>>

    suspend fun getJobDetail(jobId: Long): Result<JobDetailModel>

    suspend fun getConnectionInfo(jobId: Long, vehicleId: Long): Result<SettingsRequest>

    suspend fun acceptJob(jobId: Long): Result<Unit>

    suspend fun startJob(jobId: Long): Result<Unit>

    suspend fun pauseJob(jobId: Long): Result<Unit>

    suspend fun resumeJob(jobId: Long): Result<Unit>

    /** reason is why the job ends incomplete, "" when it is complete. */
    suspend fun completeJob(jobId: Long, reason: String): Result<Unit>
}
