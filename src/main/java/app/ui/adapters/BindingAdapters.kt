package app.ui.adapters

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.factories.ThemeAccessor

/** The composable pieces that the app's Compose components hand on to. */
object BindingAdapters {

    /** A progress ring: an arc of segmentLength degrees from startAngle, strokeWidth dp wide, in color. */
    @Composable
    fun progressContent(
        theme: ThemeAccessor,
        modifier: Modifier,
        strokeWidth: Int,
        color: Color,
        segmentLength: Float,
        startAngle: Float
    ) {
        Canvas(modifier) {
            drawArc(color, startAngle, segmentLength, false, style = Stroke(strokeWidth.dp.toPx()))
        }
    }
}
