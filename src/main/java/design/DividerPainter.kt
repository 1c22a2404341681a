@file:JvmName("DividerPainter")

package design

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp

// The divider's two looks. The divider hands on the thickness in dp and the color packed, as it holds them.

@Composable
fun drawSolid(modifier: Modifier = Modifier, thickness: Float, color: Long) {
    HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
}

// Any style other than solid: a dashed line.
@Composable
fun drawOther(modifier: Modifier = Modifier, thickness: Float, color: Long) {
    Canvas(modifier.fillMaxWidth().height(thickness.dp)) {
        val dash = 4.dp.toPx()
        drawLine(
            Color(color.toULong()), Offset(0f, center.y), Offset(size.width, center.y), size.height,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dash, dash)),
        )
    }
}
