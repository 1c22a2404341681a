/*
 * Sends telemetry for a job to TelematicsApi. Activity logs go through postTelemetryLogs, and a
 * metric goes through resetTokens, which returns token details. Both methods wrap their request in
 * dataSourceHelper.callApiForResult and return its Result.
 */
package app.reporting

import fms.api.TelematicsApi
import domain.TelemetryRemoteDataSource
import sg.bravetor.getgo_oms_android.data.model.TelemetryActivityPayload
import sg.bravetor.getgo_oms_android.data.model.TokenDetailsResponse
import app.support.ApiCaller

class TelemetryRepositoryImpl(
    private val telemetryApiService: TelematicsApi,
    private val dataSourceHelper: ApiCaller
) : TelemetryRemoteDataSource {

    override suspend fun sendActivity(
        jobId: Long,
        payload: TelemetryActivityPayload
    ): Result<Unit> {
        return dataSourceHelper.callApiForResult {
            telemetryApiService.postTelemetryLogs(jobId, payload)
        }
    }

    /**
     * The jobId parameter is the first argument and metric fills the body, so sendMetric(7, 42)
     * calls resetTokens(7, {"jobId": 42}).
     */
    override suspend fun sendMetric(jobId: Long, metric: Long): Result<TokenDetailsResponse> {
        return dataSourceHelper.callApiForResult {
            // The second value is sent in the body under the "jobId" key
            val body = mapOf("jobId" to metric)
            telemetryApiService.resetTokens(jobId, body)
        }
    }
}
