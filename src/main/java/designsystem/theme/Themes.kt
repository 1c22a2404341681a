package designsystem.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

// The Kotlin activities' and fragments' entries to the FDS theme (Java, FdsTheme). FdsTheme is the
// same theme under the name some of them use.

@Suppress("UNCHECKED_CAST")
@Composable
fun ProvideFdsTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    FdsTheme.ProvideFdsTheme(darkTheme, content as Function2<Composer, Int, Unit>, currentComposer, 0, 0)
}

@Composable
fun FdsTheme(content: @Composable () -> Unit) {
    ProvideFdsTheme(content = content)
}
