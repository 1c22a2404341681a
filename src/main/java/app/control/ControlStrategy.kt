package app.control

import app.vehicle.EndSessionCheck
import car.AuthDetail
import car.CarStats
import connection.ConnectionState
import kotlinx.coroutines.flow.Flow

/**
 * One way of talking to a car (SyleNo terminal or Invers box), as DualStrategyController drives it.
 */
interface ControlStrategy {
    fun connectionStateFlow(): Flow<ConnectionState>

    /** The time one call may take. */
    fun getTimeoutMillis(): Long

    /** Prepares the strategy before it is given credentials. */
    fun init()

    /** Takes the credentials when the strategy is chosen. */
    suspend fun setAuthDetail(auth: AuthDetail): Result<Unit>

    /** Takes new credentials for the chosen car. */
    suspend fun updateAuthDetail(authToken: AuthDetail)

    /** Scans for the car, connects and authenticates. */
    suspend fun ensureAuthenticated(): Result<Unit>

    /** Ends the link to the car. */
    suspend fun closeConnection(): Result<Unit>

    /** Lets go of the car when the service ends. */
    suspend fun disconnect()

    suspend fun lock(): Result<Unit>

    suspend fun unlock(): Result<Unit>

    /** True locked, false unlocked, null unknown. */
    suspend fun readLockState(): Boolean?

    suspend fun checkLockState(): Result<EndSessionCheck>

    suspend fun readVehicleStats(): Result<CarStats>

    /** Forgets the stored credentials. */
    suspend fun reconnect(): Result<Unit>

    suspend fun syncConnectionState(): Result<Unit>
}
