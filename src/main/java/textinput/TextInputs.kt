package textinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.designsystem.button.TextFieldKt

// The camera screen's entry to the design system's text editor (Java, TextFieldKt): label is the text
// under the field. The editor has no single-line mode: it grows with its text.

@Composable
fun fdTextEditor(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    placeholder: String = "",
) {
    // mask 64: the default colors
    TextFieldKt.FdTextEditor(value, onValueChange, label, modifier, false, placeholder, null, currentComposer, 0, 64)
}
