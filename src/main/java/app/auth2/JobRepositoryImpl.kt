/*
 * Implements JobRepository by handing every call to RemoteJobDataSource. List, detail and
 * connection queries pass the data source result through map with JobListMapper or JobMapper,
 * while the other methods return it unchanged. It keeps no state of its own, so calls need no set
 * order.
 */
package app.auth2

import pa.RemoteJobDataSource
import mapper.JobListMapper
import mapper.JobMapper
import app.repository.JobRepository

/**
 * 职位仓库实现类，负责处理远程数据获取并进行转换。
 */
class JobRepositoryImpl(
    private val remoteJobDataSource: RemoteJobDataSource
) : JobRepository {

    /**
     * The data source result is returned as is, with no mapping, as in startJob, pauseJob and
     * resumeJob.
     */
    override suspend fun acceptJob(jobId: Long) =
        remoteJobDataSource.fetchJobAssignments(jobId)

    /**
     * Both job lists go through the same mapper, so assigned and open jobs come back as one model
     * type.
     */
    override suspend fun getAssignedJobs() =
        remoteJobDataSource.fetchJobList().map { JobListMapper.toJobListModels(it) }

    override suspend fun getOpenJobs() =
        remoteJobDataSource.fetchJobSummaries().map { JobListMapper.toJobListModels(it) }

    override suspend fun startJob(jobId: Long) =
        remoteJobDataSource.fetchJobStatus(jobId)

    override suspend fun getJobDetail(jobId: Long) =
        remoteJobDataSource.fetchJobDetail(jobId).map { JobMapper.toJobDetailModel(it) }

    /**
     * The code is passed to the data source unchanged, together with the job id.
     */
    override suspend fun completeJob(jobId: Long, code: String) =
        remoteJobDataSource.fetchJobByCode(jobId, code)

    override suspend fun pauseJob(jobId: Long) =
        remoteJobDataSource.fetchJobHistory(jobId)

    override suspend fun resumeJob(jobId: Long) =
        remoteJobDataSource.fetchJobOwner(jobId)

    // Only the job id is passed on to the data source; tokenId is not used.
    override suspend fun getConnectionInfo(jobId: Long, tokenId: Long) =
        remoteJobDataSource.fetchTokenDetails(jobId).map { JobMapper.toTokenModel(it) }
}
