package components

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.job.DialogKt
import app.job.MediaPreviewKt

// The camera screen's entries to the error dialog and the video preview (Java, in app.job).

@Composable
fun errorDialog(title: String, message: String, btnText: String, onActionClick: () -> Unit) {
    // mask 8 | 32: no second button, so no dismiss action
    DialogKt.errorDialog(title, message, btnText, null, onActionClick, null, currentComposer, 0, 40)
}

@Composable
fun videoPreview(videoUri: Uri?, onVideoClick: (Uri) -> Unit, modifier: Modifier = Modifier) {
    // mask 120: no remove icon, the default icon size and content scale
    MediaPreviewKt.videoPreview(
        videoUri, onVideoClick as E8.l_2<*, *>, modifier as c1.i_2, false, null, 0, null, currentComposer as Q0.m_2, 0, 120,
    )
}
