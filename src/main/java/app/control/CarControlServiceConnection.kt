/*
 * Manages one binding to CarControlService. bind asks the platform to bind; the connect and
 * disconnect callbacks update service and connected and emit on connectionState; bindIfNeeded
 * suspends until a true emission arrives or the bind is refused. unbind releases the binding only
 * after bind has stored this as connection, so call bind or bindIfNeeded before reading service.
 */
package app.control

import analytics.Analytics
import analytics.VehicleEvent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import sg.bravetor.vehicle_control.service.CarControlService

class CarControlServiceConnection(
    service: CarControlService? = null,
    private var connection: ServiceConnection? = null,
    private val context: Context,
    private val scope: CoroutineScope,
) : ServiceConnection {
    var service: CarControlService? = service
        private set
    val connected = AtomicBoolean(false)
    /**
     * With no replay, an emission reaches only collectors already subscribed, so bindIfNeeded
     * launches its collector before it calls bind.
     */
    private val connectionState = MutableSharedFlow<Boolean>()

    suspend fun bindIfNeeded() {
        // Returns at once when already connected, even if another caller's bind is still pending.
        if (connected.get()) return

        Logger.log("BindIfNeeded executed")

        // wait *once* for the next connection event
        suspendCancellableCoroutine { cont ->

            // kick off observation of connectionState
            val job = scope.launch {
                // takeWhile ends collection once the continuation is cancelled, filter drops
                // disconnect (false) events, and take(1) makes sure resume runs at most once.
                connectionState
                    .takeWhile { cont.isActive }
                    .filter { connected ->
                        connected && cont.isActive
                    }
                    .take(1)
                    .collect {
                        Logger.log("BindIfNeeded collected")
                        cont.resume(Unit)
                    }
            }

            // start binding without suspending; the connection callback resumes us
            if (!bind()) {
                // A refused bind sends no callback, so the collector is cancelled and the caller
                // is resumed here to avoid waiting forever; service stays null.
                job.cancel()
                cont.resume(Unit)
            }
        }

        // at this point CarControlService is connected, unless the platform refused the bind
    }

    /** False when the platform refuses the bind. */
    fun bind(): Boolean {
        if (connected.get()) return true

        logEvent(VehicleEvent.BindStart.key, "")

        Logger.log("Start Bind Vehicle Service")
        // Marks that a bind was issued, which unbind checks before unregistering.
        connection = this
        val intent = Intent(context, CarControlService::class.java)
        val bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE)
        if (!bound) Logger.log("Bind Vehicle Service refused")
        return bound
    }

    private fun logEvent(event: String, message: String) {
        // With no tracker the event is dropped.
        Analytics.tracker()?.let { tracker ->
            tracker.track(event, mapOf("message" to message))
        }
    }

    fun unbind() {
        Logger.log("Unbind Vehicle Service ${connected.get()}")
        // Does nothing unless bind has registered this connection.
        if (connection !== this) return
        context.unbindService(this)
        connection = null
        service = null
        connected.set(false)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Only a CarControlService.ServiceBinder is accepted; any other binder makes this cast throw.
        this.service = (service as CarControlService.ServiceBinder).getService()
        connected.set(true)
        // The callback cannot suspend, so the emit runs in a coroutine on scope.
        scope.launch {
            connectionState.emit(true)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // connection stays set to this, so a later unbind still unregisters the binding.
        service = null
        connected.set(false)
        scope.launch {
            connectionState.emit(false)
        }
        logEvent(VehicleEvent.ServiceDisconnected.key, "Service disconnected")
    }
}
