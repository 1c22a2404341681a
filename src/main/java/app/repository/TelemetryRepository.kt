package app.repository

import settings.SettingsRequest
import sg.bravetor.getgo_oms_android.data.model.TelemetryActivityPayload

/**
 * A vehicle's telemetry on the backend, under the names the view models call.
 */
interface TelemetryRepository {
    suspend fun logActivity(vehicleId: Long, payload: TelemetryActivityPayload): Result<Unit>

    /** A new BLE token for the vehicle of the job, as the credentials to reach it with. */
    suspend fun refreshConnectionInfo(vehicleId: Long, jobId: Long): Result<SettingsRequest>
}
