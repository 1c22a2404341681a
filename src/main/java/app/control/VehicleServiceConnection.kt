/*
 * Binds the InversService and turns Android's asynchronous ServiceConnection callbacks into one
 * suspending result. awaitBinding starts a collector on bindResults before calling bindService.
 * The two callbacks emit success or failure into that flow, and the collector resumes the waiting
 * caller with it. The callbacks keep service and the connected flag current, and unbind clears
 * them.
 */
package app.control

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import sg.bravetor.vehicle_control.service.InversService

class VehicleServiceConnection(
    service: InversService? = null,
    private var connection: ServiceConnection? = null,
    private val context: Context,
    private val scope: CoroutineScope
) : ServiceConnection {
    private val connected = AtomicBoolean(false)
    /**
     * With no replay or buffer, a result emitted while no collector is subscribed is dropped, and
     * emit suspends until the subscribed collectors take it.
     */
    private val bindResults = MutableSharedFlow<Result<Unit>>()

    var service: InversService? = service
        private set

    suspend fun awaitBinding(): Result<Unit> = suspendCancellableCoroutine { continuation ->
        // Resumes with the first connection result reported while the caller still waits.
        scope.launch {
            bindResults
                .takeWhile { continuation.isActive }
                .filter { continuation.isActive }
                .map { it.getOrThrow() }
                .catch { continuation.resume(Result.failure(it)) }
                .collect { continuation.resume(Result.success(Unit)) }
        }

        Logger.log("Start Bind Vehicle Service")
        // unbind compares connection with this, so it only unbinds after this assignment.
        this.connection = this

        val intent = Intent(context, InversService::class.java)
        val bindResult = context.bindService(intent, this, Context.BIND_AUTO_CREATE)
        // The isActive check stops a second resume if a callback result already arrived.
        if (!bindResult && continuation.isActive) {
            continuation.resume(Result.failure(Exception("Failed to bind service")))
        }
    }

    fun getConnectedFlag(): AtomicBoolean {
        return connected
    }

    fun unbind() {
        // Does nothing unless awaitBinding has registered this connection.
        if (connection !== this) return
        context.unbindService(this)
        connection = null
        service = null
        connected.set(false)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // The binder must be InversService.LocalBinder, otherwise this cast throws
        // ClassCastException.
        this.service = (service as InversService.LocalBinder).getService()
        connected.set(true)

        // Emitting in a launched coroutine keeps the callback from suspending while collectors
        // receive.
        scope.launch { bindResults.emit(Result.success(Unit)) }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        this.service = null
        connected.set(false)

        // A disconnect reported while a caller still waits makes awaitBinding return this failure.
        scope.launch { bindResults.emit(Result.failure(Exception("Failed to bind"))) }
    }
}
