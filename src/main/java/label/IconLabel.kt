/*
 * Lays out an icon and a text side by side in a Row, centred vertically, with a 4 dp gap before
 * the text; the caller's modifier applies to the Row only.
 */
package label

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A small icon, in its own colours, followed by a line of text.
 */
@Composable
fun IconLabel(@DrawableRes icon: Int, text: String, textStyle: TextStyle, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Color.Unspecified leaves the drawable untinted, and the null description makes
        // accessibility services skip the icon and read only the text.
        Icon(painterResource(icon), contentDescription = null, tint = Color.Unspecified)
        Text(text = text, modifier = Modifier.padding(start = 4.dp), style = textStyle)
    }
}
