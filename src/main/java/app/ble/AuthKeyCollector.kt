package app.ble

import kotlinx.coroutines.CancellableContinuation

/**
 * Predicate for the remove-auth-key wait that keeps going only while the
 * waiting [continuation] is still active.
 *
 * @param continuation the continuation that waits for the command result.
 */
internal class AuthKeyCollector(
    private val continuation: CancellableContinuation<Unit>,
) : suspend (Result<Any?>) -> Boolean {

    /**
     * Ignores the [event] and reports whether [continuation] is still active.
     *
     * @param event the incoming [Result]-wrapped BLE message.
     * @return `true` while [continuation] is active.
     */
    suspend fun logAuthKeyListeningStart(event: Result<Any?>): Boolean = continuation.isActive

    /**
     * The event is never inspected, so any message, even a failed Result, keeps the wait going
     * until the continuation is cancelled or resumed.
     */
    override suspend fun invoke(p1: Result<Any?>): Boolean = logAuthKeyListeningStart(p1)
}
