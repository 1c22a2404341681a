package domain

import sg.bravetor.getgo_oms_android.data.model.TelemetryActivityPayload
import sg.bravetor.getgo_oms_android.data.model.TokenDetailsResponse

/**
 * The backend's vehicle calls: activity logs, and a new BLE token for the vehicle of a job.
 */
interface TelemetryRemoteDataSource {
    suspend fun sendActivity(jobId: Long, payload: TelemetryActivityPayload): Result<Unit>

    suspend fun sendMetric(jobId: Long, metric: Long): Result<TokenDetailsResponse>
}
