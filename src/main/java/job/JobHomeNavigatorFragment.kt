package job

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import app.databinding.FragmentJobHomeNavigatorBinding
import sg.bravetor.getgo_oms_android.R

/**
 * The main screen's frame: the toolbar, whose navigation button opens the drawer, the job list
 * body (jobBodyView) and the drawer (navView).
 */
class JobHomeNavigatorFragment : Fragment() {
    private var binding: FragmentJobHomeNavigatorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentJobHomeNavigatorBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.setNavigationIcon(R.drawable.ic_menu)
        binding.toolbar.setNavigationOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = JobHomeNavigatorFragment()
    }
}
