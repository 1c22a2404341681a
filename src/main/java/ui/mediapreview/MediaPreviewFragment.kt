package ui.mediapreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import app.support.FragmentUtils
import designsystem.theme.ProvideFdsTheme
import sg.bravetor.getgo_oms_android.model.MediaItemModel

/**
 * One photo or video of a task with its caption (MediaPreviewScreen); the top bar's back arrow
 * goes back to the task.
 */
class MediaPreviewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mediaItem = BundleCompat.getParcelable(requireArguments(), MEDIA_ITEM, MediaItemModel::class.java)
        val onBackClick = { FragmentUtils.popBackStack(this) }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideFdsTheme {
                    // MediaPreviewScreen is compiled Compose spelled with the renamed Compose names
                    // (Function0, Modifier and Composer at run time): mask 4 leaves the modifier to
                    // its default.
                    MediaPreviewKt.MediaPreviewScreen(
                        mediaItem, onBackClick as E8.a_2<*>, Modifier as c1.i_2, currentComposer as Q0.m_2, 0, 4,
                    )
                }
            }
        }
    }

    companion object {
        private const val MEDIA_ITEM = "mediaItem"

        fun newInstance(mediaItem: MediaItemModel) = MediaPreviewFragment().apply {
            arguments = Bundle().apply { putParcelable(MEDIA_ITEM, mediaItem) }
        }
    }
}
