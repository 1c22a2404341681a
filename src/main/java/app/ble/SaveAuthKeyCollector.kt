package app.ble

import kotlinx.coroutines.CancellableContinuation

/**
 * Predicate for the save-auth-key wait that keeps going only while the
 * waiting [continuation] is still active.
 *
 * @param continuation the continuation that waits for the command result.
 */
internal class SaveAuthKeyCollector(
    private val continuation: CancellableContinuation<Unit>,
) : suspend (Result<Any?>) -> Boolean {

    /**
     * Ignores the [event] and reports whether [continuation] is still active.
     *
     * @param event the incoming [Result]-wrapped BLE message.
     * @return `true` while [continuation] is active.
     */
    suspend fun saveAuthKey(event: Result<Any?>): Boolean = continuation.isActive

    /**
     * The event is ignored, so even a failed Result keeps the wait going. Only cancelling or
     * resuming the continuation stops it.
     */
    override suspend fun invoke(p1: Result<Any?>): Boolean = saveAuthKey(p1)
}
