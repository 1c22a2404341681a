package telemetry

import logging.Logger

/**
 * Events of the car connection that the controllers report.
 */
enum class TelemetryEvent {
    // SyleNo terminal
    Authenticate, AuthenticateFailed, Connect, ConnectDone, Connected, ConnectionState, Disconnected,
    EnsureAuthenticated, GetAuthKey, GetLockState, HasKey, Headlight, Lock, LockCommand, LockResult, Reconnect,
    RemoveAuthKey, TokenInfo, Unlock, UnlockCommand, UnlockResult, VehicleConfig, VehicleStats,

    // Invers box
    AUTH_DEBUG_VALUE, CHECK_TOKEN, CLEAR_AUTH, CONNECT, CONNECTED, CONNECTION_STATUS, DISCONNECT,
    DISCONNECTED, DISCONNECT_DONE, ENABLE_CHALLENGE, HAS_KEY, INIT, INIT_DONE, LOCK, LOCK_START,
    LOCK_STATUS, SCAN_COMPLETED, SCAN_DEVICE, UNLOCK, UNLOCK_START, VEHICLE_STATS,
}

/** Names the events as they are logged. */
fun interface EventNameMapper {
    fun map(event: TelemetryEvent): String

    companion object {
        val Default = EventNameMapper { it.name }
    }
}

/** Prefixes an event's name with the reporting component's tag. */
class TelemetryTag(private val prefix: String) {
    fun tagOf(event: TelemetryEvent): String = "$prefix/${event.name}"

    companion object {
        val DEFAULT = TelemetryTag("ble")
    }
}

/**
 * Receives the controllers' telemetry: the SyleNo controller reports debug, event, warning and
 * error entries, the Invers controller events, errors and metrics.
 */
interface TelemetryListener {
    fun debug(name: String, extra: Map<String, Any?>)
    fun event(name: String, extra: Map<String, Any?>)
    fun warning(name: String, extra: Map<String, Any?>)
    fun error(name: String, error: Throwable)
    fun logEvent(name: String, properties: Map<String, Any>)
    fun logError(name: String, error: Throwable)
    fun logMetric(name: String, properties: Map<String, Any>)
}

/** Writes telemetry to the app's debug log. */
object LogTelemetryListener : TelemetryListener {
    override fun debug(name: String, extra: Map<String, Any?>) = Logger.log("debug $name $extra")
    override fun event(name: String, extra: Map<String, Any?>) = Logger.log("event $name $extra")
    override fun warning(name: String, extra: Map<String, Any?>) = Logger.log("warning $name $extra")
    override fun error(name: String, error: Throwable) = Logger.log("error $name $error")
    override fun logEvent(name: String, properties: Map<String, Any>) = Logger.log("event $name $properties")
    override fun logError(name: String, error: Throwable) = Logger.log("error $name $error")
    override fun logMetric(name: String, properties: Map<String, Any>) = Logger.log("metric $name $properties")
}

object TelemetryListenerFactory {
    fun create(): TelemetryListener = LogTelemetryListener
}

object TelemetryHub {
    fun current(): TelemetryListener = LogTelemetryListener
}
