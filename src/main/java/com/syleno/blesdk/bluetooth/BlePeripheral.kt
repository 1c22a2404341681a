/*
 * Manages one Bluetooth LE link to a vehicle unit: it connects over GATT, finds the write and
 * notify characteristics, runs a challenge handshake, then sends commands and routes the decoded
 * replies to a BlePeripheralCallback. Outgoing commands are framed by PacketCreator, split into
 * 18-byte chunks and written on the main looper with a gap between chunks. Incoming notifications
 * are added to a buffer until PacketCreator reports a whole packet, which is then decoded into a
 * command byte and a UTF-8 payload. Each non-CONNECT command starts a timeout timer that its reply
 * cancels. After authentication, a heartbeat timer keeps the link alive. The order is fixed:
 * connect, then service discovery, notification setup, CONNECT, VEHICLE_AUTH_1, VEHICLE_AUTH_2,
 * and then normal commands.
 */
package com.syleno.blesdk.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.syleno.blesdk.demokey.DemoAuthKeyKt.toByteArray
import com.syleno.blesdk.enumerations.BleError
import com.syleno.blesdk.enumerations.BleSignalStrength
import com.syleno.blesdk.enumerations.CtgError
import com.syleno.blesdk.enumerations.GattError
import com.syleno.blesdk.utils.Logger
import com.syleno.blesdk.utils.toHex
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt
import kotlin.random.asKotlinRandom

@SuppressLint("MissingPermission")
internal class BlePeripheral internal constructor(
    val device: BluetoothDevice,
    private val internalConnectionCallback: InternalConnectionCallback,
    private val authKey: ByteArray
) {
    /**
     * Holds LOCK_VEHICLE or UNLOCK_VEHICLE after that command succeeds, so the lock-state reply
     * that follows is reported under the lock or unlock command id rather than
     * VEHICLE_LOCK_STATE's id; it is cleared once that reply is delivered.
     */
    private var preLockStateCommand: BleInternalCommand? = null


    companion object {
        private val TAG = BlePeripheral::class.java.simpleName
        /**
         * Largest number of bytes passed to one characteristic write.
         */
        private const val MAX_CHUNK_SIZE = 18
        /**
         * Milliseconds between chunk writes; chunk i is written (i + 1) * 500 ms after sendPacket
         * runs.
         */
        private const val SEND_CHUNK_DELAY = 500L
        /**
         * Time without a complete reply before the heartbeat timer fires.
         */
        private const val HEARTBEAT_TIMER_DURATION = 7000L
        /**
         * Number of extra VEHICLE_LOCK_STATE queries allowed while the unit answers Unknown.
         */
        private const val VEHICLE_STATE_RETRY = 3

        /**
         * Descriptor written with ENABLE_NOTIFICATION_VALUE in enableNotification so the unit
         * starts sending notifications.
         */
        private const val CHAR_CLIENT_CONFIG = "00002902-0000-1000-8000-00805f9b34fb"
    }

    private var bluetoothGatt: BluetoothGatt? = null
    private val packetCreator: PacketCreator = PacketCreator()
    private var services: List<BluetoothGattService> = listOf()
    private var writeCharacteristic: BluetoothGattCharacteristic? = null
    private var notifyCharacteristic: BluetoothGattCharacteristic? = null
    private var heartbeatTimer: CountDownTimer? = null
    private var blePeripheralCallback: BlePeripheralCallback? = null
    /**
     * Protocol-level state, separate from bluetoothState; it becomes CONNECTED only after
     * VEHICLE_AUTH_2 succeeds.
     */
    private var deviceState: PeripheralState = PeripheralState.DISCONNECTED
    /**
     * Challenge bytes shared by the VEHICLE_AUTH_1 and VEHICLE_AUTH_2 encryptions; created on the
     * first auth reply and reset to null after the AUTH_2 reply.
     */
    private var randomData: ByteArray? = null
    /**
     * Counts reconnect attempts after GATT failure statuses; it goes back to 0 only after three
     * failed retries.
     */
    private var connectRetryCounter: Int = 0
    private var currentStateRetryCounter: Int = 0
    /**
     * Notification bytes collected until they form a complete packet; cleared only after a
     * complete packet is handled.
     */
    private var chunkResponse: ByteArray = byteArrayOf()
    /**
     * Collects written chunks so a log line can name the command once all of its chunks have been
     * written.
     */
    private var writeChunkResponse: ByteArray = byteArrayOf()
    /**
     * Set when a packet is queued and cleared when any complete reply arrives; while it is set,
     * the heartbeat does not send.
     */
    private var isActionCalled: Boolean = false
    private var scanTimerDuration = 10000L
    /**
     * CopyOnWriteArrayList because timer callbacks remove entries while other code iterates the
     * list. Entries are keyed by command name, and sendCommand allows at most three at once.
     */
    private val countdownTimers: MutableList<Pair<String, CountDownTimer>> = CopyOnWriteArrayList()
    /**
     * Public for reading only. It follows the stack's connection state, but disconnect and a
     * successful VEHICLE_AUTH_2 also set it directly.
     */
    var bluetoothState: Int = BluetoothProfile.STATE_DISCONNECTED
        private set


    /**
     * Callbacks to the owner of this object. onConnected fires when the GATT link comes up, before
     * authentication; onDisconnected fires after the GATT has been closed.
     */
    interface InternalConnectionCallback {

        fun onConnected(peripheral: BlePeripheral)
        fun onDisconnected(peripheral: BlePeripheral)
    }

    fun setPeripheralCallback(callback: BlePeripheralCallback) {
        blePeripheralCallback = callback
    }

    /**
     * Does nothing if bluetoothState is anything other than DISCONNECTED. autoConnect is true, so
     * the stack keeps trying until the device is reachable. scanTimerDuration becomes the
     * per-command timeout used by startCountDownTimer.
     */
    fun connect(context: Context, scanTimerDuration: Long) {
        this.scanTimerDuration = scanTimerDuration
        if (bluetoothState == BluetoothProfile.STATE_DISCONNECTED) {
            Logger.d(TAG, "Connecting peripheral ${device.name} ...")
            bluetoothState = BluetoothProfile.STATE_CONNECTING
            deviceState = PeripheralState.CONNECTING
            bluetoothGatt = device.connectGatt(context, true, bluetoothGattCallback)
            bluetoothGatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
        } else {
            Logger.d(TAG, "Peripheral ${device.name} is still connected")
        }
    }

    fun disconnect() {
        heartbeatTimer?.cancel()
        heartbeatTimer = null
        stopAllCountDownTimer()

        // While connected, only a disconnect is requested. Close and callback
        // cleanup then happen in onSuccessfullyDisconnected, when the stack reports
        // STATE_DISCONNECTED.
        when (bluetoothState) {
            BluetoothProfile.STATE_CONNECTED -> {
                Logger.d(TAG, "Disconnecting peripheral ${device.name} ...")
                bluetoothState = BluetoothProfile.STATE_DISCONNECTED
                bluetoothGatt?.disconnect()
                services = listOf()
            }
            else -> {
                deviceState = PeripheralState.DISCONNECTED
                bluetoothState = BluetoothProfile.STATE_DISCONNECTED
                bluetoothGatt?.disconnect()
                bluetoothGatt?.close()
                bluetoothGatt = null
                services = listOf()
                blePeripheralCallback = null
            }
        }
    }

    /**
     * When msg is null, nothing is sent and only a log line is written.
     */
    fun sendCommand(action: BleInternalCommand, msg: String?) {
        msg?.let {
            val data = it.toByteArray()
            sendCommand(
                action,
                data
            )
        } ?: run {
            Logger.d(TAG, "Terminal connection failed")
        }
    }

    /**
     * CONNECT bypasses the timer and the three-request limit, because it is sent from GATT
     * callbacks during the handshake and by the heartbeat. Every other command is checked and sent
     * on the main looper, so countdownTimers and CountDownTimer are used from that thread.
     */
    fun sendCommand(action: BleInternalCommand, message: ByteArray = byteArrayOf()) {
        if (action != BleInternalCommand.CONNECT) {
            Handler(Looper.getMainLooper()).post {
                // An entry leaves countdownTimers when its timer finishes, when a response with
                // the same action name arrives, or when every timer is stopped.
                if (countdownTimers.size < 3) {
                    startCountDownTimer(action.name)
                    sendPacket(action, message)
                } else {
                    // The command is dropped and not queued; the caller must send it again later.
                    blePeripheralCallback?.onError(BleError.CtgError(CtgError.TooManyRequest.INSTANCE))
                }
            }

        } else {
            sendPacket(action, message)
        }
    }

    /**
     * GATT events arrive here on a binder thread, not the main thread. Writes that they trigger
     * are still posted to the main looper by sendCommand and sendPacket.
     */
    private val bluetoothGattCallback = object : BluetoothGattCallback() {


        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            val state = newState
            // bluetoothState is updated before the status is checked, so it follows newState even
            // when the status is an error.
            bluetoothState = state
            // An RSSI read is requested on every state change, so onReadRemoteRssi reports signal
            // strength early in each connection.
            gatt.readRemoteRssi()
            // The value is used only for its toGattError(status), which turns the raw status into
            // the error that is logged and reported.
            val scanError = GattError.GattInsufficientEncryption.INSTANCE
            Logger.d(
                TAG,
                "Gatt Status = ${
                    (if (status == BluetoothGatt.GATT_SUCCESS) "SUCCESS"
                    else scanError.toGattError(status).localizedDescription)
                }, Connection State = ${getStateText(state)}"
            )
            // The two HCI statuses are handled like success, so a timeout or a remote-terminated
            // link goes through the normal state handling, which for STATE_DISCONNECTED closes the
            // GATT and notifies callbacks.
            when {
                (status == BluetoothGatt.GATT_SUCCESS) || (status == GattError.BleHciConnectionTimeout.INSTANCE.errorCode) ||
                        (status == GattError.BleHciRemoteUserTerminatedConnection.INSTANCE.errorCode) -> {
                    when (state) {
                        BluetoothProfile.STATE_CONNECTING -> {
                            Logger.d(TAG, "Peripheral is connecting")
                        }
                        BluetoothProfile.STATE_CONNECTED -> {
                            Logger.d(TAG, "Peripheral is connected")
                            onSuccessfullyConnected()
                        }
                        BluetoothProfile.STATE_DISCONNECTING -> {
                            deviceState = PeripheralState.DISCONNECTING
                            Logger.d(TAG, "Peripheral is disconnecting")
                        }
                        BluetoothProfile.STATE_DISCONNECTED -> {
                            Logger.d(TAG, "Peripheral is disconnected")
                            onSuccessfullyDisconnected()
                        }
                        else -> Logger.d(TAG, "Unknown state")


                    }
                }

                // A generic GATT failure causes up to three reconnect attempts through the
                // existing BluetoothGatt object. After the third attempt, pending timers are
                // stopped, the error is reported and the counter is reset.
                status == GattError.GattFailure.INSTANCE.errorCode || status == GattError.GATTError.INSTANCE.errorCode -> {
                    if (connectRetryCounter < 3) {
                        if (deviceState == PeripheralState.CONNECTED)
                            bluetoothGatt?.disconnect()
                        bluetoothGatt?.connect()
                        Logger.d(TAG, "Reconnecting")
                        blePeripheralCallback?.onReconnect()
                        connectRetryCounter += 1
                    } else {
                        stopAllCountDownTimer()
                        blePeripheralCallback?.onError(BleError.GattError(
                            scanError.toGattError(
                                status
                            )
                        ))
                        connectRetryCounter = 0
                    }
                }
                else -> {
                    // Errors that arrive once the peripheral is already DISCONNECTED are not
                    // reported to the callback.
                    if (deviceState != PeripheralState.DISCONNECTED) {
                        stopAllCountDownTimer()
                        blePeripheralCallback?.onError(
                            BleError.GattError(
                                scanError.toGattError(
                                    status
                                )
                            )
                        )
                    }
                }
            }
        }
        override fun onDescriptorWrite(
            gatt: BluetoothGatt?,
            descriptor: BluetoothGattDescriptor?,
            status: Int
        ) {
            Logger.d(TAG, "Set notification on")
        }

        // CONNECT is sent right after the descriptor write is started. The first chunk is written
        // no earlier than SEND_CHUNK_DELAY later, which gives the descriptor write time to finish
        // first.
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                services = gatt.services.toList()
                enableNotification()
                sendCommand(BleInternalCommand.CONNECT, device.name)
            } else {
                Logger.d(TAG, "Service discovery failed $status")
                onConnectionFailed(BleError.GattError(GattError.GattInsufficientEncryption.INSTANCE.toGattError(status)))
                return
            }
        }

        override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
            blePeripheralCallback?.onPeripheralSignalUpdate(getSignalStrength(rssi), rssi)
        }

        // Auth-type command bytes drive the handshake until deviceState is CONNECTED. After that,
        // an auth-type reply can only be the answer to a heartbeat CONNECT and is just logged. Any
        // complete packet restarts the heartbeat countdown.
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic
        ) {
            chunkResponse += characteristic.value
            if (packetCreator.isComplete(chunkResponse)) {
                resetHearBeat()
                val (command, data) = packetCreator.decode(chunkResponse)
                val res = data.toString(Charsets.UTF_8)
                isActionCalled = false
                when {
                    isAuthCommand(command) && (deviceState != PeripheralState.CONNECTED) -> {
                        handleAuthCommand(command, res)
                    }
                    isAuthCommand(command) && (deviceState == PeripheralState.CONNECTED) -> {
                        Logger.d(TAG, "HeartBeat Response")
                    }
                    !isAuthCommand(command) -> {
                        handleNonAuthCommand(command, res)
                    }
                }

                chunkResponse = byteArrayOf()
            }

        }

        // Each chunk's write status goes to the callback, so one command can produce several
        // onPeripheralWrite calls. writeChunkResponse grows only on successful writes.
        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                writeChunkResponse += characteristic.value
                if (packetCreator.isComplete(writeChunkResponse)) {
                    val (command, data) = packetCreator.decode(writeChunkResponse)
                    val action = BleInternalCommandKt.toBleInternalCommand(command)
                    Logger.d(TAG, "Write success ${action?.name}")
                    writeChunkResponse = byteArrayOf()
                }
            }
            blePeripheralCallback?.onPeripheralWrite(this@BlePeripheral, characteristic, status)
        }
    }


    /**
     * Cancels the timeout for the replying command, then picks a follow-up from the command. A
     * successful lock or unlock is followed by a lock-state query, and only that query's reply is
     * passed on.
     */
    private fun handleNonAuthCommand(command: Byte, res: String) {
        val bleResponse = BleResponseKt.toBleResponse(res)
        val action = BleInternalCommandKt.toBleInternalCommand(command)
        stopCountDownTimer(action?.name ?: "")
        Logger.d(
            TAG,
            "Response ${bleResponse.javaClass.simpleName} for ${action?.name} "
        )

        when (action) {
            BleInternalCommand.LOCK_VEHICLE -> {
                when (bleResponse) {
                    BleResponse.Command.Success.INSTANCE -> {
                        preLockStateCommand = BleInternalCommand.LOCK_VEHICLE
                        sendCommand(BleInternalCommand.VEHICLE_LOCK_STATE)
                    }
                    else -> {
                        onConnectionFailed(action, bleResponse)
                    }
                }
            }

            BleInternalCommand.UNLOCK_VEHICLE -> {
                when (bleResponse) {
                    BleResponse.Command.Success.INSTANCE -> {
                        preLockStateCommand = BleInternalCommand.UNLOCK_VEHICLE
                        sendCommand(BleInternalCommand.VEHICLE_LOCK_STATE)
                    }
                    else -> {
                        onConnectionFailed(action, bleResponse)
                    }
                }
            }

            BleInternalCommand.VEHICLE_LOCK_STATE -> {
                when (bleResponse) {
                    is BleResponse.VehicleState -> {
                        // Worked example: after LOCK_VEHICLE succeeds, the state reply is reported
                        // with LOCK_VEHICLE's commandId instead of the command byte of the reply.
                        val preLockRes = preLockStateCommand?.commandId
                        val response = BleResponseKt.toBleResponse(res)
                        val isStateUnknown = response is BleResponse.VehicleState.Unknown
                        val hasHeadUnitRespTimeout = currentStateRetryCounter < VEHICLE_STATE_RETRY
                        // The counter starts at 0. Unknown replies at counts 0, 1 and 2 each
                        // trigger a new query, and the reply at count 3 is reported whatever it
                        // is, so there are at most four queries in total.
                        if (isStateUnknown && hasHeadUnitRespTimeout) {
                            sendCommand(BleInternalCommand.VEHICLE_LOCK_STATE)

                            currentStateRetryCounter++
                        } else {
                            blePeripheralCallback?.onPeripheralNotify(
                                preLockRes ?: command,
                                bleResponse
                            )
                            currentStateRetryCounter = 0
                            preLockStateCommand = null
                        }
                    }
                    else -> {
                        onConnectionFailed(action, bleResponse)
                    }
                }
            }

            // Config and status replies are passed through as raw strings, without checking the
            // parsed response.
            BleInternalCommand.VEHICLE_GET_CONFIG -> {
                blePeripheralCallback?.onPeripheralGetVehicleStats(command, res)
            }
            BleInternalCommand.VEHICLE_GET_STATUS -> {
                blePeripheralCallback?.onPeripheralGetVehicleStatus(command, res)
            }
            else -> {
                when (bleResponse) {
                    BleResponse.Command.Success.INSTANCE -> {
                        blePeripheralCallback?.onPeripheralNotify(command, bleResponse)
                    }
                    else -> {
                        onConnectionFailed(action, bleResponse)
                    }
                }
            }
        }
    }


    /**
     * Starts a timeout of scanTimerDuration for one command and logs the remaining seconds once
     * per second. If no matching reply cancels it, onFinish removes its own entry, matched by
     * identity, and reports a Timeout error.
     */
    private fun startCountDownTimer(action: String) {
        val timer = object : CountDownTimer(scanTimerDuration, 1000L) {
            override fun onFinish() {
                countdownTimers.removeIf { it.second === this }
                blePeripheralCallback?.onError(BleError.CtgError(CtgError.Timeout.INSTANCE))
            }

            override fun onTick(millisUntilFinished: Long) {
                Logger.d(
                    TAG, "Timeout "
                            + ((millisUntilFinished / 1000)).toString()
                            + "s"
                            + " for " + action
                )
            }
        }
        timer.start()
        countdownTimers.add(Pair(action, timer))
    }

    /**
     * Cancels every pending command timeout, so none of them fires onFinish or reports a Timeout.
     */
    private fun stopAllCountDownTimer() {
        if (countdownTimers.isNotEmpty()) {
            for (i in countdownTimers) {
                i.second.cancel()
            }
            countdownTimers.clear()
        }
    }
    /**
     * Cancels and removes every timer keyed by this command name, so several pending requests of
     * the same command all end on one reply.
     */
    private fun stopCountDownTimer(action: String) {
        val list = countdownTimers.filter { it.first == action }
        if (list.isNotEmpty()) {
            Logger.e(
                TAG,
                "End Timeout for $action"
            )
            list.forEach {
                it.second.cancel()
                countdownTimers.removeIf { filterCond ->
                    filterCond == it
                }
            }
        }
    }



    /**
     * Handles the handshake replies: a successful CONNECT leads to VEHICLE_AUTH_1 (the challenge
     * encrypted with authKey), and the AUTH_1 reply, hex-encoded, goes into encryptAuthV2 to build
     * VEHICLE_AUTH_2. A successful AUTH_2 reply marks the link connected. Encryption errors are
     * reported as KeyInvalid and stop the handshake.
     */
    private fun handleAuthCommand(command: Byte, res: String) {

        if (randomData == null) {
            randomData = generateRandomData()
        }

        val response = BleResponseKt.toBleResponse(res)
        val action = BleInternalCommandKt.toBleInternalCommand(command)

        // CONNECT never starts a timer in sendCommand, so there is nothing to cancel for it.
        if (action != BleInternalCommand.CONNECT) {
            stopCountDownTimer(action?.name ?: "")
        }

        if (action != BleInternalCommand.VEHICLE_AUTH_1) {
            Logger.d(
                TAG,
                "Authentication response ${response.javaClass.simpleName} for ${action?.name}"
            )
        }

        when (action) {
            BleInternalCommand.CONNECT -> {
                try {
                    if (response is BleResponse.Command.Success) {
                        sendCommand(
                            BleInternalCommand.VEHICLE_AUTH_1,
                            packetCreator.encryptAuthV1(randomData!!, authKey)
                        )
                    } else {
                        deviceState = PeripheralState.DISCONNECTED
                        Logger.d(TAG, "Response Failed")
                        onConnectionFailed(action, response)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    blePeripheralCallback?.onError(BleError.KeyInvalid.INSTANCE)
                }

            }

            BleInternalCommand.VEHICLE_AUTH_1 -> {
                try {
                    val layer2Response = packetCreator.encryptAuthV2(
                        randomData!!,
                        authKey,
                        res.toHex()
                    )
                    sendCommand(BleInternalCommand.VEHICLE_AUTH_2, layer2Response)
                    // deviceState changes only after AUTH_2 has been queued, so an exception from
                    // encryptAuthV2 leaves the previous state in place.
                    deviceState = PeripheralState.AUTHENTICATING
                } catch (e: Exception) {
                    e.printStackTrace()
                    blePeripheralCallback?.onError(BleError.KeyInvalid.INSTANCE)
                }
            }

            BleInternalCommand.VEHICLE_AUTH_2 -> {
                if (response == BleResponse.Command.Success.INSTANCE) {
                    deviceState = PeripheralState.CONNECTED
                    // Set here as well, because bluetoothState may have been changed by earlier
                    // state callbacks.
                    bluetoothState = BluetoothProfile.STATE_CONNECTED
                    sendConnectHeartbeat()
                    blePeripheralCallback?.onPeripheralConnected(this@BlePeripheral)
                        // Queries the lock state straight away so the caller learns it right after
                        // connecting.
                        sendCommand(BleInternalCommand.VEHICLE_LOCK_STATE)

                } else {
                    deviceState = PeripheralState.DISCONNECTED
                    Logger.d(TAG, "Response Failed")
                    onConnectionFailed(action, response)
                }
                // Cleared on success and on failure, so the next handshake uses a new challenge.
                randomData = null
            }

            else -> {
                // do nothing
            }
        }
    }


    /**
     * Builds a 16-value challenge from SecureRandom. Each value is drawn from the half-open range
     * 0 until 254 before toByteArray converts the array.
     */
    private fun generateRandomData(): ByteArray {
        val random = SecureRandom().asKotlinRandom()
        val bytes =
            (0 until 16).map { random.nextInt(0, 254) }.toTypedArray()
        return toByteArray(bytes)
    }


    private fun getStateText(state: Int): String {
        return when (state) {
            BluetoothProfile.STATE_CONNECTED -> "STATE_CONNECTED"
            BluetoothProfile.STATE_CONNECTING -> "STATE_CONNECTING"
            BluetoothProfile.STATE_DISCONNECTED -> "STATE_DISCONNECTED"
            BluetoothProfile.STATE_DISCONNECTING -> "STATE_DISCONNECTING"
            else -> "Unknown state"
        }
    }

    /**
     * Thresholds are strict. Examples: -50 gives STRONG, -60 gives GOOD, -89 gives GOOD, and -90
     * gives WEAK.
     */
    private fun getSignalStrength(rssi: Int): BleSignalStrength {
        return when {
            (rssi > -60) -> BleSignalStrength.STRONG
            (rssi > -90) -> BleSignalStrength.GOOD
            else -> BleSignalStrength.WEAK
        }
    }

    /**
     * The owner is told the link is up even when discoverServices could not be started. In that
     * case no handshake follows.
     */
    private fun onSuccessfullyConnected() {
        val result = bluetoothGatt?.discoverServices() == true
        if (result) {
            Logger.d(TAG, "Started discovery services ...")
        } else {
            Logger.d(TAG, "Discover services failed")
        }
        internalConnectionCallback.onConnected(this)
    }

    /**
     * Includes DISCONNECT, so its reply takes the auth path. There it reaches the empty else
     * branch while unauthenticated, or is logged as a heartbeat once connected.
     */
    private fun isAuthCommand(command: Byte): Boolean {
        val statuses = listOf(
            BleInternalCommand.CONNECT,
            BleInternalCommand.VEHICLE_AUTH_1,
            BleInternalCommand.VEHICLE_AUTH_2,
            BleInternalCommand.DISCONNECT
        )
        return statuses.count { it.commandId == command } > 0
    }

    /**
     * Runs when the stack reports STATE_DISCONNECTED with an accepted status. The peripheral
     * callback is notified first and then dropped, so later events from this object reach no
     * listener until setPeripheralCallback is called again.
     */
    private fun onSuccessfullyDisconnected() {
        deviceState = PeripheralState.DISCONNECTED
        bluetoothGatt?.disconnect()
        bluetoothGatt?.close()
        bluetoothGatt = null
        internalConnectionCallback.onDisconnected(this)
        blePeripheralCallback?.onPeripheralDisconnected(this)
        blePeripheralCallback = null
        stopAllCountDownTimer()
        heartbeatTimer?.cancel()
        heartbeatTimer = null
    }

    /**
     * Created on the main looper because CountDownTimer needs a Looper thread. When no command is
     * waiting for a reply, each expiry sends CONNECT as a heartbeat. It reads RSSI while connected
     * and restarts the timer. A heartbeat that gets no reply leaves isActionCalled set, so later
     * expiries only restart the timer until some reply arrives.
     */
    private fun sendConnectHeartbeat() {
        Handler(Looper.getMainLooper()).post {
            val peripheral = this
            heartbeatTimer = object : CountDownTimer(HEARTBEAT_TIMER_DURATION, 1000L) {
                override fun onFinish() {
                    if (!peripheral.isActionCalled) {
                        Logger.d(TAG, "Send Heartbeat ${peripheral.device.name}")
                        peripheral.sendCommand(BleInternalCommand.CONNECT, peripheral.device.name)
                    }
                    if (bluetoothState == BluetoothProfile.STATE_CONNECTED) {
                        bluetoothGatt?.readRemoteRssi()
                    }
                    resetHearBeat()
                }
                override fun onTick(millisUntilFinished: Long) {
                }
            }
            heartbeatTimer?.start()
        }
    }

    /**
     * Restarts the countdown at its full duration. Does nothing before sendConnectHeartbeat has
     * created the timer.
     */
    internal fun resetHearBeat() {
        heartbeatTimer?.cancel()
        heartbeatTimer?.start()
    }

    /**
     * Worked example: a 44-byte packet gives 44/18 = 2.44, which rounds to 2. The loop runs for
     * 0..2 and writes [0,18), [18,36) and [36,44) at 500, 1000 and 1500 ms. A packet of 18 bytes
     * or fewer is sent as one chunk at 500 ms.
     */
    private fun sendPacket(command: BleInternalCommand, message: ByteArray = byteArrayOf()) {
        val packets = packetCreator.create(command, message)
        val chunkCount = if (packets.size > MAX_CHUNK_SIZE) {
            (packets.size / MAX_CHUNK_SIZE.toFloat()).roundToInt()
        } else 0

        for (i in 0..chunkCount) {
            val startIndex = i * MAX_CHUNK_SIZE
            // rounding can yield one chunk index past the end of the packet
            if (i > 0 && startIndex >= packets.size) continue
            var endIndex = startIndex + MAX_CHUNK_SIZE
            if (endIndex > packets.size) {
                endIndex = packets.size
            }
            val chunk = packets.copyOfRange(startIndex, endIndex)
            Handler(Looper.getMainLooper()).postDelayed({
                write(chunk)
            }, ((i + 1) * SEND_CHUNK_DELAY))
        }
        Logger.d(TAG, "Action sent ${command.name}")
        // Set as soon as the chunks are scheduled, before any of them has been written.
        isActionCalled = true
    }

    /**
     * Uses WRITE_TYPE_DEFAULT, a write with response, so each chunk produces an
     * onCharacteristicWrite callback. If no matching characteristic exists, the chunk is skipped
     * silently.
     */
    private fun write(command: ByteArray) {
        getWriteCharacteristic()?.let {
            it.value = command
            it.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            bluetoothGatt?.writeCharacteristic(it)
        }
    }


    private fun getWriteCharacteristic(): BluetoothGattCharacteristic? {
        writeCharacteristic?.let {
            return it
        }

        for (service in services) {
            writeCharacteristic =
                writeCharacteristic ?: service.characteristics.firstOrNull {
                    // Properties must match exactly, not as a bitmask. The first service with a
                    // match supplies the cached value, and once
                    // found it is reused without another search.
                    it.properties == (BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY)
                }
        }

        return writeCharacteristic
    }


    /**
     * Same search as getWriteCharacteristic, but for properties exactly NOTIFY or READ. Both
     * cached characteristics are kept across disconnect, which only clears services.
     */
    private fun getNotifyCharacteristic(): BluetoothGattCharacteristic? {
        notifyCharacteristic?.let {
            return it
        }

        for (service in services) {
            notifyCharacteristic =
                notifyCharacteristic ?: service.characteristics.firstOrNull { it.properties == (BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_READ) }
        }

        return notifyCharacteristic
    }


    /**
     * Turns on notifications locally with setCharacteristicNotification, then writes the
     * configuration descriptor so the unit sends them. onDescriptorWrite only logs the result.
     * Nothing happens if no notify characteristic was found.
     */
    private fun enableNotification() {
        Logger.d(TAG, "Notification enabled")
        getNotifyCharacteristic()?.let {
            bluetoothGatt?.setCharacteristicNotification(it, true)
            val uuid = UUID.fromString(CHAR_CLIENT_CONFIG)
            val descriptor = it.getDescriptor(uuid)
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            bluetoothGatt?.writeDescriptor(descriptor)
        }
    }

    /**
     * GATT and other non-protocol errors also tear down the connection through disconnect before
     * being reported. CtgError failures are only reported and keep the link up.
     */
    private fun onConnectionFailed(error: BleError) {
        if (error !is BleError.CtgError) {
            disconnect()
        }
        blePeripheralCallback?.onError(error)
    }

    /**
     * Converts a failed command reply into a CtgError. Failed carries the command id, or -1 when
     * the byte matched no command. Any response not listed becomes InvalidKey. The result is
     * always a CtgError, so this path never disconnects.
     */
    private fun onConnectionFailed(command: BleInternalCommand?, bleResponse: BleResponse) {
        val ctgError = when {
            (bleResponse == BleResponse.Command.Failed.INSTANCE) -> CtgError.Fail(
                command?.commandId?.toInt() ?: -1
            )
            (bleResponse == BleResponse.Command.NoKey.INSTANCE) -> CtgError.NoKey.INSTANCE
            (bleResponse == BleResponse.Command.NoScript.INSTANCE) -> CtgError.NoScript.INSTANCE
            (bleResponse == BleResponse.Command.ScriptFailed.INSTANCE) -> CtgError.ScriptFail.INSTANCE
            else -> CtgError.InvalidKey.INSTANCE
        }
        onConnectionFailed(BleError.CtgError(ctgError))
    }

    /**
     * CONNECTED means authenticated, not only GATT-connected. AUTHENTICATING is set once
     * VEHICLE_AUTH_2 has been sent.
     */
    enum class PeripheralState {
        CONNECTED, CONNECTING, AUTHENTICATING, DISCONNECTING, DISCONNECTED
    }
}
