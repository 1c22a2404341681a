package app.ble

import app.ble.BleCarController.TerminalCommand
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes on only [TerminalCommand.SCAN_AND_CONNECT] results from
 * [source] while [continuation] is active.
 *
 * @param source the upstream flow of [TerminalCommand] results.
 * @param continuation the continuation that waits for the command result.
 */
class ScanAndConnectFlow(
    private val source: Flow<Result<TerminalCommand>>,
    private val continuation: CancellableContinuation<Unit>,
) : Flow<Result<TerminalCommand>> {

    /**
     * Collects [source] through a [ScanAndConnectFilter].
     *
     * @param collector the [FlowCollector] that receives the filtered events.
     */
    override suspend fun collect(collector: FlowCollector<Result<TerminalCommand>>) {
        // Each collect wraps a fresh filter around the shared continuation, so forwarding stops
        // for every collector once it completes or is cancelled.
        source.collect(ScanAndConnectFilter(collector, continuation))
    }
}
