package app.job

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The raised strip at the bottom of a job screen that holds its action buttons.
@Composable
fun jobBottomSheet(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(modifier.fillMaxWidth(), shadowElevation = 8.dp, content = content)
}
