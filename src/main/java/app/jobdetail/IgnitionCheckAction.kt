/*
 * A no-argument callback that asks the view model to refresh vehicle status.
 */
package app.jobdetail

private class IgnitionCheckAction(private val viewModel : JobDetailViewModel) : () -> Unit {
    override operator fun invoke() { callIgnitionCheck() }
    private fun callIgnitionCheck() = viewModel.refreshVehicleStatus()
}
