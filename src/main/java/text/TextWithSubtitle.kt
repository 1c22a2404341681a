/*
 * Draws a title above a subtitle in one Column; each Text gets its own test tag, font weight and
 * style, and the Column gets the modifier and the vertical arrangement.
 */
@file:JvmName("TextWithSubtitle")

package text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// A title over its subtitle, each with its own style, weight and test tag.
@Composable
fun show(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    titleTestTag: String,
    titleFontWeight: FontWeight?,
    subtitleTestTag: String,
    subtitleStyle: TextStyle,
    subtitleFontWeight: FontWeight? = null,
    titleStyle: TextStyle,
    verticalArrangement: Arrangement.Vertical,
) {
    // The modifier sizes and places the column as a whole, and the arrangement spaces the two
    // texts inside it.
    Column(modifier, verticalArrangement) {
        // A null titleFontWeight leaves the weight to titleStyle.
        Text(title, Modifier.testTag(titleTestTag), fontWeight = titleFontWeight, style = titleStyle)
        // subtitleFontWeight defaults to null, so the subtitle takes its weight from subtitleStyle
        // unless one is passed.
        Text(subtitle, Modifier.testTag(subtitleTestTag), fontWeight = subtitleFontWeight, style = subtitleStyle)
    }
}
