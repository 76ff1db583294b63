package app.factories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * This object contains values of current theme.
 */
object ThemeAccessor {
    /** The current [Colors] at the call site's position in the hierarchy. */
    val colors: Colors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    /** The current [Typography] at the call site's position in the hierarchy. */
    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    /** The current [Shapes] at the call site's position in the hierarchy. */
    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = LocalShapes.current
}
