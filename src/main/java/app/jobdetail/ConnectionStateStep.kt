/*
 * Mirrors each connection state into the session state's connected flag.
 */
package app.jobdetail

import app.connection.ConnectionState

internal class ConnectionStateStep(private val viewModel : JobDetailViewModel) : suspend (ConnectionState) -> Unit {
    override operator suspend fun invoke(p1: ConnectionState) {
        // Atomically update the connected flag of the session state.
        while (true) {
            val cur = viewModel.sessionState.value
            // Only CONNECTED sets the flag true; a failed compare-and-set rereads and retries, so
            // a concurrently changed locked value is kept.
            if (viewModel._sessionState.compareAndSet(cur, cur.copy(p1 == ConnectionState.CONNECTED, cur.locked))) break
        }
    }
}
