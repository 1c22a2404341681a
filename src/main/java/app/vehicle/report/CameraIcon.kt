package app.vehicle.report

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sg.bravetor.getgo_oms_android.R

/** The camera's record button icon in video mode. */
@Composable
fun cameraIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_camera),
        contentDescription = "Camera Icon",
    )
}
