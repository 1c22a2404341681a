/*
 * Implements VehicleControlRepository by handing each call to the local data source and returning
 * its Result unchanged. The one derived value is connectionState, which turns the source's
 * connection-state stream into a Boolean flow. bindService and unbindService are plain,
 * non-suspending members outside the interface.
 */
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

    override suspend fun fetchLockState(): Result<Boolean?> = localDataSource.fetchLockState()

    override suspend fun reconnect(key: AuthDetail): Result<Unit> =
        localDataSource.reconnect(key)

    override suspend fun connect(info: SettingsRequest): Result<Unit> =
        localDataSource.connect(info)

    override suspend fun getVehicleStatus(): Result<CarStats> = localDataSource.getVehicleStatus()

    override suspend fun disconnect(): Result<Unit> = localDataSource.disconnect()

    override suspend fun startSession(): Result<Unit> = localDataSource.startSession()

    fun bindService() = localDataSource.bindService()

    override suspend fun checkEndSession(): Result<EndSessionCheck> = localDataSource.checkEndSession()

    /**
     * Each collection calls observeConnectionState again and emits true only for CONNECTED. If
     * that call returns a failure, the flow completes without emitting, and the error is not
     * rethrown.
     */
    override val connectionState: Flow<Boolean> = flow {
        localDataSource.observeConnectionState().onSuccess { states -> emitAll(states.map { it == ConnectionState.CONNECTED }) }
    }

    /**
     * This returns the raw Result holding the ConnectionState stream, so callers see every state,
     * not just connected or not.
     */
    override suspend fun observeConnectionState() = localDataSource.observeConnectionState()

    override suspend fun clearSession(): Result<Unit> = localDataSource.clearSession()

    override suspend fun lock(): Result<Unit> = localDataSource.lock()

    /**
     * Like bindService, this runs directly on the caller's thread without suspending.
     */
    fun unbindService() = localDataSource.unbindService()

    override suspend fun unlock(): Result<Unit> = localDataSource.unlock()

    override suspend fun wakeUp(): Result<Unit> = localDataSource.wakeUp()
}
