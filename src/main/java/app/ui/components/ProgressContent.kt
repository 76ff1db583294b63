/*
 * Composable that passes its theme, modifier and arc settings (stroke width, colour, segment
 * length, start angle) unchanged to BindingAdapters.progressContent.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.factories.ThemeAccessor
import app.ui.adapters.BindingAdapters

@Composable
fun ProgressContent(
    theme: ThemeAccessor,
    modifier: Modifier,
    strokeWidth: Int,
    color: Color,
    segmentLength: Float,
    startAngle: Float
) {
    BindingAdapters.progressContent(theme, modifier, strokeWidth, color, segmentLength, startAngle)
}
