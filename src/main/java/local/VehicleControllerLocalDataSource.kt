/*
 * Every call except bindService and unbindService suspends and returns a Result, so callers handle
 * failure by checking that value.
 */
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
    /**
     * The nullable Boolean lets a successful result still carry an unknown lock state.
     */
    suspend fun fetchLockState(): Result<Boolean?>

    suspend fun observeConnectionState(): Result<Flow<ConnectionState>>

    suspend fun getVehicleStatus(): Result<CarStats>

    suspend fun connect(settingsRequest: SettingsRequest): Result<Unit>

    suspend fun disconnect(): Result<Unit>

    suspend fun reconnect(authDetail: AuthDetail): Result<Unit>

    /**
     * These two return nothing, so callers learn whether the binding works only through the
     * results of the other calls.
     */
    fun bindService()

    fun unbindService()

    suspend fun unlock(): Result<Unit>

    suspend fun startSession(): Result<Unit>

    suspend fun checkEndSession(): Result<EndSessionCheck>

    suspend fun clearSession(): Result<Unit>

    suspend fun lock(): Result<Unit>

    suspend fun wakeUp(): Result<Unit>
}
