package app.evnevo

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.support.FragmentUtils
import app.vehicle.report.CameraReportViewModel
import app.vehicle.report.CameraScreen
import designsystem.theme.ProvideFdsTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sg.bravetor.getgo_oms_android.model.MediaItemModel
import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel
import ui.mediapreview.MediaPreviewFragment

/**
 * The photos and videos of a report: for a vehicle side its photo grid (VehiclePartPhotoScreen),
 * for a task the camera (CameraScreen). Create it through newInstance so that its arguments exist.
 */
class ReportingFragment : HiltDialogFragment() {
    private val reportingArgument
        get() = BundleCompat.getParcelable(requireArguments(), "reportingArgument", ReportingArgumentModel::class.java)

    // A side's report shows its photos; the camera opens over them for one place (openCamera).
    private val showsCamera
        get() = reportingArgument?.vehicleSide == null || requireArguments().getBoolean(CAMERA)

    private val vehicleReportViewModel by viewModels<VehicleReportViewModel>()
    private val cameraViewModel by viewModels<CameraReportViewModel>()

    // Whether the camera and the microphone may be used; the camera's preview shows only then.
    private val cameraPermitted = mutableStateOf(false)
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            cameraPermitted.value = granted.values.all { it }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideFdsTheme {
                    if (showsCamera) {
                        val back: () -> Unit = { FragmentUtils.popBackStack(this@ReportingFragment) }
                        CameraScreen(cameraViewModel, cameraPermitted.value, back, ::closeAfterFrame)
                    } else {
                        PhotoScreen()
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (showsCamera) requestCameraPermissions()
    }

    /** The side's photos (Java, compiled Compose): a photo opens its preview, an empty place the camera. */
    @Composable
    private fun PhotoScreen() {
        val onItemClick = { index: Int, item: MediaItemModel? ->
            if (item == null) openCamera(index) else FragmentUtils.replaceFragment(this, MediaPreviewFragment.newInstance(item))
        }
        val onBackPress = ::closeAfterFrame
        VehiclePartPhotoScreenKt.VehiclePartPhotoScreen(vehicleReportViewModel, onItemClick, onBackPress, Modifier, currentComposer, 0, 0)
    }

    /** The camera for this side's report, filling the place imageIndex. */
    private fun openCamera(imageIndex: Int) {
        val camera = newInstance(requireNotNull(reportingArgument), imageIndex)
        camera.requireArguments().putBoolean(CAMERA, true)
        FragmentUtils.replaceFragment(this, camera)
    }

    /**
     * The camera calls this from its composition while the upload's success shows, the side's photos
     * while its Done is confirmed: the screen closes once that frame is done (popping inside it
     * disposes a composition while composing; a pop cancels the others, which die with the view's scope).
     */
    private fun closeAfterFrame() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { FragmentUtils.popBackStack(this@ReportingFragment) }
    }

    /** Asks for the camera and the microphone unless both are granted. */
    private fun requestCameraPermissions() {
        cameraPermitted.value = PERMISSIONS.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        if (!cameraPermitted.value) permissionRequest.launch(PERMISSIONS)
    }

    companion object {
        private const val CAMERA = "showCamera"
        private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

        /** imageIndex is the place in the report that a new photo or video takes. */
        @JvmOverloads
        fun newInstance(reportingArgument: ReportingArgumentModel, imageIndex: Int = 0) = ReportingFragment().apply {
            arguments = bundleOf("reportingArgument" to reportingArgument, "imageIndex" to imageIndex)
        }
    }
}
