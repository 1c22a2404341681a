package app.ble

import app.ble.BleCarController.TerminalCommand
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes on only results holding [command] from [source] while
 * [continuation] is active; see [DisconnectFilter].
 *
 * @param source the upstream flow of [TerminalCommand] results.
 * @param continuation the continuation that waits for the command result.
 * @param command the command whose result is awaited.
 */
class DisconnectFlow(
    private val source: Flow<Result<TerminalCommand>>,
    private val continuation: CancellableContinuation<Unit>,
    private val command: TerminalCommand,
) : Flow<Result<TerminalCommand>> {

    /**
     * Collects [source] through a [DisconnectFilter].
     *
     * @param collector the [FlowCollector] that receives the filtered events.
     */
    override suspend fun collect(collector: FlowCollector<Result<TerminalCommand>>) {
        // A fresh filter per collect shares this continuation and command, so a disconnect raises
        // ConnectionLoss in every collection while the continuation is active.
        source.collect(DisconnectFilter(collector, continuation, command))
    }
}
