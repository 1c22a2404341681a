package snackbar

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// The Kotlin screens' entry to the snackbar (Java, FdSnackbarKt); mask 28 leaves it the default test tags.
@Composable
fun FdSnackBar(hostState: SnackbarHostState, modifier: Modifier = Modifier) {
    FdSnackbarKt.FdSnackBar(hostState, modifier, null, null, null, currentComposer, 0, 28)
}
