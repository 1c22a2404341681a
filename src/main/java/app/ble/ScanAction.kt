package app.ble

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

/**
 * Collector for the scan-and-connect wait that resumes the waiting
 * [continuation].
 *
 * @param continuation the continuation that waits for the command result.
 */
internal class ScanAction(
    private val continuation: CancellableContinuation<Unit>,
) : FlowCollector<Any?> {

    /**
     * Resumes [continuation].
     *
     * @param value the emitted value (ignored).
     */
    override suspend fun emit(value: Any?) {
        // Resumes without logging, unlike the auth-key actions. Each emit resumes, so only one
        // value may reach this.
        continuation.resume(Unit)
    }
}
