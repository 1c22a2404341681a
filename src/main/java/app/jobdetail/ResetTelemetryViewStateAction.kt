/*
 * A no-argument callback that resets the view model's command state through resetCommandState.
 */
package app.jobdetail

private class ResetTelemetryViewStateAction(private val viewModel : JobDetailViewModel) : () -> Unit {
    override operator fun invoke() { callResetTelemetryViewState() }
    private fun callResetTelemetryViewState() = viewModel.resetCommandState()
}
