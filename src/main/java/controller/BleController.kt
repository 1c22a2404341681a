package controller

import connection.ConnectionState
import kotlinx.coroutines.flow.Flow

/**
 * GATT access to the Invers box: scan for it by name, connect, and read, write or subscribe to
 * characteristics given by service and characteristic UUID strings.
 */
interface BleController {
    suspend fun startScan(scanName: String): Result<Unit>

    suspend fun connect(deviceId: String): Result<Unit>

    suspend fun disconnect(): Result<Unit>

    suspend fun stopScanAndDisconnect(): Result<Unit>

    fun observeConnectionState(): Flow<ConnectionState>

    /**
     * The latest value of every characteristic read or notified, keyed by upper-case UUID.
     */
    fun observeNotifications(): Flow<Map<String, ByteArray>>

    suspend fun writeCharacteristic(serviceId: String, characteristicId: String, value: ByteArray): Result<Int>

    suspend fun readCharacteristic(serviceId: String, characteristicId: String): Result<ByteArray>

    suspend fun enableNotifications(serviceId: String, characteristicId: String): Result<Unit>
}
