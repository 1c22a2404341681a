package app.ble

import app.ble.BleCarController.TerminalCommand
import app.errors.ConnectionError.ConnectionLoss
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards results holding [command] downstream while
 * [continuation] is active, and fails with [ConnectionLoss] when
 * [TerminalCommand.DISCONNECT_FROM_BLE] arrives first.
 *
 * @param downstream the [FlowCollector] that receives filtered events.
 * @param continuation the continuation that waits for the command result.
 * @param command the command whose result is awaited.
 */
class DisconnectFilter(
    private val downstream: FlowCollector<Result<TerminalCommand>>,
    private val continuation: CancellableContinuation<Unit>,
    private val command: TerminalCommand,
) : FlowCollector<Result<TerminalCommand>> {

    /**
     * Throws [ConnectionLoss] on [TerminalCommand.DISCONNECT_FROM_BLE] and
     * forwards [value] to [downstream] if it holds [command], both only while
     * [continuation] is active; a failed [value] is rethrown.
     *
     * @param value the incoming [TerminalCommand] result.
     */
    override suspend fun emit(value: Result<TerminalCommand>) {
        // Unwrapped once, up front, so a failed result throws here before either check, whatever
        // the continuation's state.
        val received = value.getOrThrow()
        if (received == TerminalCommand.DISCONNECT_FROM_BLE && continuation.isActive) {
            // Checked before the command match, so while active a disconnect ends collection with
            // ConnectionLoss rather than being dropped.
            throw ConnectionLoss.instance
        }
        if (received == command && continuation.isActive) {
            downstream.emit(value)
        }
    }
}
