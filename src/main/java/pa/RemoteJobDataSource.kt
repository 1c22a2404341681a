package pa

import app.jobs.JobOngoingException
import app.support.ApiCaller
import app.support.ApiError
import fms.api.JobApi

/**
 * The backend's job calls. Starting or resuming a job while another of the operator's jobs is
 * ongoing is answered with HTTP 409, which becomes a JobOngoingException with the server's message.
 */
class RemoteJobDataSource(
    private val jobApi: JobApi,
    private val dataSourceHelper: ApiCaller,
) {
    suspend fun fetchJobList() = dataSourceHelper.callApiForResult { jobApi.getAssignedJobs() }

    suspend fun fetchJobSummaries() = dataSourceHelper.callApiForResult { jobApi.getOpenJobs() }

    suspend fun fetchJobDetail(jobId: Long) = dataSourceHelper.callApiForResult { jobApi.getJobDetail(jobId) }

    suspend fun fetchTokenDetails(jobId: Long) = dataSourceHelper.callApiForResult { jobApi.getBleToken(jobId) }

    suspend fun fetchJobAssignments(jobId: Long) = dataSourceHelper.callApiForResult { jobApi.acceptJob(jobId) }

    suspend fun fetchJobStatus(jobId: Long) = dataSourceHelper.callApiForResult { jobApi.startJob(jobId) }.ongoing()

    suspend fun fetchJobHistory(jobId: Long) = dataSourceHelper.callApiForResult { jobApi.pauseJob(jobId) }

    suspend fun fetchJobOwner(jobId: Long) = dataSourceHelper.callApiForResult { jobApi.resumeJob(jobId) }.ongoing()

    /**
     * code is the reason the job ends incomplete, "" when it is complete.
     */
    suspend fun fetchJobByCode(jobId: Long, code: String) =
        dataSourceHelper.callApiForResult { jobApi.completeJob(jobId, mapOf("reason" to code)) }

    private fun <T> Result<T>.ongoing(): Result<T> {
        val error = exceptionOrNull()
        return if (error is ApiError && error.code == 409) Result.failure(JobOngoingException(error.message)) else this
    }
}
