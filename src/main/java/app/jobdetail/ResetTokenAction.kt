/*
 * A no-argument callback that calls the view model's refreshConnection and returns nothing.
 */
package app.jobdetail

private class ResetTokenAction(private val viewModel : JobDetailViewModel) : () -> Unit {
    override operator fun invoke() { callResetToken() }
    private fun callResetToken() = viewModel.refreshConnection()
}
