/*
 * Returns a draw block for a ring of short rounded lines that turns in whole steps of angleState,
 * with each line fading in by its index.
 */
package app.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import kotlin.math.roundToInt

fun RotatingDotsDrawer(
    segmentCount: Int,
    angleState: State<Float>,
    color: Color,
    segmentLength: Float,
    startAngle: Float
): DrawScope.() -> Unit = {
    val radius = size.minDimension / 2f
    val segmentAngle = 360f / segmentCount
    val alphaTransform = 1f / segmentCount
    val currentAngle = angleState.value.roundToInt() * segmentAngle

    // The whole ring turns in whole steps; each segment gets its own angle and a rising alpha.
    rotate(currentAngle) {
        // With segmentCount 8 each line sits 45° on from the last, a state of 2.6 rounds to 3 and
        // turns the ring 135°, and alphas climb from 0.125 to 1.
        for (index in 1..segmentCount) {
            val childAngle = segmentAngle * index
            rotate(childAngle) {
                // startAngle is passed in the stroke width slot of drawLine.
                drawLine(
                    color.copy(alpha = index * alphaTransform),
                    Offset(radius, segmentLength),
                    Offset(radius, segmentLength * 2),
                    startAngle,
                    StrokeCap.Round
                )
            }
        }
    }
}
