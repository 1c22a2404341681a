/*
 * A no-argument callback that asks the view model to pause the job.
 */
package app.jobdetail

private class PauseJobAction2(private val viewModel : JobDetailViewModel) : () -> Unit {
    override operator fun invoke() { callPauseJob() }
    private fun callPauseJob() = viewModel.pauseJob()
}
