package app.auth2

import mapper.JobMapper
import domain.TelemetryRemoteDataSource
import app.repository.TelemetryRepository
import settings.SettingsRequest as TokenModel
import sg.bravetor.getgo_oms_android.data.model.TelemetryActivityPayload

/**
 * Implementation of [TelemetryRepository].
 *
 * Delegates all network operations to [TelemetryRemoteDataSource]
 * and handles the mapping of API responses to domain models.
 */
class TelemetryRepositoryImpl(
    private val remoteTelemetryDataSource: TelemetryRemoteDataSource,
) : TelemetryRepository {

    /**
     * Sends telemetry activity to the remote server.
     */
    override suspend fun logActivity(
        taskId: Long,
        payload: TelemetryActivityPayload,
    ): Result<Unit> = remoteTelemetryDataSource.sendActivity(taskId, payload)
        .map { Unit }

    /**
     * Fetches the details of a specific token.
     */
    override suspend fun refreshConnectionInfo(taskId: Long, tokenId: Long): Result<TokenModel> {
        // Only a successful response is mapped to a TokenModel. A failure is returned unchanged.
        return remoteTelemetryDataSource.sendMetric(taskId, tokenId).map {
            JobMapper.toTokenModel(it)
        }
    }
}
