package local

import car.AuthDetail
import car.CarStats
import connection.ConnectionState
import app.vehicle.EndSessionCheck
import kotlinx.coroutines.flow.Flow
import settings.SettingsRequest

/**
 * The car-control service on this phone (CarControlService), reached through its binding.
 */
interface VehicleControllerLocalDataSource {
    suspend fun calibrateSensors(): Result<Boolean?>

    suspend fun fetchLocation(): Result<Flow<ConnectionState>>

    suspend fun calibrateCar(): Result<CarStats>

    suspend fun applySettings(settingsRequest: SettingsRequest): Result<Unit>

    suspend fun queryVehicleState(): Result<Unit>

    suspend fun sendCommand(authDetail: AuthDetail): Result<Unit>

    fun pauseSession()

    fun releaseConnection()

    suspend fun stopService(): Result<Unit>

    suspend fun reconnectService(): Result<Unit>

    suspend fun fetchDiagnostics(): Result<EndSessionCheck>

    suspend fun readVehicleInfo(): Result<Unit>

    suspend fun startRecording(): Result<Unit>

    suspend fun requestLock(): Result<Unit>
}
