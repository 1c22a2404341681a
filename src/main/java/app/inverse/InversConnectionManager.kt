/*
 * Forwards repository calls to a bound vehicle service and mirrors the service's connection state
 * for observers. Each operation first calls resolveService, which binds on demand, then calls one
 * service method; bind failures come back as Result failures. The job field holds the coroutine
 * that copies the service's state flow into the local state. Construction starts that coroutine,
 * and closeConnection cancels it, resets the state and unbinds.
 */
package app.inverse

import repository.InversBleRepository
import app.control.VehicleServiceConnection
import app.errors.ConfigError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.ConnectionState
import sg.bravetor.vehicle_control.service.InversService

/**
 * Manages the connection to the Invers vehicle service and mirrors its connection state.
 */
class InversConnectionManager(
    private val inversServiceConnection: VehicleServiceConnection,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) : InversBleRepository {

    /**
     * Stays DISCONNECTED until the service's flow emits, and closeConnection sets it back to that
     * value.
     */
    private val state = MutableStateFlow(ConnectionState.DISCONNECTED)
    /**
     * A null value means no collector is running, which lets resolveService launch one.
     */
    private var job: Job? = null

    override fun observeConnectionState(): Flow<ConnectionState> = state

    init {
        // Start collecting state when binding succeeds
        if (job?.isActive == true) {
            job?.cancel()
            job = null
        }
        // The coroutine is launched lazily and assigned before it starts. When its body calls
        // resolveService, the field is already set, so no second collector is launched.
        job =
                coroutineScope.launch(start = CoroutineStart.LAZY) {
                    val service = resolveService().getOrNull()

                    // After a failed resolve, the coroutine cancels itself and clears the field,
                    // so a later successful resolveService launches a fresh collector.
                    if (service == null) {
                        if (job?.isActive == true) {
                            job?.cancel()
                        }
                        job = null
                    } else {
                        service.getStateFlow().collect { value -> state.value = value }
                    }
                }
        job?.start()
    }

    /**
     * Binds the service if it is not connected yet and returns it, starting the state
     * collection on first use.
     */
    private suspend fun resolveService(): Result<InversService> {

        // Binding is awaited only when the connection reports it is not connected. A failed bind
        // is unbound before the error is returned.
        if (!inversServiceConnection.getConnectedFlag().get()) {
            val e = inversServiceConnection.awaitBinding().exceptionOrNull()
            if (e != null) {
                inversServiceConnection.unbind()
                return Result.failure(e)
            }
        }

        // A bind can succeed but still leave no service, and that case becomes a ServiceNotStarted
        // failure.
        val vehicleService =
                inversServiceConnection.service
                        ?: return Result.failure(
                                ConfigError.ServiceNotStarted("Failed to get service")
                        )

        // Start state collection if not already started
        synchronized(this) {
            // Synchronized so that concurrent callers finding no collector launch only one.
            if (job == null) {
                job =
                        coroutineScope.launch {
                            vehicleService.getStateFlow().collect { value -> state.value = value }
                        }
            }
        }

        return Result.success(vehicleService)
    }

    /**
     * Each forwarding operation passes a resolve failure through unchanged and otherwise returns
     * the service call's result.
     */
    override suspend fun disconnect() =
            resolveService().fold(
                    onSuccess = { service -> service.requestState() },
                    onFailure = { Result.failure(it) }
            )

    override suspend fun connect(key: String) =
            resolveService().fold(
                    onSuccess = { service -> service.sendCommand(key) },
                    onFailure = { Result.failure(it) }
            )

    /**
     * The collector is cancelled before the state is reset, so it cannot overwrite DISCONNECTED
     * afterwards.
     */
    override suspend fun closeConnection(): Result<Unit> {
        // Cancel state collection
        if (job?.isActive == true) {
            job?.cancel()
            job = null
        }

        // Update state
        state.value = ConnectionState.DISCONNECTED

        // Unbind service
        inversServiceConnection.unbind()

        return Result.success(Unit)
    }

    override suspend fun writeCharacteristic(key: String, field: String, bytes: ByteArray) =
            resolveService().fold(
                    onSuccess = { service -> service.sendBytes(key, field, bytes) },
                    onFailure = { Result.failure(it) }
            )

    override suspend fun scanDevice(key: String) =
            resolveService().fold(
                    onSuccess = { service -> service.sendString(key) },
                    onFailure = { Result.failure(it) }
            )

    override suspend fun enableIndication(key: String, value: String) =
            resolveService().fold(
                    onSuccess = { service -> service.sendStringPairAsync(key, value) },
                    onFailure = { Result.failure(it) }
            )

    override suspend fun readCharacteristic(key: String, value: String) =
            resolveService().fold(
                    onSuccess = { service -> service.sendStringPair(key, value) },
                    onFailure = { Result.failure(it) }
            )

    /**
     * Unlike the other operations, a failure is not reported here: it yields an empty map.
     */
    override suspend fun getIndications() =
            resolveService().fold(
                    onSuccess = { service -> service.getInfoMap() },
                    onFailure = { emptyMap() }
            )
}
