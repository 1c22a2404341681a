package app.vehiclecontrol

import app.vehicle.EndSessionCheck
import car.AuthDetail
import car.CarStats
import connection.ConnectionState
import kotlinx.coroutines.flow.Flow
import settings.SettingsRequest

/**
 * Control of the job's car over Bluetooth LE, as the job detail calls it.
 */
interface VehicleControlRepository {
    /** True while the car is connected and authenticated. */
    val connectionState: Flow<Boolean>

    /** The state of the link to the car, as the car-control service reports it. */
    suspend fun observeConnectionState(): Result<Flow<ConnectionState>>

    /** Chooses the car's protocol and hands it the credentials. */
    suspend fun connect(info: SettingsRequest): Result<Unit>

    /** Scans for the car, connects and authenticates. */
    suspend fun startSession(): Result<Unit>

    /** Hands a new key to the chosen protocol. */
    suspend fun reconnect(key: AuthDetail): Result<Unit>

    suspend fun disconnect(): Result<Unit>

    /** Forgets the stored key. */
    suspend fun clearSession(): Result<Unit>

    suspend fun lock(): Result<Unit>

    suspend fun unlock(): Result<Unit>

    /** Brings the connection state up to date with the car. */
    suspend fun wakeUp(): Result<Unit>

    /** True locked, false unlocked, null unknown. */
    suspend fun fetchLockState(): Result<Boolean?>

    suspend fun getVehicleStatus(): Result<CarStats>

    suspend fun checkEndSession(): Result<EndSessionCheck>
}
