package app.ble

import telemetry.TelemetryEvent as ConnectionError
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

/**
 * Collector that logs the get-auth-key action as debug and event entries and
 * resumes the waiting [continuation].
 *
 * @param controller the controller that does the logging.
 * @param continuation the continuation that waits for the command result.
 */
internal class GetAuthKeyAction(
    private val controller: BleCarController,
    private val continuation: CancellableContinuation<Unit>,
) : FlowCollector<Any?> {

    /**
     * Logs the get-auth-key action and resumes [continuation].
     *
     * @param value the emitted value (ignored).
     */
    override suspend fun emit(value: Any?) {
        // The same error and payload go to both the debug log and the event log.
        controller.logDebug(ConnectionError.GetAuthKey, mapOf("getAuthKey" to true))
        controller.logEvent(ConnectionError.GetAuthKey, mapOf("getAuthKey" to true))
        // Runs after both logs. Each emit resumes, so only one value may reach this collector.
        continuation.resume(Unit)
    }
}
