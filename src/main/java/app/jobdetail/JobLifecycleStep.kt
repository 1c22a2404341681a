/*
 * Runs three view model calls in sequence: load the job detail, disconnect the vehicle, then end
 * the session.
 */
package app.jobdetail

import kotlinx.coroutines.CoroutineScope

private class JobLifecycleStep(private val viewModel : JobDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override operator suspend fun invoke(p1: CoroutineScope) {
        viewModel.loadJobDetail()
        viewModel.disconnectVehicle()
        viewModel.endSession()
    }
}
