package app.auth2

import pa.RemoteJobDataSource
import mapper.JobListMapper
import mapper.JobMapper
import va.JobRepository

/**
 * 职位仓库实现类，负责处理远程数据获取并进行转换。
 */
class JobRepositoryImpl(
    private val remoteJobDataSource: RemoteJobDataSource
) : JobRepository {

    /**
     * Assignments, status, code lookups, history and owner are returned as the data source gives
     * them, with no mapper applied.
     */
    override suspend fun fetchJobAssignments(jobId: Long) =
        remoteJobDataSource.fetchJobAssignments(jobId)

    override suspend fun fetchJobList() =
        remoteJobDataSource.fetchJobList().map { JobListMapper.toJobListModels(it) }

    /**
     * Summaries go through the same JobListMapper conversion as the job list, so both calls yield
     * list models of one type.
     */
    override suspend fun fetchJobSummaries() =
        remoteJobDataSource.fetchJobSummaries().map { JobListMapper.toJobListModels(it) }

    override suspend fun fetchJobStatus(jobId: Long) =
        remoteJobDataSource.fetchJobStatus(jobId)

    override suspend fun fetchJobDetail(jobId: Long) =
        remoteJobDataSource.fetchJobDetail(jobId).map { JobMapper.toJobDetailModel(it) }

    override suspend fun fetchJobByCode(jobId: Long, code: String) =
        remoteJobDataSource.fetchJobByCode(jobId, code)

    override suspend fun fetchJobHistory(jobId: Long) =
        remoteJobDataSource.fetchJobHistory(jobId)

    override suspend fun fetchJobOwner(jobId: Long) =
        remoteJobDataSource.fetchJobOwner(jobId)

    // Only the job id is passed on to the data source; tokenId is not used.
    override suspend fun fetchTokenDetails(jobId: Long, tokenId: Long) =
        remoteJobDataSource.fetchTokenDetails(jobId).map { JobMapper.toTokenModel(it) }
}
