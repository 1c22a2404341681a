/*
 * Binds clients to a BLE controller and mirrors its notification map while they are bound. Each
 * bind launches a collection of the controller's notification map into a private state flow, and
 * unbind or destroy cancels it. Callers read the latest map snapshot through getInfoMap and reach
 * the controller through thin suspend wrappers that run in the caller's coroutine.
 */
package sg.bravetor.vehicle_control.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import base.BaseLifecycleService
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import controller.BleController
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InversService : BaseLifecycleService() {

    @Inject
    lateinit var inversBleHandler: BleController
    /**
     * Holds the one running collection; null or inactive means nothing is mirroring notifications.
     */
    private var collectJob: Job? = null

    /**
     * Starts empty, so getInfoMap returns an empty map until the first notification arrives.
     */
    private val _infoMap = MutableStateFlow<Map<String, ByteArray>>(emptyMap())
    private val infoMap: StateFlow<Map<String, ByteArray>> = _infoMap

    inner class LocalBinder : Binder() {
        fun getService(): InversService = this@InversService
    }

    private val binder = LocalBinder()

    /**
     * Collection starts before the binder is returned, so a client that gets the service already
     * has the mirror running.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        startStateCollection()
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        collectJob?.let { job ->
            if (job.isActive) {
                job.cancel()
                collectJob = null
            }
        }
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        collectJob?.let { job ->
            if (job.isActive) {
                job.cancel()
                collectJob = null
            }
        }
        lifecycleScope.launch {
          inversBleHandler.stopScanAndDisconnect()
        }
    }

    // Mirrors the handler's info map into the local state flow.
    private fun startStateCollection() {
        // Cancelling any earlier job first keeps a rebind from leaving two collectors writing the
        // same flow.
        if (collectJob?.isActive == true) {
            collectJob?.cancel()
            collectJob = null
        }

        collectJob = lifecycleScope.launch {
            inversBleHandler.observeNotifications().collect { newMap ->
                _infoMap.value = newMap
            }
        }
    }

    /**
     * Returns the current value only; later updates are not seen through this call.
     */
    fun getInfoMap(): Map<String, ByteArray> {
        return infoMap.value
    }

    /**
     * Hands out the controller's connection-state flow directly rather than a mirrored copy.
     */
    fun getStateFlow() = inversBleHandler.observeConnectionState()

    /**
     * Each wrapper below only delegates: this one calls disconnect, the next calls startScan with
     * the message, and so on as written.
     */
    suspend fun requestState() = inversBleHandler.disconnect()
    suspend fun sendString(message: String) = inversBleHandler.startScan(message)
    suspend fun sendBytes(type: String, command: String, payload: ByteArray) = inversBleHandler.writeCharacteristic(type, command, payload)
    suspend fun sendCommand(address: String) = inversBleHandler.connect(address)
    suspend fun sendStringPair(command: String, payload: String) = inversBleHandler.readCharacteristic(command, payload)
    suspend fun sendStringPairAsync(command: String, payload: String) = inversBleHandler.enableNotifications(command, payload)

}
