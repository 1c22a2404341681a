package app.ble

import telemetry.TelemetryEvent as ConnectionError
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

/**
 * Collector for the send-action wait that logs [error], if any, and resumes
 * the waiting [continuation].
 *
 * @param error the entry to log, or `null` for none.
 * @param continuation the continuation that waits for the command result.
 * @param controller the controller that does the logging.
 */
internal class DisconnectAction(
    private val error: ConnectionError?,
    private val continuation: CancellableContinuation<Unit>,
    private val controller: BleCarController,
) : FlowCollector<Any?> {

    /**
     * Logs [error] when it is set and resumes [continuation].
     *
     * @param value the emitted value (ignored).
     */
    override suspend fun emit(value: Any?) {
        // A null error skips logging but still resumes, so the wait ends the same way with or
        // without an entry.
        error?.let { controller.logEvent(it) }
        // Each emit resumes, so only one value may reach this collector.
        continuation.resume(Unit)
    }
}
