/*
 * An Android bound service that passes each car operation to a DualStrategyController and keeps a
 * connection state that copies the controller's outputFlow once startAutoReconnect has run. onBind
 * registers a Bluetooth state receiver, which launches a disconnect when Bluetooth goes off while
 * the state is CONNECTED and a strategy is selected. carController is lateinit and must be
 * assigned before any method, broadcast or destroy reaches it. onDestroy stops the copying job,
 * unregisters the receiver and, if a strategy is selected, disconnects and pauses in a coroutine
 * that cannot be cancelled.
 */
package sg.bravetor.vehicle_control.service

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import base.BaseLifecycleService
import car.AuthDetail
import connection.ConnectionState
import settings.SettingsRequest
import app.control.DualStrategyController
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import tracking.TrackerEvent
import tracking.TrackerProvider

class CarControlService : BaseLifecycleService() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and the
     * receiver and onDestroy both read it.
     */
    lateinit var carController: DualStrategyController

    private var autoReconnectJob: Job? = null
    private val binder = ServiceBinder()

    /**
     * Only the collector started in startAutoReconnect writes this, so it stays DISCONNECTED until
     * that method has run and the controller has emitted.
     */
    private val connectionStats = MutableStateFlow(ConnectionState.DISCONNECTED)
    val connectionStatsFlow: Flow<ConnectionState> get() = connectionStats


    private val bluetoothStateReceiver = BluetoothStateReceiver()

    inner class ServiceBinder : Binder() {
        fun getService(): CarControlService = this@CarControlService
    }

    private inner class BluetoothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent makes both states null, so the first check fails and nothing is
            // disconnected; missing extras fall back to STATE_OFF.
            val newState = intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
            val previousState = intent?.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF)

            Logger.log("Bluetooth State: $newState $previousState")
            val stats = connectionStats.value
            val isInitialized = carController.isStrategySelected()
            Logger.log("Connection Stats: $stats | initialized : $isInitialized")
            // Disconnect once when Bluetooth is switched off while the car is still connected
            if ((newState == BluetoothAdapter.STATE_TURNING_OFF || newState == BluetoothAdapter.STATE_OFF) &&
                connectionStats.value == ConnectionState.CONNECTED &&
                (previousState != BluetoothAdapter.STATE_OFF) &&
                (previousState != BluetoothAdapter.STATE_TURNING_OFF) &&
                carController.isStrategySelected()
            ) {
                Logger.log("Trying disconnect via receiver bluetooth off")
                // onReceive cannot suspend, so disconnect runs in the lifecycle scope. For
                // example, ON to TURNING_OFF while CONNECTED disconnects, and the following
                // TURNING_OFF to OFF broadcast is skipped because its previous state is
                // TURNING_OFF.
                lifecycleScope.launch {
                    disconnect()
                    Logger.log("Disconnected Bluetooth State: $newState $previousState")
                    val stats = connectionStats.value
                    val isInitialized = carController.isStrategySelected()
                    Logger.log("Disconnected Connection Stats: $stats | initialized : $isInitialized")
                }
            }
        }
    }

    private fun registerBluetoothReceiver() {
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Registered as not exported, so other apps cannot send broadcasts to this receiver.
        ContextCompat.registerReceiver(this, bluetoothStateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun unregisterBluetoothReceiver() {
        unregisterReceiver(bluetoothStateReceiver)
    }

    suspend fun runIfSelected() = carController.runIfSelected()
    suspend fun startScanning() = carController.fetchTrack()

    suspend fun connect(authDetailByMobile: AuthDetail) = carController.applyConfig(authDetailByMobile)

    suspend fun initialize() = carController.runSyleNo()
    suspend fun runWhenActive() = carController.runWhenActive()

    suspend fun stopCar() = carController.cancelStrategy()

    /**
     * Calls stopStrategy only when a strategy is selected and the mirrored state is not
     * DISCONNECTED; otherwise it returns success without calling the controller.
     */
    suspend fun disconnect(): Result<Unit> {
        if (carController.isStrategySelected()) {
            if (connectionStats.value != ConnectionState.DISCONNECTED) return carController.stopStrategy()
        }
        return Result.success(Unit)
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        // The registration here is balanced by the single unregister in onDestroy.
        registerBluetoothReceiver()
        TrackerProvider.currentTracker()?.location(TrackerEvent.Service.create())
        Logger.log("Vehicle Service Binded")
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()
        // The collector is cancelled first, so controller updates are no longer copied into
        // connectionStats during teardown.
        autoReconnectJob?.let {
            if (it.isActive) {
                it.cancel()
                autoReconnectJob = null
            }
        }
        unregisterBluetoothReceiver()
        if (carController.isStrategySelected()) {
            // NonCancellable takes the place of the scope's job, so teardown of lifecycleScope
            // does not stop disconnect, and pauseStrategy still runs after it in order.
            lifecycleScope.launch(NonCancellable) {
                disconnect()
                carController.pauseStrategy()
            }
        }

    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    suspend fun calibrate() = carController.calibrate()
    suspend fun reset() = carController.reset()
    suspend fun shutdown() = carController.shutdown()

    /**
     * selectStrategy runs first and its result is returned unchanged. The also block then replaces
     * any running collector, so only one job writes connectionStats at a time.
     */
    suspend fun startAutoReconnect(settings: SettingsRequest) = carController.selectStrategy(settings).also {
        autoReconnectJob?.let {
            if (it.isActive) {
                it.cancel()
                autoReconnectJob = null
            }
        }
        // Mirror the controller's connection updates into this service's state
        autoReconnectJob = lifecycleScope.launch {
            carController.outputFlow.collect { stats ->
                Logger.log("ConnectionStatsUpdated : $stats")
                connectionStats.value = stats
            }
        }
    }
}
