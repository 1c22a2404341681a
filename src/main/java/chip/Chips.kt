package chip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// The Kotlin screens' entries to the chips (Java, FdChipKt). A display chip's callers name its icon
// icon or iconLeft.

@Composable
fun fdDisplayChip(
    text: String,
    style: DisplayChipStyle,
    modifier: Modifier = Modifier,
    icon: Int? = null,
    iconLeft: Int? = icon,
) {
    FdChipKt.fdDisplayChip(text, style, modifier as ui.Modifier, iconLeft, currentComposer as app.frame.Composer, 0, 0)
}

@Composable
fun fdStatusChip(text: String, style: StatusChipStyle, modifier: Modifier = Modifier, size: ChipSize? = null) {
    FdChipKt.fdStatusChip(text, style, modifier as ui.Modifier, size, currentComposer as app.frame.Composer, 0, 0)
}
