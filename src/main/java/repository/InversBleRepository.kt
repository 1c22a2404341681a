package repository

import connection.ConnectionState
import kotlinx.coroutines.flow.Flow

/**
 * The Invers box over GATT, as the Invers controller uses it: scan for it by name, connect,
 * subscribe to, read and write characteristics given by service and characteristic UUID strings.
 */
interface InversBleRepository {
    fun observeConnectionState(): Flow<ConnectionState>

    /** The latest indicated or read value of each characteristic, keyed by upper-case UUID. */
    suspend fun getIndications(): Map<String, ByteArray>

    suspend fun writeCharacteristic(serviceId: String, characteristicId: String, bytes: ByteArray): Result<Int>

    suspend fun scanDevice(qnr: String): Result<Unit>

    suspend fun connect(qnr: String): Result<Unit>

    suspend fun enableIndication(serviceId: String, characteristicId: String): Result<Unit>

    suspend fun readCharacteristic(serviceId: String, characteristicId: String): Result<ByteArray>

    suspend fun disconnect(): Result<Unit>

    /** Lets go of the service that holds the GATT link. */
    suspend fun closeConnection(): Result<Unit>
}
