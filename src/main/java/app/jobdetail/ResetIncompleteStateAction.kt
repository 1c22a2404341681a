/*
 * A no-argument callback that clears the stored reason through the view model's clearReason.
 */
package app.jobdetail

private class ResetIncompleteStateAction(private val viewModel : JobDetailViewModel) : () -> Unit {
    override operator fun invoke() { callResetIncompleteState() }
    private fun callResetIncompleteState() = viewModel.clearReason()
}
