package app.ble

import app.ble.BleCarController.TerminalCommand
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards [TerminalCommand.SAVE_TOKEN] results downstream
 * while [continuation] is active.
 *
 * @param downstream the [FlowCollector] that receives filtered events.
 * @param continuation the continuation that waits for the command result.
 */
class SaveTokenFilter(
    private val downstream: FlowCollector<Result<TerminalCommand>>,
    private val continuation: CancellableContinuation<Unit>,
) : FlowCollector<Result<TerminalCommand>> {

    /**
     * Forwards [value] to [downstream] if it holds
     * [TerminalCommand.SAVE_TOKEN] and [continuation] is active; a failed
     * [value] is rethrown.
     *
     * @param value the incoming [TerminalCommand] result.
     */
    override suspend fun emit(value: Result<TerminalCommand>) {
        // getOrThrow is evaluated before the activity check, so a failed result throws and ends
        // the upstream collection even after the continuation completes.
        if (value.getOrThrow() == TerminalCommand.SAVE_TOKEN && continuation.isActive) {
            // Other commands are dropped without error.
            downstream.emit(value)
        }
    }
}
