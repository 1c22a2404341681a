package app.job

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

// The Kotlin screens' entries to the dialogs, error state and media previews, which are Java (DialogKt,
// ErrorStateKt, MediaPreviewKt): each hands its arguments on with the current composer and marks the
// parameters it leaves to the Java defaults.

/**
 * The one-button error dialog. Its callers name the arguments two ways (message, confirmLabel and
 * onConfirm, or text, confirmText and onDismiss); the second names default to the first.
 */
@Composable
fun errorDialog(
    title: String,
    message: String = "",
    confirmLabel: String = "",
    onConfirm: () -> Unit = {},
    text: String = message,
    confirmText: String = confirmLabel,
    onDismiss: () -> Unit = onConfirm,
) {
    // mask 8 | 32: no second button, so no dismiss action
    DialogKt.errorDialog(title, text, confirmText, null, onDismiss, null, currentComposer, 0, 40)
}

/** The two-button dialog, named the same two ways as errorDialog. */
@Composable
fun commonDialog(
    title: String,
    message: String = "",
    confirmLabel: String = "",
    dismissLabel: String = "",
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    text: String = message,
    confirmText: String = confirmLabel,
    dismissText: String = dismissLabel,
) {
    DialogKt.commonDialog(title, text, confirmText, dismissText, onConfirm, onDismiss, currentComposer, 0, 0)
}

@Composable
fun errorState(message: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    ErrorStateKt.errorState(message, onClick, modifier, currentComposer, 0, 0)
}

@Composable
fun mediaPreview(
    type: String,
    uri: Uri?,
    modifier: Modifier = Modifier,
    showRemove: Boolean,
    onRemoveClick: () -> Unit,
    iconSize: Int,
    contentScale: ContentScale,
) {
    MediaPreviewKt.mediaPreview(type, uri, modifier, showRemove, onRemoveClick, iconSize, contentScale, currentComposer, 0, 0)
}

/** A photo just taken, not yet saved anywhere. */
@Composable
fun MediaPreview(bitmap: Bitmap, modifier: Modifier = Modifier) {
    Image(bitmap.asImageBitmap(), null, modifier, contentScale = ContentScale.Fit)
}
