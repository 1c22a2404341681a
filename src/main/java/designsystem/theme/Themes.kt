package designsystem.theme

import androidx.compose.runtime.Composable

// FdsTheme { } is the FDS theme under the name some Kotlin screens use (the job detail fragment).
@Composable
fun FdsTheme(content: @Composable () -> Unit) {
    ProvideFdsTheme(content)
}
