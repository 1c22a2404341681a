package app.ble

import telemetry.TelemetryEvent as ConnectionError
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

/**
 * Collector that logs the remove-auth-key action and resumes the waiting
 * [continuation].
 *
 * @param controller the controller that does the logging.
 * @param continuation the continuation that waits for the command result.
 */
internal class RemoveAuthKeyAction(
    private val controller: BleCarController,
    private val continuation: CancellableContinuation<Unit>,
) : FlowCollector<Any?> {

    /**
     * Logs the remove-auth-key action and resumes [continuation].
     *
     * @param value the emitted value (ignored).
     */
    override suspend fun emit(value: Any?) {
        // Logged before resuming, so the entry is written while the caller is still suspended.
        controller.logDebug(ConnectionError.RemoveAuthKey, mapOf("removeAuthKey" to true))
        // Each emit resumes, so only one value may reach this collector. A resume after
        // cancellation is ignored.
        continuation.resume(Unit)
    }
}
