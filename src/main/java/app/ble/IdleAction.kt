package app.ble

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

/**
 * Collector that resumes the waiting [continuation] on the first emitted
 * value.
 *
 * @param continuation the continuation that waits for the result.
 */
internal class IdleAction(
    private val continuation: CancellableContinuation<Unit>,
) : FlowCollector<Any?> {

    /**
     * Resumes [continuation].
     *
     * @param value the emitted value (ignored).
     */
    override suspend fun emit(value: Any?) {
        // Each emit resumes, so only the first value may reach this. Resuming a cancelled
        // continuation is ignored.
        continuation.resume(Unit)
    }
}
