/*
 * Suspending step that returns the view model's vehicle control access fetch result unchanged.
 */
package app.jobdetail

import kotlinx.coroutines.CoroutineScope

private class JobFetchStep(private val viewModel : JobDetailViewModel) : suspend (CoroutineScope) -> Result<Any?> {
    override operator suspend fun invoke(p1: CoroutineScope): Result<Any?> = viewModel.fetchVehicleControlAccess()
}
