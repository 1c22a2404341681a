package app.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A signal that lets callers suspend until it is closed.
 *
 * How it works:
 * 1. [awaitClose] suspends the caller until the signal is closed.
 * 2. [u] closes the signal and resumes the latest waiter; each resumed waiter
 *    then resumes the waiter that was suspended before it.
 *
 */
class CancelableSignal : z1.K_2 {

    private var closed: Boolean = false

    private var continuation: Continuation<Unit>? = null

    /**
     * Suspends until the signal is closed. Returns immediately if it already is.
     */
    suspend fun awaitClose() {
        if (closed) return
        // Only one continuation is stored, so each waiter keeps the one it replaces and wakes it
        // later.
        val previous = continuation
        suspendCoroutine<Unit> { continuation = it }
        // This chains the wake-ups so waiters resume newest first.
        previous?.resume(Unit)
    }

    /**
     * Closes the signal and resumes the latest waiter.
     */
    override fun u(source: z1.s_2) {
        if (closed) return
        // Set before resuming so any later awaitClose returns at once.
        closed = true
        continuation?.resume(Unit)
        continuation = null
    }
}
