package app.factories

import androidx.compose.ui.graphics.Color

/**
 * Ten colors of the app theme.
 */
data class Colors(
    val background: Color,
    val backgroundLight: Color,
    val card: Color,
    val text: Color,
    val textVariant: Color,
    val highlight: Color,
    val error: Color,
    val warning: Color,
    val outline: Color,
    val outlineVariant: Color,
)
