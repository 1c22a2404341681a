@file:JvmName("IconTitle")

package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle

// An icon followed by a title, in a row. The tint comes packed; by default the icon keeps its own colors.
@Composable
fun iconTitle(
    iconRes: Int,
    title: String,
    style: TextStyle,
    modifier: Modifier,
    iconModifier: Modifier,
    contentDescription: String? = null,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    tint: Long = Color.Unspecified.value.toLong(),
    titleModifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal,
) {
    Row(modifier, horizontalArrangement, verticalAlignment) {
        Icon(painterResource(iconRes), contentDescription, iconModifier, Color(tint.toULong()))
        Text(title, titleModifier, style = style)
    }
}
