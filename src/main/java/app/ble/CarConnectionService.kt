/*
 * Controls a car over BLE through the repository and reports the link and authentication state as
 * one flow. setAuthDetail must run first: it takes the service descriptors from the loaded
 * telemetry config and stores the key. ensureAuthenticated then scans, connects, enables
 * indications and writes the token. After that, lock, unlock and the status reads either sign a
 * command against the latest challenge indication or read the status characteristics.
 * Authentication is judged only by whether the cached debug indication parses to Idle.
 * connectionState changes only while connectionStateFlow is being collected, so without a
 * collector every authenticated call fails with ConnectionLoss.
 */
package app.ble

import app.control.ControlStrategy
import app.errors.AuthError
import app.errors.CodedException
import app.errors.ConfigError
import app.errors.ConnectionError
import app.errors.GattError2
import state.CarState
import state.ConnectionState
import car.AuthDetail
import car.AuthDetail.InversAuth
import car.CarStats
import car.status.CarControlInversBleService
import car.status.CarInformationInversBleService
import car.status.CarStatus
import car.status.CarStatusMessage
import car.status.CommandKind
import car.status.DrivingInformation
import car.toMap
import codec.InversSafeCommandSerializer
import codec.TokenDivider
import protocol.parseCarStats
import protocol.parseCarStatus
import protocol.parseCommandKind
import protocol.parseDrivingInformation
import telemetry.TelemetryEvent
import telemetry.TelemetryHub
import telemetry.TelemetryListener
import telemetry.TelemetryTag
import repository.InversBleRepository
import logging.Logger
import config.TelemetryConfig
import telemetry.TelemetryConfigLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

/**
 * The public ControlStrategy calls catch only CodedException and turn it into Result.failure; any
 * other exception, such as reading an unset lateinit service, escapes to the caller.
 */
class CarConnectionService(
    private val bleRepository: InversBleRepository,
    private val tokenDivider: TokenDivider,
    private val safeCommandSerializer: InversSafeCommandSerializer,
    private val telemetryConfigLoader: TelemetryConfigLoader,
    private var telemetryListener: TelemetryListener? = null,
) : ControlStrategy {
    /**
     * Set only by updateAuthDetail and cleared by reconnect; while null, ensureAuthenticated,
     * checkConnectionAndAuth and sendCommandWithChallenge fail with WrongAuthData.
     */
    private var carKey: InversAuth? = null
    /**
     * Assigned in setAuthDetail only when the config supplies it; readCarInfoFromIndication is the
     * only reader that checks isInitialized first.
     */
    private lateinit var carInformationInversBleService: CarInformationInversBleService
    private lateinit var carControlService: CarControlInversBleService

    /**
     * Holds the repository's last observed link state and is written only in connectionStateFlow's
     * onEach, so it stays DISCONNECTED until that flow is collected.
     */
    private val connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    /**
     * True when the cached debug indication parses to Idle; reset to false on every DISCONNECTED
     * emission.
     */
    private val authenticatedState = MutableStateFlow(false)
    /**
     * Each status read replaces one half of this message and keeps the other, so parseCarStats
     * sees the newest value of each half; both halves start null.
     */
    private var vehicleStatus: CarStatusMessage = CarStatusMessage(null, null)
    /**
     * Loaded once, on first access, by whichever call needs a timeout or the service descriptors
     * first.
     */
    private val telemetryConfig: TelemetryConfig by lazy { telemetryConfigLoader.load() }
    private val telemetryTag: TelemetryTag = TelemetryTag.DEFAULT

    /**
     * Used as a fixed wait after writes so the car has time to push fresh indications before they
     * are read back.
     */
    private fun requestTimeout(): Long = telemetryConfig.timeoutMillis()

    /**
     * Writes the token in chunks, waits, then judges success from the debug indication rather than
     * from the write results.
     */
    private suspend fun authenticateCar(carAuth: InversAuth) {
        // Only whether a token is present is logged, never the token itself.
        logEvent(TelemetryEvent.CHECK_TOKEN, mapOf("hasToken" to carAuth.token.isNotEmpty()))

        // Chunks are written in order, and getOrThrow aborts on the first failed write, leaving
        // the rest unsent.
        val chunks = tokenDivider.splitToken(carAuth.token)
        for (chunk in chunks) {
            bleRepository.writeCharacteristic(
                carControlService.uuid,
                carControlService.authorizePhoneCharacteristic.uuid,
                chunk,
            ).getOrThrow()
        }

        val timeout = requestTimeout()
        delay(timeout)
        val debugValue = readCarInfoFromIndication()
        Logger.log("authentication debugValue $debugValue")
        logEvent(
            TelemetryEvent.AUTH_DEBUG_VALUE,
            mapOf("debugValue" to debugValue?.name.toString()),
        )

        // A null value, meaning the service is unset or no debug indication has arrived yet, also
        // fails and produces the message "debug value : null".
        if (debugValue != CommandKind.Idle.INSTANCE) {
            // The parsed CommandKind may carry its own error payload, which is thrown in
            // preference to the generic failure.
            throw debugValue?.payload ?: AuthError.AuthenticationFailed("debug value : $debugValue")
        } else {
            // The flag is set by reading the indication again, not to a literal true.
            authenticatedState.value = readCarInfoFromIndication() == CommandKind.Idle.INSTANCE
        }
    }

    /**
     * Guard used before every signed command and stats read: it fails if the link is down and
     * re-authenticates only when the debug indication is not Idle; it never reconnects.
     */
    private suspend fun checkConnectionAndAuth() {
        Logger.log("Checking connection and auth status")
        logEvent(
            TelemetryEvent.CONNECTION_STATUS,
            mapOf(
                "connectionStatus" to connectionState.value.toString(),
                "isAuthenticated" to authenticatedState.value.toString(),
            ),
        )
        if (connectionState.value == ConnectionState.DISCONNECTED) {
            throw ConnectionError.ConnectionLoss.instance
        }

        if (readCarInfoFromIndication() == CommandKind.Idle.INSTANCE) return

        val carAuth = carKey ?: throw AuthError.WrongAuthData.instance
        authenticateCar(carAuth)
    }

    /**
     * Connecting must come first because connectToCar enables the debug indication that
     * authenticateCar reads back.
     */
    private suspend fun startConnecting(carAuth: InversAuth) {
        Logger.log("StartConnecting")
        connectToCar(carAuth)
        Logger.log("startAuthenticating")
        authenticateCar(carAuth)
    }

    /**
     * Enables the challenge, debug, status and driving information indications in that order; a
     * failure stops the sequence, so the later ones stay disabled.
     */
    private suspend fun enableIndications() {
        logEvent(TelemetryEvent.ENABLE_CHALLENGE)
        val service = carInformationInversBleService

        Logger.log("Enabling command challenge indication")
        bleRepository.enableIndication(
            service.uuid,
            service.commandChallengeCharacteristic.uuid,
        ).getOrThrow()
        Logger.log("Enabling command debug indication")
        bleRepository.enableIndication(
            service.uuid,
            service.debugCharacteristic.uuid,
        ).getOrThrow()
        Logger.log("Enabling status indication")
        bleRepository.enableIndication(
            service.uuid,
            service.status1Characteristic.uuid,
        ).getOrThrow()
        Logger.log("Enabling driving information indication")
        bleRepository.enableIndication(
            service.uuid,
            service.drivingInformationCharacteristic.uuid,
        ).getOrThrow()
    }

    /**
     * Maps the link state and the auth flag to the public state: a connected, authenticated link
     * gives CONNECTED, a connected link without auth gives CONNECTING, and any other link state,
     * including CONNECTING, gives DISCONNECTED.
     */
    private class CarStateCombiner() {
        suspend fun combineState(
            state: ConnectionState,
            isAuthenticated: Boolean,
        ): ConnectionState {
            return if (state == ConnectionState.CONNECTED) {
                if (isAuthenticated) {
                    ConnectionState.CONNECTED
                } else {
                    ConnectionState.CONNECTING
                }
            } else {
                ConnectionState.DISCONNECTED
            }
        }
    }

    /**
     * Prefers the last indication cached for the characteristic and falls back to a GATT read only
     * when none is cached; serviceUuid is used only for that fallback.
     */
    private suspend fun readCarCharacteristic(
        serviceUuid: String,
        characteristic: String,
    ): ByteArray {
        var bytes = bleRepository.getIndications()[characteristic]
        if (bytes != null) {
            Logger.log("Start Reading car status from indication")
            return bytes
        }
        Logger.log("Start Reading car status from characteristic")
        bytes = bleRepository.readCharacteristic(serviceUuid, characteristic).getOrThrow()
        return bytes
    }

    /**
     * Never reads over GATT; it returns null when the information service is unset or no debug
     * indication has been received.
     */
    private suspend fun readCarInfoFromIndication(): CommandKind? {
        if (!::carInformationInversBleService.isInitialized) return null
        val debugInformation =
            bleRepository.getIndications()[carInformationInversBleService.debugCharacteristic.uuid]
        if (debugInformation != null) {
            return parseCommandKind(debugInformation)
        }
        return null
    }

    /**
     * Runs a full readVehicleStats, including the connection and auth check, so any failure there
     * maps to PROCEED_END_SESSION. For example, lights true and ignition null give HEADLIGHTS_ON.
     */
    private suspend fun readHeadlightIgnitionState(): CarState {
        val carStats = readVehicleStats().getOrNull()
        return if (carStats != null) {
            when {
                carStats.lightIsOn == true && carStats.ignitionStatus == true -> CarState.HEADLIGHTS_IGNITION_ON
                carStats.lightIsOn == true -> CarState.HEADLIGHTS_ON
                carStats.ignitionStatus == true -> CarState.IGNITION_ON
                else -> CarState.PROCEED_END_SESSION
            }
        } else {
            CarState.PROCEED_END_SESSION
        }
    }

    /**
     * These three helpers do nothing while telemetryListener is null, and each one derives its tag
     * from the event through telemetryTag.
     */
    private fun logError(
        event: TelemetryEvent,
        e: Throwable,
    ) {
        telemetryListener?.logError(telemetryTag.tagOf(event), e)
    }

    private fun logEvent(
        event: TelemetryEvent,
        properties: Map<String, Any> = emptyMap(),
    ) {
        telemetryListener?.logEvent(telemetryTag.tagOf(event), properties)
    }

    private fun logMetric(
        event: TelemetryEvent,
        properties: Map<String, Any>,
    ) {
        telemetryListener?.logMetric(telemetryTag.tagOf(event), properties)
    }

    /**
     * The first call passes retry true, so a CodedException leads to exactly one more attempt with
     * retry false, at most two reads in total; the second failure is rethrown.
     */
    private suspend fun readVehicleStatus(retry: Boolean): CarStatus? {
        try {
            val statusValues = carInformationInversBleService
            val status =
                readCarCharacteristic(
                    statusValues.uuid,
                    statusValues.status1Characteristic.uuid,
                )
            val carStatus =
                parseCarStatus(status)
            Logger.log("Reading car status $carStatus")
            // Only the status half of the cache is replaced, and the driving information already
            // cached is kept.
            vehicleStatus = vehicleStatus.copy(vehicleStatus.drivingInformation, carStatus)
            return carStatus
        } catch (e: CodedException) {
            if (retry) {
                return readVehicleStatus(false)
            } else {
                throw e
            }
        }
    }

    /**
     * Uses the same single-retry scheme as readVehicleStatus, but for the driving information
     * characteristic.
     */
    private suspend fun readDrivingInfo(retry: Boolean): DrivingInformation? {
        try {
            val drivingInformationValue = carInformationInversBleService
            val drivingInformation =
                readCarCharacteristic(
                    drivingInformationValue.uuid,
                    drivingInformationValue.drivingInformationCharacteristic.uuid,
                )
            val drivingInformationMessage =
                parseDrivingInformation(drivingInformation)
            Logger.log("Reading driving information $drivingInformationMessage")
            // Only the driving information half of the cache is replaced.
            vehicleStatus = vehicleStatus.copy(drivingInformationMessage, vehicleStatus.status)
            return drivingInformationMessage
        } catch (e: CodedException) {
            if (retry) {
                return readDrivingInfo(false)
            } else {
                throw e
            }
        }
    }

    /**
     * qnr serves as the device identifier for both the scan and the connect; the indications are
     * enabled only after both succeed.
     */
    private suspend fun connectToCar(carAuth: InversAuth) {
        logEvent(TelemetryEvent.SCAN_DEVICE, mapOf("device" to carAuth.qnr))
        bleRepository.scanDevice(carAuth.qnr).getOrThrow()
        Logger.log("Scan Completed")
        logEvent(TelemetryEvent.SCAN_COMPLETED)
        bleRepository.connect(carAuth.qnr).getOrThrow()
        Logger.log("connect success")
        logEvent(TelemetryEvent.CONNECT)
        enableIndications()
    }

    /**
     * Signs the commands with the latest cached challenge and the session id, then writes the
     * result in a single write to the command characteristic.
     */
    private suspend fun sendCommandWithChallenge(commands: List<Int>) {
        checkConnectionAndAuth()
        val key =
            carKey?.sessionId
                ?.takeIf { it.isNotEmpty() }
                ?: throw AuthError.WrongAuthData.instance
        // The challenge comes only from the indication cache; if no challenge indication has
        // arrived, nothing is written.
        val commandChallenge =
            bleRepository.getIndications()[carInformationInversBleService.commandChallengeCharacteristic.uuid]
                ?: throw GattError2.WriteCommandFailed("Command challenge is empty")
        Logger.log("Get Command challenge $commandChallenge")
        val readyCommand =
            safeCommandSerializer.signCommand(
                commands,
                commandChallenge,
                key,
            )
        Logger.log("Start write safe command")
        bleRepository.writeCharacteristic(
            carControlService.uuid,
            carControlService.commandPhoneCharacteristic.uuid,
            readyCommand,
        ).getOrThrow()
    }

    /**
     * Returns success in every path that reaches a return; a CodedException from the disconnect
     * command is only logged.
     */
    override suspend fun closeConnection(): Result<Unit> {
        logEvent(TelemetryEvent.DISCONNECT)
        // When the link is not CONNECTED, no command is sent and the repository's disconnect is
        // not called.
        if (connectionState.value != ConnectionState.CONNECTED) {
            logEvent(TelemetryEvent.DISCONNECT_DONE)
            return Result.success(Unit)
        }
        try {
            sendCommandWithChallenge(
                listOf(
                    carControlService.commandPhoneCharacteristic.disconnectCommand,
                ),
            )
        } catch (e: CodedException) {
            logError(TelemetryEvent.DISCONNECT_DONE, e)
            Logger.log("Sending disconnect command failed $e")
        } finally {
            // The link is dropped whether or not the command went through
            bleRepository.disconnect()
        }
        logEvent(TelemetryEvent.DISCONNECT_DONE)
        return Result.success(Unit)
    }

    /**
     * Every collector runs the onEach side effects, so the state and auth fields are updated once
     * per collector for each emission.
     */
    override fun connectionStateFlow(): Flow<ConnectionState> =
        combine(
            bleRepository
                .observeConnectionState()
                .onEach { state ->
                    connectionState.value = state
                    if (state == ConnectionState.DISCONNECTED) {
                        logEvent(TelemetryEvent.DISCONNECTED)
                        authenticatedState.value = false
                    } else {
                        logEvent(TelemetryEvent.CONNECTED)
                        authenticatedState.value = readCarInfoFromIndication() == CommandKind.Idle.INSTANCE
                    }
                },
            authenticatedState,
            CarStateCombiner()::combineState,
        )

    override fun init() {
        // Nothing to do
    }

    /**
     * Recomputes the auth flag from the cache without any BLE traffic and always returns success.
     */
    override suspend fun syncConnectionState(): Result<Unit> {
        authenticatedState.value = readCarInfoFromIndication() == CommandKind.Idle.INSTANCE
        logEvent(
            TelemetryEvent.CONNECTION_STATUS,
            mapOf(
                "connectionStatus" to connectionState.value.toString(),
                "isAuthenticated" to authenticatedState.value.toString(),
            ),
        )
        return Result.success(Unit)
    }

    /**
     * readLockState is tri-state: true leads to the headlight and ignition check, false means
     * unlocked, and null, after a failed read or missing flags, means unknown.
     */
    override suspend fun checkLockState(): Result<CarState> {
        val carState = readLockState()
        return Result.success(
            if (carState == true) {
                readHeadlightIgnitionState()
            } else if (carState == false) {
                CarState.VEHICLE_UNLOCKED
            } else {
                CarState.UNKNOWN_LOCK_STATE
            },
        )
    }

    /**
     * reconnect only clears the key, so after this call ensureAuthenticated fails until
     * updateAuthDetail or setAuthDetail supplies a key again.
     */
    override suspend fun disconnect() {
        bleRepository.closeConnection()
        reconnect()
    }

    /**
     * Sends central unlock and immobilizer unlock in one signed write, waits, then reads the lock
     * state back.
     */
    override suspend fun unlock(): Result<Unit> {
        logEvent(TelemetryEvent.UNLOCK_START)
        Logger.log("Start sending unlock command")
        return try {
            val carControl = carControlService
            val commands =
                listOf(
                    carControl.commandPhoneCharacteristic.centralUnlockCommand,
                    carControl.commandPhoneCharacteristic.immobilizerUnlockCommand,
                )
            sendCommandWithChallenge(commands = commands)
            val timeout = requestTimeout()
            delay(timeout)
            Logger.log("Unlock command success")
            val isCentralLocked = readLockState()
            // Only a definite true fails the call, so an unknown (null) lock state counts as
            // success.
            if (isCentralLocked == true) {
                throw GattError2.LockUnlockFailed("Unlock command failed")
            }
            logEvent(TelemetryEvent.UNLOCK)
            Result.success(Unit)
        } catch (e: CodedException) {
            logError(TelemetryEvent.UNLOCK, e)
            Result.failure(e)
        }
    }

    /**
     * Clears the stored key and logs; it does nothing to the BLE link.
     */
    override suspend fun reconnect(): Result<Unit> {
        carKey = null
        logEvent(TelemetryEvent.CLEAR_AUTH)
        return Result.success(Unit)
    }

    /**
     * Mirrors unlock, but the check is stricter: the call succeeds only when readLockState returns
     * true, so null counts as failure.
     */
    override suspend fun lock(): Result<Unit> {
        Logger.log("Start sending lock command")
        logEvent(TelemetryEvent.LOCK_START)
        return try {
            val services = carControlService
            val commands: List<Int> =
                listOf(
                    services.commandPhoneCharacteristic.centralLockCommand,
                    services.commandPhoneCharacteristic.immobilizerLockCommand,
                )
            sendCommandWithChallenge(commands)
            val timeout: Long = requestTimeout()
            delay(timeout)
            Logger.log("Send lock command success")
            val isCentralLocked: Boolean? = readLockState()
            if (isCentralLocked != true) {
                throw GattError2.LockUnlockFailed("Lock command failed")
            }
            logEvent(TelemetryEvent.LOCK)
            Result.success(Unit)
        } catch (e: CodedException) {
            logError(TelemetryEvent.LOCK, e)
            Result.failure(e)
        }
    }

    /**
     * Runs the whole scan, connect and authenticate sequence on every call, without checking
     * whether the link is already up.
     */
    override suspend fun ensureAuthenticated(): Result<Unit> {
        logEvent(TelemetryEvent.HAS_KEY, mapOf("hasKey" to (carKey != null)))
        val carAuth = carKey ?: return Result.failure(AuthError.WrongAuthData.instance)
        // Every field must be non-empty, and the metric reports the first empty one, checked in
        // the order qnr, token, sessionId.
        if (carAuth.qnr.isEmpty() || carAuth.token.isEmpty() || carAuth.sessionId.isEmpty()) {
            val reason =
                when {
                    carAuth.qnr.isEmpty() -> "Qnr is empty"
                    carAuth.token.isEmpty() -> "token is empty"
                    carAuth.sessionId.isEmpty() -> "sessionId is empty"
                    else -> ""
                }
            logMetric(TelemetryEvent.CONNECT, mapOf("reason" to reason))
            return Result.failure(AuthError.WrongAuthData.instance)
        }
        try {
            startConnecting(carAuth)
        } catch (e: CodedException) {
            logError(TelemetryEvent.CONNECT, e)
            return Result.failure(e)
        }
        return Result.success(Unit)
    }

    /**
     * Any other AuthDetail type is ignored, and the previous key stays in place.
     */
    override suspend fun updateAuthDetail(auth: AuthDetail) {
        if (auth is InversAuth) {
            this.carKey = auth
        }
    }

    /**
     * Refreshes both halves of the cached message, each with one retry, before parsing the stats
     * from the combined message.
     */
    override suspend fun readVehicleStats(): Result<CarStats> {
        return try {
            checkConnectionAndAuth()
            readVehicleStatus(true)
            readDrivingInfo(true)
            val stats = parseCarStats(vehicleStatus)
            logEvent(TelemetryEvent.VEHICLE_STATS, mapOf("vehicleStats" to stats.toMap()))
            Result.success(stats)
        } catch (e: CodedException) {
            // Failures are logged to telemetry only while the link is CONNECTED, but they are
            // returned in every case.
            if (connectionState.value == ConnectionState.CONNECTED) {
                logError(TelemetryEvent.VEHICLE_STATS, e)
            }
            Result.failure(e)
        }
    }

    /**
     * Unlike readVehicleStats, this does not check the connection or authentication first. When
     * either flag is missing it waits one timeout and reads once more, so it makes up to four
     * reads counting the retries.
     */
    override suspend fun readLockState(): Boolean? {
        try {
            readVehicleStatus(true)
            var lockState = vehicleStatus.status?.intelligentLockState?.flag
            var immobilizer = vehicleStatus.status?.immobilizer?.flag
            if (lockState == null || immobilizer == null) {
                val requestTimeout = requestTimeout()
                delay(requestTimeout)
                readVehicleStatus(true)
                lockState = vehicleStatus.status?.intelligentLockState?.flag
                immobilizer = vehicleStatus.status?.immobilizer?.flag
            }
            Logger.log("CarStatus ${vehicleStatus.status}")
            logEvent(
                TelemetryEvent.LOCK_STATUS,
                mapOf(
                    "isCentralLockLocked" to lockState.toString(),
                    "isImmobilizerLocked" to immobilizer.toString(),
                ),
            )
            // Without an immobilizer flag the central lock flag decides alone; otherwise both must
            // be true. For example, lock true with immobilizer false gives false, and lock null
            // with immobilizer true also gives false.
            return if (immobilizer == null) lockState else lockState == true && immobilizer == true
        } catch (e: CodedException) {
            // Any CodedException turns into a null result, which checkLockState reports as an
            // unknown lock state.
            if (connectionState.value == ConnectionState.CONNECTED) {
                logError(TelemetryEvent.LOCK_STATUS, e)
            }
            Logger.log("Failed to get lock status $e")
            return null
        }
    }

    override suspend fun setAuthDetail(auth: AuthDetail): Result<Unit> {
        // The listener is replaced before the first log, so INIT goes to the current hub listener.
        telemetryListener = TelemetryHub.current()
        logEvent(TelemetryEvent.INIT)
        val service =
            telemetryConfig.bleService
                ?: return Result.failure(
                    ConfigError.InvalidConfiguration(
                        "InversBleService is not initialized",
                    ),
                )
        // A descriptor missing from the config leaves its field as it was, possibly uninitialized,
        // while the call still reports success.
        service.carInformation?.let { carInformationInversBleService = it }
        service.carControl?.let { carControlService = it }
        updateAuthDetail(auth)
        logEvent(TelemetryEvent.INIT_DONE)
        return Result.success(Unit)
    }

    /**
     * Reads timeouts.timeoutMillis and falls back to 32000 when it is absent; this is a different
     * source from requestTimeout, which calls telemetryConfig.timeoutMillis().
     */
    override fun getTimeoutMillis(): Long =
        telemetryConfig.timeouts
            ?.timeoutMillis
            ?: 32000L
}
