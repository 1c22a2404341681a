package app.ble

import app.ble.BleCarController.TerminalCommand
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes on only [TerminalCommand.REMOVE_TOKEN] results from
 * [source] while [continuation] is active.
 *
 * @param source the upstream flow of [TerminalCommand] results.
 * @param continuation the continuation that waits for the command result.
 */
class RemoveTokenFlow(
    private val source: Flow<Result<TerminalCommand>>,
    private val continuation: CancellableContinuation<Unit>,
) : Flow<Result<TerminalCommand>> {

    /**
     * Collects [source] through a [RemoveTokenFilter].
     *
     * @param collector the [FlowCollector] that receives the filtered events.
     */
    override suspend fun collect(collector: FlowCollector<Result<TerminalCommand>>) {
        // A fresh filter is built for each collect, but all of them share one continuation, so
        // forwarding stops for every collector once it completes.
        source.collect(RemoveTokenFilter(collector, continuation))
    }
}
