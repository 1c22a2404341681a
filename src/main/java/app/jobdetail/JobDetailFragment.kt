/*
 * Hosts the Compose job detail screen inside a fragment and turns its callbacks into fragment
 * navigation and signals for the job list. The job-scoped view model feeds the screen, and the
 * activity-scoped list view model is told when a job is accepted, cancelled or completed before
 * popping back. While this fragment exists, analytics events are forwarded with job identifiers
 * attached. While the view is started, every offline report from the network helper shows a
 * dialog.
 */
package app.jobdetail

import analytics.Analytics
import analytics.AnalyticsListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.job.FdsDialog
import app.evnevo.PreJobInspectionFragment
import app.support.AnalyticsHelper
import app.support.AppHelper
import app.support.FragmentUtils
import app.support.NetworkHelper
import dagger.hilt.android.AndroidEntryPoint
import designsystem.theme.FdsTheme
import job.JobListViewModel
import melnotix.MelnoTixFragment
import sg.bravetor.getgo_oms_android.R
import task.TaskDetailFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class JobDetailFragment : ComponentFragment() {

    companion object {
        /**
         * The id is stored in the arguments under the key "jobId", so any code that reads the
         * arguments must use that same key.
         */
        fun newInstance(jobId: Long): JobDetailFragment {
            return JobDetailFragment().apply {
                arguments = Bundle().apply { putLong("jobId", jobId) }
            }
        }
    }

    @Inject
    lateinit var appHelper: AppHelper
    @Inject
    lateinit var networkHelper: NetworkHelper
    /**
     * Scoped to the activity, so the new-job and completed-job signals sent here are still there
     * for the list screen after this fragment is popped.
     */
    private val vehicleViewModel by activityViewModels<JobListViewModel>()
    private val viewModel by viewModels<JobDetailViewModel>()

    /**
     * Forwards each reported event to AnalyticsHelper under appHelper.tag(), merged with this
     * job's identifiers; ignored events are dropped, and errors carry only the base identifiers.
     */
    private val analyticsListener = object : AnalyticsListener {
        override fun onEventIgnored(name: String, values: Map<String, Any>) {
        }

        override fun onEvent(name: String, values: Map<String, Any>) {
            AnalyticsHelper.logEvent(appHelper.tag(), name, buildAnalyticsParams(values))
        }

        override fun onError(name: String, error: Throwable) {
            AnalyticsHelper.logError(appHelper.tag(), name, buildAnalyticsParams(emptyMap()), error)
        }

        override fun onEventWithDefaults(name: String, values: Map<String, Any>) {
            AnalyticsHelper.logEventWithDefaults(appHelper.tag(), name, buildAnalyticsParams(values))
        }

    }

    /**
     * Registers the network helper before collectOfflineState starts observing connectivity, and
     * subscribes the analytics listener for this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        networkHelper.register(requireContext())
        Analytics.register(analyticsListener)
        collectOfflineState()
    }

    /**
     * Unsubscribes the listener registered in onViewCreated, so the analytics registry does not
     * keep calling into a destroyed fragment.
     */
    override fun onDestroy() {
        Analytics.unregister(analyticsListener)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it
            // follows the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FdsTheme {
                    // Holds the same view model instance across recompositions; it is passed both
                    // as the view model and as the UI state source.
                    val viewModelManager = remember { mutableStateOf(viewModel) }
                    // Accept, cancel and complete first flag the shared list view model and then
                    // pop back. The MelnoTix and pre-job inspection paths assert that jobId is
                    // non-null, which throws if it is null, and reset the UI state after the
                    // replace is issued.
                    jobDetailScreen(
                        jobDetailViewModel = viewModelManager.value,
                        onBackClick = { FragmentUtils.popBackStack(this@JobDetailFragment) },
                        onTaskClick = { uiTaskObj ->
                            FragmentUtils.replaceFragment(
                                screen = this@JobDetailFragment, fragment = TaskDetailFragment.newInstance(uiTaskObj)
                            )
                        },
                        onAcceptOrCancelJobClick = {
                            vehicleViewModel.indicateNewJob()
                            FragmentUtils.popBackStack(this@JobDetailFragment)
                        },
                        onCompleteJobClick = {
                            vehicleViewModel.indicateCompletedJob()
                            FragmentUtils.popBackStack(this@JobDetailFragment)
                        },
                        onMelnoTixClick = {
                            FragmentUtils.replaceFragment(
                                screen = this@JobDetailFragment,
                                fragment = MelnoTixFragment.newInstance(viewModelManager.value.jobId!!)
                            )
                            viewModelManager.value.resetUiState()
                        },
                        onPreJobInspectionClick = {
                            FragmentUtils.replaceFragment(
                                screen = this@JobDetailFragment,
                                fragment = PreJobInspectionFragment.Companion.newInstance(
                                    viewModelManager.value.jobId!!,
                                    viewModelManager.value.isJobOngoing()
                                )
                            )
                            viewModelManager.value.resetUiState()
                        },
                        modifier = Modifier.fillMaxSize(),
                        jobDetailUiState = viewModelManager.value
                    )
                }
            }
        }
    }

    /**
     * Builds string params with jobId, jobReference and vehicleRegistrationId, then overlays the
     * event values. On a duplicate key the event value wins; for example, {"jobId" to 7} gives
     * "7". A null jobId becomes the text "null", and the reference is empty until the job detail
     * state is loaded.
     */
    private fun buildAnalyticsParams(analyticsEventValues: Map<String, Any>): Map<String, String> {
        val baseValues = mutableMapOf("jobId" to viewModel.jobId.toString(),
            "jobReference" to (viewModel.jobDetailState.value?.jobReferenceId ?: ""),
            "vehicleRegistrationId" to viewModel.carRegistrationId)
        baseValues.putAll(analyticsEventValues.mapValues { it.value.toString() })
        return baseValues
    }

    /**
     * Collection runs on the view lifecycle scope, starts each time the view reaches STARTED and
     * is cancelled when it stops. Each offline emission opens a dialog, and online emissions do
     * nothing.
     */
    private fun collectOfflineState() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    networkHelper.observeConnectivity().collect { isOnline ->
                        if (isOnline.not()) {
                            showFdsDialog(title = getString(R.string.generic_offline),
                                description = getString(R.string.generic_offline_description),
                                confirmText = getString(R.string.alert_button_ok_got_it))
                        }
                    }
                }
            }
        }
    }

    /**
     * Helper function to show FDS dialog
     */
    private fun showFdsDialog(
        title: String,
        description: String,
        confirmText: String,
        cancelText: String = "",
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {},
    ) {
        // Creates a new FdsDialog on each call and shows it with the tag "FdsDialog". The offline
        // caller supplies only confirm text, so the cancel text stays empty and both callbacks are
        // no-ops.
        FdsDialog.newInstance(
            title = title,
            description = description,
            confirm = confirmText,
            cancel = cancelText,
            onConfirm = onConfirm,
            onCancel = onCancel
        ).show(parentFragmentManager, "FdsDialog")
    }
}
