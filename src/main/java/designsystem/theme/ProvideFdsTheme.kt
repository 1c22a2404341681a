package designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Kotlin entry to the FDS theme (FdsTheme.ProvideFdsTheme, compiled Compose): light or dark as
 * the system is.
 */
@Composable
fun ProvideFdsTheme(content: @Composable () -> Unit) {
    // FdsTheme's parameters are spelled with the renamed Compose names (Function2 and Composer at
    // run time), so the arguments are handed over unchecked.
    FdsTheme.ProvideFdsTheme(false, content.unchecked(), currentComposer.unchecked(), 0, 1)
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any.unchecked(): T = this as T
