/*
 * Drives a vehicle's BLE terminal through a callback-based SDK and turns each callback into a
 * suspend call that returns a Result. Each request method subscribes to the shared commandChannel,
 * then calls the terminal, and waits until a listener callback emits either a failure or the
 * TerminalCommand marker it expects. Callbacks run as launched coroutines that update the
 * connection state and cached vehicle stats before emitting those markers. Setting auth details
 * picks the terminal by car plate and stores the token. ensureAuthenticated then saves the key if
 * needed and connects, and lock, unlock and stats commands all require the CONNECTED state.
 */
package app.ble

import android.content.Context
import app.control.ControlStrategy
import app.control.R
import app.errors.AuthError.AuthenticationFailed
import app.errors.ConnectionError.BluetoothOff.instance as BluetoothDisabled
import app.errors.ConnectionError.BluetoothIsNotSupported as BluetoothNotSupported
import app.errors.ConnectionError.CannotConnectToDevice
import app.errors.CodedException
import app.errors.GattError2.CommandTimeout
import app.errors.ConnectionError.ConnectionLoss.instance as ConnectionLoss
import app.errors.ConnectionError.DeviceNotFound
import app.errors.GattError2.LockUnlockFailed
import app.errors.AuthError.SaveAuthKeyFailed
import app.errors.AuthError.TokenUndefined
import app.errors.AuthError.WrongAuthData.instance as WrongAuthData
import app.errors.GattError2.WriteCommandFailed
import car.AuthDetail
import car.AuthDetail.SyleNoAuth
import car.CarStats
import car.toMap
import com.syleno.blesdk.ctg.BleListener
import com.syleno.blesdk.ctg.BleService
import com.syleno.blesdk.ctg.BleTerminal
import com.syleno.blesdk.enumerations.BleAction
import com.syleno.blesdk.enumerations.BleConnectionState
import com.syleno.blesdk.enumerations.BleError
import com.syleno.blesdk.enumerations.BleSignalStrength
import com.syleno.blesdk.enumerations.CtgError
import com.syleno.blesdk.enumerations.GetVehicleStats
import com.syleno.blesdk.enumerations.GetVehicleStatus
import com.syleno.blesdk.enumerations.LockState
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import telemetry.*
import logging.Logger as AppLogger

/**
 * Controls vehicles via Bluetooth Low Energy (BLE).
 *
 * Responsibilities:
 * - BLE connection and authentication
 * - Vehicle commands (lock, unlock, etc.)
 * - Telemetry reporting
 *
 * @param context Android context for BLE operations
 * @param coroutineScope CoroutineScope for async operations
 * @param bleService Factory function to create BLE terminal
 * @param telemetryListener Optional listener for telemetry events
 * @param telemetryConfigLoader Loads the configuration (lazy loaded)
 */
class BleCarController(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val bleService: (String) -> BleTerminal? = GetTerminalFunction,
    private var telemetryListener: TelemetryListener? = null,
    private val telemetryConfigLoader: TelemetryConfigLoader,
) : ControlStrategy, BleListener {

    // region State
    private var terminal: BleTerminal? = null
    /**
     * Car plate used to create the current terminal; auth details with a different plate trigger a
     * new terminal. Null means no plate, which makes ensureAuthenticated fail.
     */
    private var authKey: String? = null
    /**
     * Last accepted auth detail; its token is the key that ensureAuthenticated saves to a terminal
     * that has none.
     */
    private var ctToken: SyleNoAuth? = null
    /**
     * Cache filled by status callbacks and returned by readVehicleStats; reset to EMPTY on
     * disconnect.
     */
    private var vehicleStats: CarStats = CarStats.EMPTY

    /**
     * Starts DISCONNECTED and changes only through the connect/disconnect callbacks,
     * syncConnectionState and disconnect(); sendCommand and readLockState refuse to talk to the
     * terminal unless it reads CONNECTED.
     */
    private val _connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    /**
     * Has no replay and no buffer, so an emit with no subscriber is dropped. That is why every
     * waiter subscribes before it calls the terminal. Failures and success markers from all
     * callbacks share this one stream.
     */
    private val commandChannel = MutableSharedFlow<Result<TerminalCommand>>()

    /**
     * Turns each TelemetryEvent into the name passed to the listener in all four log helpers
     * below.
     */
    private val eventNameMapper = EventNameMapper.Default


    /**
     * Loaded on first use, by performAction's retry delay or getTimeoutMillis, not at
     * construction.
     */
    private val config by lazy { telemetryConfigLoader.load() }
    // endregion

    // region Telemetry Helpers
    internal fun logDebug(event: TelemetryEvent, extra: Map<String, Any?> = emptyMap()) {
        // Does nothing while telemetryListener is null, which is the default until a listener is
        // passed in or init() sets one.
        telemetryListener?.debug(eventNameMapper.map(event), extra)
    }

    internal fun logEvent(event: TelemetryEvent, extra: Map<String, Any?> = emptyMap()) {
        telemetryListener?.event(eventNameMapper.map(event), extra)
    }

    private fun logWarning(event: TelemetryEvent, extra: Map<String, Any?>) {
        telemetryListener?.warning(eventNameMapper.map(event), extra)
    }

    private fun logError(event: TelemetryEvent, error: Throwable) {
        telemetryListener?.error(eventNameMapper.map(event), error)
    }

    /**
     * Logs only the token's length and first four characters; both become the text "null" when
     * there is no token.
     */
    private fun logTokenInfo(token: String?) {
        logEvent(
            TelemetryEvent.TokenInfo, mapOf(
                "CT token length" to (token?.length ?: "null"),
                "CT token first 4 char" to (token?.take(4) ?: "null")
            )
        )
    }
    // endregion

    // region Private Helpers
    private fun terminalHasKey(): Boolean {
        // Treated as false when no terminal has been created yet.
        return terminal?.hasKey() ?: false
    }

    /**
     * Gives the marker that the terminal's result callback will emit for an action. The when has
     * no else, so a new BleAction value will not compile until it is mapped here.
     */
    private fun BleAction.toCommand(): TerminalCommand {
        return when (this) {
            // Six actions share SEND_ACTION, so a SEND_ACTION result for any of them satisfies a
            // sendCommand waiting on any other of them.
            BleAction.LOCK -> TerminalCommand.SEND_ACTION
            BleAction.UNLOCK -> TerminalCommand.SEND_ACTION
            BleAction.HEADLIGHT -> TerminalCommand.SEND_ACTION
            BleAction.GET_LOCK_STATE -> TerminalCommand.SEND_ACTION
            BleAction.VEHICLE_GET_CONFIG -> TerminalCommand.GET_CAR_CONFIG
            BleAction.VEHICLE_GET_STATUS -> TerminalCommand.GET_CAR_STATUS
            BleAction.UNLOCK_NOKEYFOB -> TerminalCommand.SEND_ACTION
            BleAction.HORN -> TerminalCommand.SEND_ACTION
        }
    }

    /**
     * Only the four actions listed get a telemetry event; for the rest sendCommand logs nothing.
     */
    private fun BleAction.mapActionToEvent(): TelemetryEvent? {
        return when (this) {
            BleAction.LOCK -> TelemetryEvent.LockCommand
            BleAction.UNLOCK -> TelemetryEvent.UnlockCommand
            BleAction.HEADLIGHT -> TelemetryEvent.Headlight
            BleAction.GET_LOCK_STATE -> TelemetryEvent.GetLockState
            else -> null
        }
    }

    /**
     * Sorts SDK CTG error codes into app error types. Timeouts become CommandTimeout, and codes
     * not matched fall back to a plain CodedException carrying the raw code.
     */
    private fun ctgErrorToThrowable(errorCode: Int, message: String): CodedException {
        return when (errorCode) {
            CtgError.InvalidKey.INSTANCE.errorCode -> AuthenticationFailed(message)
            CtgError.Timeout.INSTANCE.errorCode -> CommandTimeout(message)
            // These four outcomes all mean the command did not take effect and are reported alike
            // as WriteCommandFailed.
            CtgError.Unsuccessful.INSTANCE.errorCode,
            CtgError.ScriptFail.INSTANCE.errorCode,
            CtgError.TooManyRequest.INSTANCE.errorCode,
            CtgError.NoScript.INSTANCE.errorCode -> WriteCommandFailed(message)

            // A missing key on the terminal is reported like a missing token.
            CtgError.NoKey.INSTANCE.errorCode -> TokenUndefined(message)

            else -> CodedException(message, errorCode)
        }
    }

    /**
     * Converts an SDK error from onError into the exception that resumes whichever call is
     * waiting. For example, a BleError.CtgError with the timeout code goes through
     * ctgErrorToThrowable and becomes CommandTimeout.
     */
    private fun BleError.toThrowable(): CodedException {
        return when (this) {
            is BleError.BluetoothUnauthorized,
            is BleError.BluetoothUnsupported,
            is BleError.LocationUnauthorized -> BluetoothNotSupported(localizedDescription)

            is BleError.BluetoothDisabled -> BluetoothDisabled
            is BleError.SaveAuthKeyFailed -> SaveAuthKeyFailed(localizedDescription)
            is BleError.KeyNotFound -> WrongAuthData
            is BleError.GattError -> WriteCommandFailed(localizedDescription)
            is BleError.KeyInvalid -> AuthenticationFailed(localizedDescription)
            is BleError.TerminalNotFound -> DeviceNotFound(localizedDescription)
            is BleError.CtgError -> ctgErrorToThrowable(errorCode, localizedDescription)
            is BleError.NotConnected -> ConnectionLoss
            else -> CodedException(localizedDescription, errorCode)
        }
    }

    // Checks that the lock state matches the action, retrying once after a delay.
    private suspend fun performAction(
        action: BleAction,
        retry: Boolean = true
    ): Boolean {
        // Only LOCK expects the locked state; any other action, UNLOCK included, expects unlocked.
        // A null (unknown) reading matches neither.
        val expectedLocked = action == BleAction.LOCK
        // readLockState sends a fresh GET_LOCK_STATE command, so each attempt queries the terminal
        // again.
        val success = readLockState() == expectedLocked

        // Example: after UNLOCK the first read returns null, so success is false and retry is
        // true. The method waits retryDelayMillis and calls itself with retry false, and that
        // second result is returned as is, so at most two reads happen.
        if (success || !retry) {
            return success
        }

        // Wait a moment before retry
        delay(config.retryDelayMillis)
        // retry is false here, which stops the recursion after this attempt.
        return performAction(action, false)
    }

    /**
     * Runs the block when a terminal exists; otherwise resumes the waiting call at once with
     * DeviceNotFound so it does not hang.
     */
    private fun runWithTerminal(
        continuation: CancellableContinuation<Result<Unit>>,
        block: (BleTerminal) -> Unit
    ) {
        // The block returns Unit, so let yields null only when terminal is null.
        if (terminal?.let(block) == null) {
            // The same plate-not-initialized text is used whenever no terminal exists.
            val message = context.getString(R.string.syleno_plate_must_initialized)
            continuation.resume(Result.failure(DeviceNotFound(message)))
        }
    }

    /**
     * Returns success at once when no terminal exists or it already reports DISCONNECTED.
     * Otherwise it waits for onTerminalDisconnected's marker.
     */
    private suspend fun disconnectTerminal(): Result<Unit> {
        val state = terminal?.getBleConnectionState()
        if (state == null || state == BleConnectionState.DISCONNECTED) {
            return Result.success(Unit)
        }

        // Same wait pattern as the other request methods. The collector is started UNDISPATCHED so
        // its subscription exists before the terminal is told to act; otherwise a fast callback's
        // emit would be lost.
        return suspendCancellableCoroutine<Result<Unit>> { continuation ->
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                try {
                    // Any failure emitted while waiting ends the wait, even an error raised for
                    // some other request.
                    commandChannel
                        .onEach { result ->
                            result.exceptionOrNull()?.let { error ->
                                if (continuation.isActive) continuation.resume(Result.failure(error))
                            }
                        }
                        .filter { result ->
                            !continuation.isActive || result.getOrNull() == TerminalCommand.DISCONNECT_FROM_BLE
                        }
                        .take(1)
                        .collect {
                            // The filter also lets values through once the continuation is no
                            // longer active. A collector left behind by a failure or a cancelled
                            // caller is thus removed by the next emission instead of staying
                            // subscribed.
                            if (continuation.isActive) continuation.resume(Result.success(Unit))
                        }
                } catch (e: Throwable) {
                    continuation.resume(Result.failure(e))
                }
            }
            // The terminal call comes after the launch, so the callback's emission always finds
            // the subscriber.
            runWithTerminal(continuation) { it.disconnect() }
        }
    }

    /**
     * Asks the terminal to drop its stored auth key and waits for onRemoveAuthKeySuccess to emit
     * REMOVE_TOKEN, or for any failure.
     */
    private suspend fun removeAuthKey(): Result<Unit> =
        suspendCancellableCoroutine<Result<Unit>> { continuation ->
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                try {
                    commandChannel
                        .onEach { result ->
                            result.exceptionOrNull()?.let { error ->
                                if (continuation.isActive) continuation.resume(Result.failure(error))
                            }
                        }
                        .filter { result ->
                            !continuation.isActive || result.getOrNull() == TerminalCommand.REMOVE_TOKEN
                        }
                        .take(1)
                        .collect {
                            if (continuation.isActive) continuation.resume(Result.success(Unit))
                        }
                } catch (e: Throwable) {
                    // Collector failures are reported under the Reconnect event because this is
                    // only used by reconnect().
                    logError(TelemetryEvent.Reconnect, e)
                    continuation.resume(Result.failure(e))
                }
            }
            // Logged before the removal is requested, so it marks the attempt, not its outcome.
            logDebug(TelemetryEvent.Reconnect)
            runWithTerminal(continuation) { it.removeAuthKey() }
        }

    /**
     * Saves the key to the terminal and waits for onSaveAuthKeySuccess to emit SAVE_TOKEN. This
     * has no timeout of its own: only a callback or a missing terminal ends the wait.
     */
    private suspend fun authenticate(key: String): Result<Unit> =
        suspendCancellableCoroutine<Result<Unit>> { continuation ->
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                try {
                    commandChannel
                        .onEach { result ->
                            result.exceptionOrNull()?.let { error ->
                                if (continuation.isActive) continuation.resume(Result.failure(error))
                            }
                        }
                        .filter { result ->
                            !continuation.isActive || result.getOrNull() == TerminalCommand.SAVE_TOKEN
                        }
                        .take(1)
                        .collect {
                            if (continuation.isActive) continuation.resume(Result.success(Unit))
                        }
                } catch (e: Throwable) {
                    logError(TelemetryEvent.AuthenticateFailed, e)
                    continuation.resume(Result.failure(e))
                }
            }
            // Records whether the terminal already held a key at the moment saving starts.
            logDebug(TelemetryEvent.Authenticate, mapOf("hasAuthKey" to terminalHasKey()))
            runWithTerminal(continuation) { it.saveAuthKey(key) }
        }

    /**
     * Starts scanning and connecting, then waits for onTerminalConnected. That callback sets
     * CONNECTED before it emits SCAN_AND_CONNECT.
     */
    private suspend fun setupTerminal(): Result<Unit> =
        suspendCancellableCoroutine<Result<Unit>> { continuation ->
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                try {
                    commandChannel
                        .onEach { result ->
                            result.exceptionOrNull()?.let { error ->
                                if (continuation.isActive) continuation.resume(Result.failure(error))
                            }
                        }
                        .filter { result ->
                            !continuation.isActive || result.getOrNull() == TerminalCommand.SCAN_AND_CONNECT
                        }
                        .take(1)
                        .collect {
                            if (continuation.isActive) continuation.resume(Result.success(Unit))
                        }
                } catch (e: Throwable) {
                    continuation.resume(Result.failure(e))
                }
            }
            runWithTerminal(continuation) { it.scanAndConnectToPeripheral() }
        }
    // endregion

    // region ControlStrategy Implementation
    override suspend fun closeConnection(): Result<Unit> {
        // Connect and ConnectDone bracket every call, so ConnectDone is logged on each of the
        // three exits below.
        logEvent(TelemetryEvent.Connect)
        // Not connected: there is no link to close
        if (_connectionState.value != ConnectionState.CONNECTED) {
            logEvent(TelemetryEvent.ConnectDone)
            return Result.success(Unit)
        }

        // Waits for the terminal's disconnect callback; an error emitted first is returned
        // instead.
        val error = disconnectTerminal().exceptionOrNull()
        if (error != null) {
            logEvent(TelemetryEvent.ConnectDone)
            return Result.failure(error)
        }
        logEvent(TelemetryEvent.ConnectDone)
        return Result.success(Unit)
    }

    /**
     * The logging runs for each collector separately. A StateFlow hands every new collector its
     * current value first, so the initial state is logged too.
     */
    override fun connectionStateFlow(): Flow<ConnectionState> =
        _connectionState.asStateFlow().onEach { state ->
            if (state == ConnectionState.DISCONNECTED) {
                logEvent(TelemetryEvent.Disconnected)
            } else {
                logEvent(TelemetryEvent.Connected)
            }
        }

    override fun init() {
        // Replaces any listener passed to the constructor with one from the factory.
        telemetryListener = TelemetryListenerFactory.create()
        // The SDK service is configured at most once per process, however many controllers call
        // init().
        if (!BleService.isConfigured) {
            BleService.configure(context)
        }
    }

    override suspend fun syncConnectionState(): Result<Unit> {
        // Despite its name this local holds the connection state; it is null when no terminal
        // exists, which maps to DISCONNECTED.
        val terminal = terminal?.getBleConnectionState()
        logEvent(TelemetryEvent.ConnectionState, mapOf("connectionState" to terminal.toString()))
        _connectionState.value =
            if (terminal == BleConnectionState.CONNECTED) ConnectionState.CONNECTED
            else ConnectionState.DISCONNECTED
        return Result.success(Unit)
    }

    /**
     * Never fails: a lock state that cannot be read is reported as UNKNOWN_LOCK_STATE inside a
     * success.
     */
    override suspend fun checkLockState(): Result<LockStatus> {
        return Result.success(
            when (readLockState()) {
                // A locked vehicle is the state in which the session may be ended.
                true -> LockStatus.PROCEED_END_SESSION
                false -> LockStatus.VEHICLE_UNLOCKED
                null -> LockStatus.UNKNOWN_LOCK_STATE
            }
        )
    }

    override suspend fun unlock(): Result<Unit> {
        logEvent(TelemetryEvent.Unlock)
        // Returns once the terminal acknowledges the action; the actual lock state is checked
        // separately afterwards.
        val sendError = sendCommand(BleAction.UNLOCK).exceptionOrNull()
        if (sendError != null) {
            logError(TelemetryEvent.UnlockResult, sendError)
            return Result.failure(sendError)
        }

        // Checks the result by reading the lock state, up to twice with a delay between reads.
        return if (performAction(BleAction.UNLOCK)) {
            logEvent(TelemetryEvent.UnlockResult)
            Result.success(Unit)
        } else {
            val error = LockUnlockFailed(context.getString(R.string.syleno_unlock_failed))
            logError(TelemetryEvent.UnlockResult, error)
            Result.failure(error)
        }
    }

    override suspend fun reconnect(): Result<Unit> {
        // Clearing the plate and token means ensureAuthenticated fails until auth details are set
        // again.
        authKey = null
        ctToken = null
        val error = removeAuthKey().exceptionOrNull()
        if (error == null) {
            logDebug(TelemetryEvent.Reconnect)
            return Result.success(Unit)
        }
        logError(TelemetryEvent.Reconnect, error)
        return Result.failure(error)
    }

    /**
     * Mirrors unlock(): acknowledgment first, then verification that the vehicle now reads locked.
     */
    override suspend fun lock(): Result<Unit> {
        logEvent(TelemetryEvent.Lock)
        val sendError = sendCommand(BleAction.LOCK).exceptionOrNull()
        if (sendError != null) {
            logError(TelemetryEvent.LockResult, sendError)
            return Result.failure(sendError)
        }

        return if (performAction(BleAction.LOCK)) {
            logEvent(TelemetryEvent.LockResult)
            Result.success(Unit)
        } else {
            val error = LockUnlockFailed(context.getString(R.string.syleno_lock_failed))
            logError(TelemetryEvent.LockResult, error)
            Result.failure(error)
        }
    }

    /**
     * The steps run in order: the plate must be set, the key is saved only if the terminal lacks
     * one, then the terminal connects. Connecting goes last because sendCommand below needs the
     * CONNECTED state that onTerminalConnected sets.
     */
    override suspend fun ensureAuthenticated(): Result<Unit> {
        val hasKey = terminalHasKey()
        logEvent(TelemetryEvent.HasKey, mapOf("hasKey" to hasKey))

        val token = ctToken
        logTokenInfo(token?.token)

        // Cannot be authenticated without a car plate
        if (authKey == null) {
            val message = context.getString(R.string.syleno_plate_must_initialized)
            return Result.failure(CannotConnectToDevice(message))
        }

        if (!hasKey) {
            // A missing token and an empty one are treated alike and fail with TokenUndefined
            // before any terminal call.
            val key = token?.token ?: ""
            if (key.isEmpty()) {
                logWarning(TelemetryEvent.EnsureAuthenticated, mapOf("hasKey" to false))
                return Result.failure(TokenUndefined())
            }
            val authError = authenticate(key).exceptionOrNull()
            if (authError != null) {
                logError(TelemetryEvent.EnsureAuthenticated, authError)
                return Result.failure(authError)
            }
        }

        val setupError = setupTerminal().exceptionOrNull()
        if (setupError != null) {
            logError(TelemetryEvent.EnsureAuthenticated, setupError)
            return Result.failure(setupError)
        }

        // The result is not checked; this only prompts the terminal to report its lock state after
        // connecting.
        sendCommand(BleAction.GET_LOCK_STATE)
        logEvent(TelemetryEvent.EnsureAuthenticated)
        return Result.success(Unit)
    }

    /**
     * Needs two round trips: the status callback fills the cached stats before emitting
     * GET_CAR_STATUS, and the config request must also be acknowledged before the cache is
     * returned.
     */
    override suspend fun readVehicleStats(): Result<CarStats> {
        val statusError = sendCommand(BleAction.VEHICLE_GET_STATUS).exceptionOrNull()
        if (statusError != null) {
            logError(TelemetryEvent.VehicleStats, statusError)
            return Result.failure(statusError)
        }

        val configError = sendCommand(BleAction.VEHICLE_GET_CONFIG).exceptionOrNull()
        if (configError == null) {
            logEvent(TelemetryEvent.VehicleStats, mapOf("vehicleStats" to vehicleStats.toMap()))
            return Result.success(vehicleStats)
        }
        logError(TelemetryEvent.VehicleConfig, configError)
        return Result.failure(configError)
    }

    override suspend fun readLockState(): Boolean? {
        // Returns null without touching the terminal when disconnected. The CONNECTING state is
        // not excluded here, but sendCommand then fails with ConnectionLoss.
        if (_connectionState.value == ConnectionState.DISCONNECTED){
            return null
        }

        val result = sendCommand(BleAction.GET_LOCK_STATE)
        // Read from the terminal whether or not the command succeeded; the error only changes what
        // is logged.
        val state = terminal?.getLockState()
        val error = result.exceptionOrNull()
        if (error != null) {
            logError(TelemetryEvent.GetLockState, error)
        } else {
            logEvent(TelemetryEvent.GetLockState, mapOf("lockState" to state.toString()))
        }

        return when (state) {
            LockState.LOCKED -> true
            LockState.UNLOCKED -> false
            LockState.UNKNOWN -> null
            null -> null
        }
    }

    /**
     * Ignores any detail that is not SyleNoAuth. The terminal is replaced only when the plate
     * changes. The listener is always reattached and the token saved, and the outcome of saving is
     * discarded.
     */
    override suspend fun updateAuthDetail(authToken: AuthDetail) {
        if (authToken !is SyleNoAuth) {
            return
        }

        logTokenInfo(authToken.token)
        // A matching token is only logged; the key is still saved again below.
        if (ctToken?.token == authToken.token) {
            val message = "CT_TOKEN_MATCH, the current runtime token is same as new token from BE"
            logEvent(TelemetryEvent.TokenInfo, mapOf("message" to message))
        }

        if (authKey != authToken.carPlate) {
            authKey = authToken.carPlate
            terminal = bleService(authToken.carPlate)
        }

        ctToken = authToken

        terminal?.bleListener = this
        authenticate(authToken.token)
    }

    /**
     * Returns success for any SyleNoAuth, whether or not saving the key worked. It fails only for
     * other auth types.
     */
    override suspend fun setAuthDetail(auth: AuthDetail): Result<Unit> {
        if (auth !is SyleNoAuth) {
            // Only SyleNoAuth is accepted.
            return Result.failure(WrongAuthData)
        }

        // Update auth key
        if (authKey != auth.carPlate) {
            // A new plate means a new terminal, created by the factory function and given this
            // controller as its listener.
            authKey = auth.carPlate

            val newTerminal = bleService(auth.carPlate)
            terminal = newTerminal
            newTerminal?.bleListener = this

            ctToken = auth

            // Saving a non-empty token is capped at 3000 ms. withTimeoutOrNull cancels the wait on
            // expiry and the result is ignored either way.
            if (auth.token.isNotEmpty()) {
                withTimeoutOrNull(3000L) {
                    authenticate(auth.token)
                }
            }
        } else {
            // Same plate: the existing terminal and stored token are kept, and only the listener
            // is reattached.
            terminal?.bleListener = this
        }

        return Result.success(Unit)
    }

    override fun getTimeoutMillis(): Long {
        // Falls back to 46000 ms when the loaded config has no timeouts section.
        return config.timeouts?.timeoutMillis ?: 46000L
    }

    /**
     * Resets only local state and detaches the listener; no terminal call is made. ctToken and
     * terminal are kept, and later callbacks no longer reach this controller.
     */
    override suspend fun disconnect() {
        authKey = null
        vehicleStats = CarStats.EMPTY
        _connectionState.value = ConnectionState.DISCONNECTED
        terminal?.bleListener = null
    }
    // endregion

    // region BleListener Implementation
    override fun onError(bleError: BleError) {
        // Every callback emits from a launched coroutine because emit suspends, and these SDK
        // callbacks are plain functions.
        coroutineScope.launch {
            commandChannel.emit(Result.failure(bleError.toThrowable()))
        }
    }

    override fun onReconnect() {
    }

    override fun onRemoveAuthKeySuccess() {
        coroutineScope.launch {
            commandChannel.emit(Result.success(TerminalCommand.REMOVE_TOKEN))
        }
    }

    override fun onSaveAuthKeySuccess(terminal: BleTerminal, authKey: String) {
        coroutineScope.launch {
            commandChannel.emit(Result.success(TerminalCommand.SAVE_TOKEN))
        }
    }

    override fun onSignalStrength(
        strength: BleSignalStrength,
        txPower: Int
    ) {
        AppLogger.log("Signal Strength $strength")
    }

    override fun onTerminalCommandResult(action: BleAction) {
        coroutineScope.launch {
            handleCommandResult(action)
        }
    }

    override fun onTerminalConnected(terminal: BleTerminal) {
        coroutineScope.launch {
            // The state is set before the marker is emitted, so setupTerminal's caller already
            // sees CONNECTED when it resumes.
            _connectionState.value = ConnectionState.CONNECTED
            commandChannel.emit(Result.success(TerminalCommand.SCAN_AND_CONNECT))
        }
    }

    override fun onTerminalDidGetVehicleStats(code: Byte, getVehicleStats: GetVehicleStats) {
        coroutineScope.launch {
            handleVehicleStats(getVehicleStats)
        }
    }

    override fun onTerminalDidGetVehicleStatus(code: Byte, getVehicleStatus: GetVehicleStatus) {
        coroutineScope.launch {
            // Rebuilds the stats by passing each current field back positionally, with the
            // status's ignition state as the third argument.
            vehicleStats = vehicleStats.copy(
                vehicleStats.driverDoorIsOpen, vehicleStats.passengerDoorIsOpen, getVehicleStatus.ignitionState,
                vehicleStats.odometer, vehicleStats.lightIsOn, vehicleStats.indicator, vehicleStats.hazardIsOn
            )
            // Emitted after the cache update, so readVehicleStats returns stats that include this
            // status.
            commandChannel.emit(Result.success(TerminalCommand.GET_CAR_STATUS))
        }
    }

    override fun onTerminalDisconnected(terminal: BleTerminal) {
        coroutineScope.launch {
            // The marker is emitted before the state becomes DISCONNECTED, so disconnectTerminal's
            // caller can resume while the state still reads CONNECTED.
            vehicleStats = CarStats.EMPTY
            commandChannel.emit(Result.success(TerminalCommand.DISCONNECT_FROM_BLE))
            _connectionState.value = ConnectionState.DISCONNECTED
        }
    }
    // endregion

    // region Command Processing
    private suspend fun sendCommand(action: BleAction): Result<Unit> {
        // Fails fast with ConnectionLoss rather than waiting on a terminal that is not connected.
        if (_connectionState.value != ConnectionState.CONNECTED) {
            return Result.failure(ConnectionLoss)
        }

        val event = action.mapActionToEvent()
        return suspendCancellableCoroutine<Result<Unit>> { continuation ->
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                try {
                    // The marker this call waits for; a failure from any source ends the wait
                    // first.
                    val command = action.toCommand()
                    commandChannel
                        .onEach { result ->
                            result.exceptionOrNull()?.let { error ->
                                if (continuation.isActive) continuation.resume(Result.failure(error))
                            }
                        }
                        .filter { result ->
                            !continuation.isActive || result.getOrNull() == command
                        }
                        .take(1)
                        .collect {
                            // The event is logged only by the collector that actually resumes the
                            // caller.
                            if (continuation.isActive) {
                                event?.let { logEvent(it) }
                                continuation.resume(Result.success(Unit))
                            }
                        }
                } catch (e: Throwable) {
                    if (event != null) {
                        logError(event, e)
                    }
                    continuation.resume(Result.failure(e))
                }
            }
            runWithTerminal(continuation) { it.sendAction(action) }
        }
    }

    /**
     * Turns the SDK's result callback into the marker that sendCommand waits for.
     */
    private suspend fun handleCommandResult(action: BleAction) {
        commandChannel.emit(Result.success(action.toCommand()))
    }

    /**
     * Only the marker matters here: it releases the GET_CAR_CONFIG wait in readVehicleStats.
     */
    private suspend fun handleVehicleStats(stats: GetVehicleStats) {
        commandChannel.emit(Result.success(TerminalCommand.GET_CAR_CONFIG))
    }
    // endregion

    // region Inner Classes
    /**
     * Commands that  controller handles internally.
     */
    enum class TerminalCommand {
        /**
         * Each value is emitted as a success on commandChannel by one listener callback, and each
         * waiting call filters for exactly one of them.
         */
        REMOVE_TOKEN,
        DISCONNECT_FROM_BLE,
        SAVE_TOKEN,
        SCAN_AND_CONNECT,
        GET_CAR_STATUS,
        GET_CAR_CONFIG,
        SEND_ACTION,
        DO_NOTHING,
    }
    // endregion
}
