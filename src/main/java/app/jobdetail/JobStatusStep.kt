/*
 * Collects the view model's connection info flow and passes each value to AssignedJobStep; it
 * suspends until that flow completes.
 */
package app.jobdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private class JobStatusStep(private val viewModel : JobDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override operator suspend fun invoke(p1: CoroutineScope) {
        viewModel.connectionInfo.onEach(AssignedJobStep(viewModel)).collect()
    }
}
