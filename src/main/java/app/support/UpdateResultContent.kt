/*
 * Shows an alert dialog that explains why an update failed for the two failure results, and shows
 * nothing for the idle result. The user closes the dialog with the okay button or by dismissing
 * it.
 */
package app.support

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.update.UpdateResult
import sg.bravetor.getgo_oms_android.R

/**
 * Tells the user why an update could not be installed; shows nothing otherwise.
 */
@Composable
fun UpdateResultContent(state: UpdateResult) {
    val message = when (state) {
        UpdateResult.InsufficientStorageResult -> stringResource(R.string.update_insufficient_storage)
        UpdateResult.UpdateConditionNotMetResult -> stringResource(R.string.update_condition_not_met)
        UpdateResult.IdleResult -> return
    }
    // Keyed on state, so a new result brings the dialog back even after the user closed an earlier
    // one.
    var shown by remember(state) { mutableStateOf(true) }
    if (!shown) return
    AlertDialog(
        onDismissRequest = { shown = false },
        confirmButton = { TextButton(onClick = { shown = false }) { Text(stringResource(R.string.action_okay)) } },
        title = { Text(stringResource(R.string.update_failed_title)) },
        text = { Text(message) },
    )
}
