/*
 * Builds the theme values on each composition and hands them to content through the composition
 * locals that ThemeAccessor and LocalColors readers use. Colors are read from color resources, and
 * every text style uses the shared font family and the theme's text color. Shapes and elevations
 * are fixed values.
 */
package app.factories

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnovex.majorcineplex.R

/**
 * Provides the app's colors (from its color resources), typography (its own font family), shapes
 * and elevations to [content].
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // colorResource reads the current context's resources on each composition, so these values
    // follow whatever resource set is active.
    val colors = Colors(
        background = colorResource(R.color.bg_main),
        backgroundLight = colorResource(R.color.black_30),
        card = colorResource(R.color.black_26),
        text = colorResource(R.color.text_white),
        textVariant = colorResource(R.color.text_grey1),
        highlight = colorResource(R.color.highlight_on_dark),
        error = colorResource(R.color.text_red),
        warning = colorResource(R.color.orange),
        outline = colorResource(R.color.grey_8),
        outlineVariant = colorResource(R.color.gray_77),
    )
    // This local helper is shared by all eight styles. The weight defaults to normal, the size is
    // in sp, and each style takes colors.text, so colors has to be declared above it.
    fun style(size: Int, weight: FontWeight = FontWeight.Normal) =
        TextStyle(fontFamily = fontFamily, fontWeight = weight, fontSize = size.sp, color = colors.text)
    // The arguments bind by position to Typography's parameters, so reordering them changes which
    // role gets which size and weight.
    val typography = Typography(
        style(18, FontWeight.Bold), style(28, FontWeight.Bold), style(22, FontWeight.Bold), style(16, FontWeight.Bold),
        style(14), style(16, FontWeight.Bold), style(14, FontWeight.Bold), style(12),
    )
    // The last shape rounds only the two top corners, at 16.dp each. The other four round all
    // corners.
    val shapes = Shapes(
        RoundedCornerShape(16.dp), RoundedCornerShape(8.dp), RoundedCornerShape(4.dp),
        RoundedCornerShape(16.dp), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    )
    // Content reads these values only inside this call. Outside it, a local falls back to its
    // ObjectFactory default.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography,
        LocalShapes provides shapes,
        LocalElevations provides Elevations(0f, 2f),
        content = content,
    )
}
