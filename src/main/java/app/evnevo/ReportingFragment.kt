package app.evnevo

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import designsystem.theme.ProvideFdsTheme
import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel

/**
 * The photos and videos of a report: for a vehicle side its photo grid (VehiclePartPhotoScreen),
 * for a task the camera (CameraScreen). Create it through newInstance so that its arguments exist.
 */
class ReportingFragment : HiltDialogFragment() {
    private val reportingArgument
        get() = BundleCompat.getParcelable(requireArguments(), "reportingArgument", ReportingArgumentModel::class.java)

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
                }
            }
        }

    /** Asks for the camera and the microphone unless both are granted. */
    private fun requestCameraPermissions() {
        cameraPermitted.value = PERMISSIONS.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        if (!cameraPermitted.value) permissionRequest.launch(PERMISSIONS)
    }

    companion object {
        private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

        /** imageIndex is the place in the report that a new photo or video takes. */
        @JvmOverloads
        fun newInstance(reportingArgument: ReportingArgumentModel, imageIndex: Int = 0) = ReportingFragment().apply {
            arguments = bundleOf("reportingArgument" to reportingArgument, "imageIndex" to imageIndex)
        }
    }
}
