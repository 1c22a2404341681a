/*
 * Connects to one named terminal over Bluetooth Low Energy, using an auth key that it stores
 * encrypted in shared preferences. The caller first saves a key, then calls
 * scanAndConnectToPeripheral, which checks the key, watches adapter state and scans for a
 * peripheral named after terminalId. When the scan finds that peripheral, connect attaches
 * blePeripheralCallback, and a successful connection sets currentPeripheral so sendAction can
 * write commands. Replies update lockState and reach bleListener, mostly posted to the main
 * thread. disconnect stops the scan, drops the link and unregisters the receiver, and both the
 * Bluetooth callbacks and the adapter receiver can trigger it.
 */
package com.syleno.blesdk.ctg

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import com.syleno.blesdk.bluetooth.BleCentral
import com.syleno.blesdk.bluetooth.BleCentralCallback
import com.syleno.blesdk.bluetooth.BleInternalCommand
import com.syleno.blesdk.bluetooth.BlePeripheral
import com.syleno.blesdk.bluetooth.BlePeripheralCallback
import com.syleno.blesdk.bluetooth.BleResponse
import com.syleno.blesdk.bluetooth.BleResponseKt.toLockState
import com.syleno.blesdk.enumerations.BleAction
import com.syleno.blesdk.enumerations.BleConnectionState
import com.syleno.blesdk.enumerations.BleError
import com.syleno.blesdk.enumerations.BleSignalStrength
import com.syleno.blesdk.enumerations.CtgError
import com.syleno.blesdk.enumerations.GetVehicleStats
import com.syleno.blesdk.enumerations.GetVehicleStatus
import com.syleno.blesdk.enumerations.LockState
import com.syleno.blesdk.utils.KeyStoreEncryption
import com.syleno.blesdk.utils.Logger
import com.syleno.blesdk.utils.Prefs
import com.syleno.blesdk.utils.toHex

/**
 * Constructing an instance also configures the global Prefs store through init, so key reads and
 * writes work right away.
 */
class BleTerminal(
    private val context: Context,
    private val terminalId: String
) {

    /**
     * Most events reach this listener posted to the main looper, but key-management results,
     * sendAction's NotConnected error and scan-start errors are called on the caller's thread.
     */
    var bleListener: BleListener? = null

    /**
     * Set only in onPeripheralConnected, and cleared when the link drops or a non-CTG error
     * arrives; getBleConnectionState and sendAction depend on it.
     */
    private var currentPeripheral: BlePeripheral? = null

    private val bleCentral = BleCentral(context)
    /**
     * Changes only on VehicleState notifications, and resets to UNKNOWN whenever the connection is
     * lost.
     */
    private var lockState = LockState.UNKNOWN

    /**
     * Holds the last scan timeout so that connect() uses the same limit for the peripheral
     * connection.
     */
    private var timeout = 10000L

    /**
     * Only a match on the requested names leads to a connection; plain discoveries are ignored.
     */
    private val bleCentralCallback = object : BleCentralCallback() {
        override fun onDiscoverPeripheral(peripheral: BlePeripheral) {
        }

        override fun onDiscoverSpecificPeripheral(peripheral: BlePeripheral) {
            connect(peripheral)
        }

        override fun onError(bleError: BleError) {
            val mainThreadHandler = Handler(Looper.getMainLooper())
            mainThreadHandler.post {
                bleListener?.onError(bleError)
            }
        }
    }

    init {
        initSharedPreferences(context)
    }

    /**
     * An empty key fails without touching storage, and a failure to encrypt or store is reported
     * as the same SaveAuthKeyFailed error. On success the listener receives the plain key.
     */
    fun saveAuthKey(key: String) {
        if (key.isEmpty())
            bleListener?.onError(BleError.SaveAuthKeyFailed.INSTANCE)
        else {
            try {
                encryptAndSaveKeyToSharedPref(key)
                bleListener?.onSaveAuthKeySuccess(this, key)
            } catch (e: Exception) {
                e.printStackTrace()
                bleListener?.onError(BleError.SaveAuthKeyFailed.INSTANCE)
            }
        }
    }

    /**
     * Returns null when no key is stored, and otherwise the decrypted value.
     */
    fun getAuthKey(): String? {
        return decryptKey()
    }

    /**
     * Success is reported without checking whether a key was stored.
     */
    fun removeAuthKey() {
        Prefs.remove("GETGO_AUTH_KEY_")
        bleListener?.onRemoveAuthKeySuccess()
    }

    /**
     * True only when a key decrypts to a string with at least one non-whitespace character.
     */
    fun hasKey(): Boolean {
        return getAuthKey()?.isNotBlank() == true
    }

    fun getLockState(): LockState {
        return lockState
    }

    /**
     * With no peripheral the state is DISCONNECTED; otherwise the peripheral's Bluetooth profile
     * state is mapped.
     */
    fun getBleConnectionState(): BleConnectionState {
        return currentPeripheral?.let {
            mapToBleConnectionState(it.bluetoothState) ?: BleConnectionState.DISCONNECTED
        } ?: BleConnectionState.DISCONNECTED
    }

    fun getTerminalId(): String {
        return this.terminalId
    }

    fun scanAndConnectToPeripheral(timeout: Long = 10000L) {
        // The receiver is registered only once the key has passed its checks, and it stays
        // registered until disconnect() runs.
        val authKey = getAuthKey()
        // A null or empty key gives KeyNotFound, and any other length than 64 gives KeyInvalid; in
        // both cases no scan starts and no receiver is registered. An exception while starting the
        // scan unregisters the receiver and is also reported as KeyInvalid.
        try {
            if (authKey.isNullOrEmpty().not()) {
                // The stored key is expected as 64 hex characters
                if (authKey?.length == 64) {
                    this.timeout = timeout
                    registerReceiver()
                    // The name list holds only terminalId, and the key goes to the scanner as
                    // bytes converted from hex.
                    bleCentral.scanPeripheralByNames(
                        listOf(terminalId),
                        authKey.toHex(),
                        bleCentralCallback,
                        context,
                        timeout
                    )
                } else
                    bleListener?.onError(BleError.KeyInvalid.INSTANCE)
            } else {
                bleListener?.onError(BleError.KeyNotFound.INSTANCE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            unRegisterReceiver()
            bleListener?.onError(BleError.KeyInvalid.INSTANCE)
        }
    }

    /**
     * Only DISCONNECTED is rejected, so a peripheral in CONNECTING state still receives the
     * command.
     */
    fun sendAction(action: BleAction) {
        if (getBleConnectionState() == BleConnectionState.DISCONNECTED) {
            bleListener?.onError(BleError.NotConnected.INSTANCE)
        } else {
            currentPeripheral?.sendCommand(toBleCommand(action))
        }
    }

    /**
     * Locking on bleCentral keeps calls from the user, the peripheral callback and the adapter
     * receiver from running these teardown steps at the same time. The disconnected callback is
     * posted even if nothing was connected.
     */
    fun disconnect() {
        synchronized(bleCentral) {
            bleCentral.stopScan()
            bleCentral.disconnect()
            unRegisterReceiver()
        }
        Handler(Looper.getMainLooper()).post {
            bleListener?.onTerminalDisconnected(this)
        }
    }

    // region Connection
    private fun connect(peripheral: BlePeripheral) {
        // The callback is attached before connecting so no early connection event is lost.
        peripheral.setPeripheralCallback(blePeripheralCallback)
        peripheral.connect(context, timeout)
    }

    private val blePeripheralCallback = object : BlePeripheralCallback() {
        override fun onError(bleError: BleError) {
            Logger.d(TAG, "Error: ${bleError::class.java.simpleName}")
            // A CtgError is a command-level failure and keeps the link. Any other error tears it
            // down, and because disconnect posts onTerminalDisconnected first, the listener sees
            // the disconnect before this error.
            if (bleError !is BleError.CtgError) {
                disconnect()
                currentPeripheral = null
                lockState = LockState.UNKNOWN
            }
            val mainThreadHandler = Handler(Looper.getMainLooper())
            mainThreadHandler.post {
                bleListener?.onError(bleError)
            }
        }

        override fun onPeripheralConnected(peripheral: BlePeripheral) {
            // From here on, sendAction can write commands.
            currentPeripheral = peripheral
            val mainThreadHandler = Handler(Looper.getMainLooper())
            mainThreadHandler.post {
                bleListener?.onTerminalConnected(this@BleTerminal)
            }
        }

        override fun onPeripheralDisconnected(peripheral: BlePeripheral) {
            // State is cleared before disconnect() so anything that reads it during teardown sees
            // no peripheral.
            currentPeripheral = null
            lockState = LockState.UNKNOWN
            disconnect()
        }

        override fun onPeripheralWrite(peripheral: BlePeripheral, bluetoothGattCharacteristic: BluetoothGattCharacteristic, status: Int) {}

        override fun onPeripheralNotify(commandId: Byte, commandResponse: BleResponse) {
            // The lock state updates even when the command id has no matching action and no result
            // callback is sent.
            if (commandResponse is BleResponse.VehicleState) {
                lockState = toLockState(commandResponse)
            }
            val action = convertToAction(commandId)
            val mainThreadHandler = Handler(Looper.getMainLooper())
            mainThreadHandler.post {
                action?.let { bleListener?.onTerminalCommandResult(action) }
            }
        }

        override fun onPeripheralGetVehicleStatus(commandId: Byte, response: String) {
            // Only the first pipe-separated field is read: "1|..." gives true and any other
            // integer gives false. An empty or non-numeric field is reported as an unsuccessful
            // CTG error.
            val statuses = response.split("|")
            try {
                val getVehicleStatus = GetVehicleStatus(statuses[0].toInt() == 1)
                val mainThreadHandler = Handler(Looper.getMainLooper())
                mainThreadHandler.post {
                    bleListener?.onTerminalDidGetVehicleStatus(commandId, getVehicleStatus)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val mainThreadHandler = Handler(Looper.getMainLooper())
                mainThreadHandler.post {
                    bleListener?.onError(BleError.CtgError(CtgError.Unsuccessful.INSTANCE))
                }
            }
        }

        override fun onPeripheralGetVehicleStats(commandId: Byte, response: String) {
            // At least 16 pipe-separated fields are expected. Fields 0, 1 and 3 to 15 are read,
            // and a short or non-numeric reply becomes an unsuccessful CTG error. The first value
            // is multiplied by 5 and divided as an integer by 1000, so 4100 gives 20500 / 1000 =
            // 20.
            val stats = response.split("|")
            try {

                // Codes outside 0 to 3 give a null mirror position rather than an error.
                val mirrorPosition = when (stats[6].toInt()) {
                    0 -> "off"
                    1 -> "left"
                    2 -> "right"
                    3 -> "both"
                    else -> null
                }
                val getVehicleStats =
                    GetVehicleStats(
                        (stats[0].toInt() * 5) / 1000,
                        stats[1].toInt(),
                        stats[3].toInt(),
                        stats[4].toInt(),
                        stats[5].toInt() != 0,
                        mirrorPosition,
                        stats[7].toInt() != 0,
                        stats[8].toInt() != 0,
                        stats[9].toInt() != 0,
                        stats[10].toInt() != 0,
                        stats[11].toInt() != 0,
                        stats[12].toInt() != 0,
                        stats[13].toInt() != 0,
                        stats[14].toInt() != 0,
                        stats[15].toInt() != 0,
                    )
                val mainThreadHandler = Handler(Looper.getMainLooper())
                mainThreadHandler.post {
                    bleListener?.onTerminalDidGetVehicleStats(commandId, getVehicleStats)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val mainThreadHandler = Handler(Looper.getMainLooper())
                mainThreadHandler.post {
                    bleListener?.onError(BleError.CtgError(CtgError.Unsuccessful.INSTANCE))
                }
            }
        }

        // Signal updates are passed through unchanged, posted to the main thread.
        override fun onPeripheralSignalUpdate(strength: BleSignalStrength, rssi: Int) {
            val mainThreadHandler = Handler(Looper.getMainLooper())
            mainThreadHandler.post {
                bleListener?.onSignalStrength(strength, rssi)
            }
        }

        override fun onReconnect() {
            val mainThreadHandler = Handler(Looper.getMainLooper())
            mainThreadHandler.post {
                bleListener?.onReconnect()
            }
        }

    }
    // endregion


    private fun registerReceiver() {
        Logger.d(TAG, "Register Receiver")
        val filter = IntentFilter()
        // The only filter is adapter on/off changes, which matter while a scan or link is active.
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)

        context.registerReceiver(bluetoothStateReceiver, filter)
    }

    private fun unRegisterReceiver() {
        // Unregistering throws if the receiver is not currently registered
        try {
            context.unregisterReceiver(bluetoothStateReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Turning off starts teardown before the radio goes down, and the final off state is reported
     * as BluetoothDisabled. The on states need no action.
     */
    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action: String? = intent?.action
            if (intent != null && action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    BluetoothAdapter.STATE_ON -> {}
                    BluetoothAdapter.STATE_TURNING_ON -> {}
                    BluetoothAdapter.STATE_TURNING_OFF -> disconnect()
                    BluetoothAdapter.STATE_OFF -> bleListener?.onError(BleError.BluetoothDisabled.INSTANCE)
                }
            }
        }
    }

    /**
     * Any other profile state, such as disconnecting, counts as DISCONNECTED.
     */
    private fun mapToBleConnectionState(state: Int): BleConnectionState? {
        return when (state) {
            BluetoothProfile.STATE_CONNECTED -> BleConnectionState.CONNECTED
            BluetoothProfile.STATE_CONNECTING -> BleConnectionState.CONNECTING
            BluetoothProfile.STATE_DISCONNECTED -> BleConnectionState.DISCONNECTED
            else -> BleConnectionState.DISCONNECTED
        }
    }

    /**
     * Reverse of toBleCommand. VEHICLE_GET_STATUS has no entry, so a notification carrying its id
     * produces no command-result callback.
     */
    private fun convertToAction(commandId: Byte): BleAction? {
        return when (commandId) {
            BleInternalCommand.LOCK_VEHICLE.commandId -> BleAction.LOCK
            BleInternalCommand.UNLOCK_VEHICLE.commandId -> BleAction.UNLOCK
            BleInternalCommand.VEHICLE_ACTION_3.commandId -> BleAction.UNLOCK_NOKEYFOB
            BleInternalCommand.VEHICLE_ACTION_1.commandId -> BleAction.HEADLIGHT
            BleInternalCommand.VEHICLE_ACTION_2.commandId -> BleAction.HORN
            BleInternalCommand.VEHICLE_LOCK_STATE.commandId -> BleAction.GET_LOCK_STATE
            BleInternalCommand.VEHICLE_GET_CONFIG.commandId -> BleAction.VEHICLE_GET_CONFIG
            else -> null
        }
    }

    private fun toBleCommand(action: BleAction): BleInternalCommand {
        // This when has to cover every BleAction, so a new action won't compile until it is mapped
        // here.
        return when (action) {
            BleAction.LOCK -> BleInternalCommand.LOCK_VEHICLE
            BleAction.UNLOCK -> BleInternalCommand.UNLOCK_VEHICLE
            BleAction.UNLOCK_NOKEYFOB -> BleInternalCommand.VEHICLE_ACTION_3
            BleAction.HEADLIGHT -> BleInternalCommand.VEHICLE_ACTION_1
            BleAction.HORN -> BleInternalCommand.VEHICLE_ACTION_2
            BleAction.GET_LOCK_STATE -> BleInternalCommand.VEHICLE_LOCK_STATE
            BleAction.VEHICLE_GET_CONFIG -> BleInternalCommand.VEHICLE_GET_CONFIG
            BleAction.VEHICLE_GET_STATUS -> BleInternalCommand.VEHICLE_GET_STATUS
        }
    }

    // region Preference
    private fun initSharedPreferences(context: Context) {
        // Runs on each construction and sets up private default preferences named after the app
        // package.
        Prefs.Builder()
            .setContext(context)
            .setMode(MODE_PRIVATE)
            .setPrefsName(context.packageName)
            .setUseDefaultSharedPreference(true)
            .build()
    }

    private fun encryptAndSaveKeyToSharedPref(key: String) {
        val keyEncrypted: String =
            KeyStoreEncryption.encrypt(context = context, text = key)
        // The same preference key serves every instance, so only one auth key is stored, whatever
        // the terminalId.
        Prefs.putString("GETGO_AUTH_KEY_", keyEncrypted)
    }


    private fun decryptKey(): String? {
        // The empty default marks a missing key, which returns null without calling decrypt.
        val encryptedKey = Prefs.getString("GETGO_AUTH_KEY_", "")
        return if (encryptedKey.isNotEmpty()) {
            KeyStoreEncryption.decrypt(context = context, text = encryptedKey)
        } else {
            null
        }
    }
    // endregion

    companion object {
        /**
         * Tag used in Logger output.
         */
        private val TAG = BleTerminal::class.java.simpleName
    }
}
