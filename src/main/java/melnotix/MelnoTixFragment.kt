package melnotix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.evnevo.ReportingFragment
import app.support.FragmentUtils
import designsystem.theme.FdsTheme
import sg.bravetor.getgo_oms_android.data.model.ReportingType
import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel

/**
 * The damage report of an active job (MelnoTixScreen): a tap on a vehicle side opens the reporting
 * screen for that side; Done and the back arrow go back to the job.
 */
class MelnoTixFragment : Fragment() {

    // The activity's view-model factory (the app graph's) creates it with this fragment's
    // arguments, so the view model reads "jobId".
    private val viewModel by viewModels<MelnoTixViewModel>(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FdsTheme {
                    MelnoTixScreen(
                        onBackPress = { FragmentUtils.popBackStack(this@MelnoTixFragment) },
                        onItemClick = { side ->
                            val argument = ReportingArgumentModel(viewModel.jobId, ReportingType.ActiveJob.INSTANCE, side)
                            FragmentUtils.replaceFragment(this@MelnoTixFragment, ReportingFragment.newInstance(argument))
                        },
                        melnoTixViewModel = viewModel,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance(jobId: Long) = MelnoTixFragment().apply {
            arguments = Bundle().apply { putLong("jobId", jobId) }
        }
    }
}
