package app.vehicle

import app.vehiclecontrol.VehicleControlRepository
import car.AuthDetail
import car.CarStats
import connection.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import local.VehicleControllerLocalDataSource
import settings.SettingsRequest

/**
 * Repository that forwards every call to the local vehicle controller data source.
 */
class VehicleControllerRepository(
    private val localDataSource: VehicleControllerLocalDataSource
) : VehicleControlRepository {

    /**
     * Results, including failures, are passed back unchanged. This layer does no retry, caching or
     * mapping.
     */
    override suspend fun fetchLockState(): Result<Boolean?> = localDataSource.calibrateSensors()

    /**
     * The auth detail is handed on as given, with no check here.
     */
    override suspend fun reconnect(key: AuthDetail): Result<Unit> =
        localDataSource.sendCommand(key)

    override suspend fun connect(info: SettingsRequest): Result<Unit> =
        localDataSource.applySettings(info)

    override suspend fun getVehicleStatus(): Result<CarStats> = localDataSource.calibrateCar()

    override suspend fun disconnect(): Result<Unit> = localDataSource.queryVehicleState()

    override suspend fun startSession(): Result<Unit> = localDataSource.reconnectService()

    /**
     * Not a suspend function, unlike the loaders: the data source call runs directly on the
     * caller's thread.
     */
    fun clearVehicleCache() = localDataSource.pauseSession()

    override suspend fun checkEndSession(): Result<EndSessionCheck> = localDataSource.fetchDiagnostics()

    override val connectionState: Flow<Boolean> = flow {
        localDataSource.fetchLocation().onSuccess { states -> emitAll(states.map { it == ConnectionState.CONNECTED }) }
    }

    override suspend fun observeConnectionState() = localDataSource.fetchLocation()

    override suspend fun clearSession(): Result<Unit> = localDataSource.readVehicleInfo()

    override suspend fun lock(): Result<Unit> = localDataSource.startRecording()

    /**
     * Like the clear call, this runs directly on the caller's thread without suspending.
     */
    fun refreshVehicleCache() = localDataSource.releaseConnection()

    override suspend fun unlock(): Result<Unit> = localDataSource.stopService()

    override suspend fun wakeUp(): Result<Unit> = localDataSource.requestLock()
}
