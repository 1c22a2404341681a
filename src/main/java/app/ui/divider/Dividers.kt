package app.ui.divider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// The Kotlin screens' entry to the divider (Java, DividerKt); mask 12 leaves it the theme's thickness
// and color.
@Composable
fun Divider(modifier: Modifier = Modifier, style: DividerStyle = DividerStyle.Solid.INSTANCE) {
    DividerKt.Divider(modifier, style, 0f, 0L, currentComposer, 0, 12)
}
