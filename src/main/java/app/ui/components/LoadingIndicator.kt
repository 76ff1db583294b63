package app.ui.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.factories.ThemeAccessor

/**
 * The spinner of the screens: eight segments of [color] drawn by [RotatingDotsDrawer], the ring
 * stepping one segment at a time through a full turn each keyframe cycle (1000 ms).
 */
@Composable
fun ThemeAccessor.LoadingIndicator(modifier: Modifier, color: Color) {
    val transition = rememberInfiniteTransition(label = "loading")
    val angle = transition.animateFloat(0f, 8f, infiniteRepeatable(androidx.compose.animation.core.keyframes(keyframes)), label = "angle")
    Canvas(modifier) {
        RotatingDotsDrawer(8, angle, color, size.minDimension / 6f, size.minDimension / 12f)(this)
    }
}
