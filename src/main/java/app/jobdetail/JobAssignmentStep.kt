/*
 * Collects the repository's connection-state flow and feeds each value to ConnectionStateStep; if
 * observing fails, getOrNull yields null and nothing is collected.
 */
package app.jobdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private class JobAssignmentStep(private val viewModel : JobDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override operator suspend fun invoke(p1: CoroutineScope) {
        viewModel.vehicleControlRepository.observeConnectionState().getOrNull()
            ?.onEach(ConnectionStateStep(viewModel))?.collect()
    }
}
