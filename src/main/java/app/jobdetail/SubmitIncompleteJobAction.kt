/*
 * A no-argument callback whose only effect is calling the view model's endSession.
 */
package app.jobdetail

private class SubmitIncompleteJobAction(private val viewModel : JobDetailViewModel) : () -> Unit {
    override operator fun invoke() { callSubmitIncompleteJob() }
    private fun callSubmitIncompleteJob() = viewModel.endSession()
}
