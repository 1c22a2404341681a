/*
 * A one-argument callback that passes the given text unchanged to the view model's updateReason.
 */
package app.jobdetail

private class SetIncompleteReasonAction(private val viewModel : JobDetailViewModel) : (String) -> Unit {
    override operator fun invoke(p1: String) { callSetIncompleteReason(p1) }
    private fun callSetIncompleteReason(p1: String) = viewModel.updateReason(p1)
}
