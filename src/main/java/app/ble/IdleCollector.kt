package app.ble

import kotlinx.coroutines.CancellableContinuation

/**
 * Predicate for a wait that keeps going only while the waiting
 * [continuation] is still active.
 *
 * @param continuation the continuation that waits for the result.
 */
internal class IdleCollector(
    private val continuation: CancellableContinuation<Unit>,
) : suspend (Result<Any?>) -> Boolean {

    /**
     * Ignores the [event] and reports whether [continuation] is still active.
     *
     * @param event the incoming [Result]-wrapped BLE message.
     * @return `true` while [continuation] is active.
     */
    suspend fun collect(event: Result<Any?>): Boolean = continuation.isActive

    /**
     * The event is never inspected, so failures and normal messages alike keep the wait going
     * while the continuation is active.
     */
    override suspend fun invoke(p1: Result<Any?>): Boolean = collect(p1)
}
