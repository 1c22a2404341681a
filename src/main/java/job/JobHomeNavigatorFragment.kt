/*
 * Builds the job home screen from a view-binding layout, wires the toolbar so its menu icon opens
 * the drawer from the start edge, and hosts the Compose job list in composeView with the
 * activity-scoped list view model. Tapping a job or the drawer item swaps this fragment out
 * through FragmentUtils, and logging out starts InitialActivity in a fresh task. The binding is
 * set in onCreateView and cleared in onDestroyView, and the listeners read it only in between.
 */
package job

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentJobHomeNavigatorBinding
import app.jobdetail.JobDetailFragment
import app.support.FragmentUtils
import app.ui.support.SupportFragment
import designsystem.theme.ProvideFdsTheme
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.activity.initial.InitialActivity

/**
 * The main screen's frame: the toolbar, whose navigation button opens the drawer, the job list
 * body (jobBodyView) and the drawer (navView).
 */
class JobHomeNavigatorFragment : Fragment() {
    /**
     * Nullable so the view can be released in onDestroyView while the fragment itself lives on,
     * for example on the back stack.
     */
    private var binding: FragmentJobHomeNavigatorBinding? = null

    // Shared with MainActivity, so the detail screen reports new and completed jobs to this list.
    private val jobListViewModel by activityViewModels<JobListViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentJobHomeNavigatorBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has just set the binding, so this early return only guards the nullable
        // field without forcing it with !!.
        val binding = binding ?: return
        binding.toolbar.setNavigationIcon(R.drawable.ic_menu)
        binding.toolbar.setNavigationOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        // The drawer's one item opens the support screen.
        binding.navView.setNavigationItemSelectedListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            FragmentUtils.replaceFragment(this, SupportFragment())
            true
        }
        binding.composeView.setContent {
            ProvideFdsTheme {
                // A tapped item opens the detail screen for that item's jobId; a logout runs
                // startInitialActivity.
                JobHomeScreen(
                    jobListViewModel,
                    onItemClick = { FragmentUtils.replaceFragment(this, JobDetailFragment.newInstance(it.jobId)) },
                    onUserLogout = ::startInitialActivity,
                )
            }
        }
    }

    private fun startInitialActivity() {
        val intent = Intent(requireContext(), InitialActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the current task, so Back from the login flow
        // cannot return to this job list after logout.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be garbage-collected even
        // though the fragment instance survives.
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = JobHomeNavigatorFragment()
    }
}
