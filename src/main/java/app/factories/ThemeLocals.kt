@file:JvmName("ThemeLocals")

package app.factories

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.dalnovex.majorcineplex.R

/** Composition local holding the current [Colors]. */
@JvmField
val LocalColors: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { ObjectFactory.configFactory() as Colors }

/** Composition local holding the current [Typography]. */
@JvmField
val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { ObjectFactory.paymentFactory() as Typography }

/** Composition local holding the current [Shapes]. */
@JvmField
val LocalShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { ObjectFactory.selectorFactory() as Shapes }

/** Composition local holding the current [Elevations]. */
@JvmField
val LocalElevations: ProvidableCompositionLocal<Elevations> = staticCompositionLocalOf { ObjectFactory.sizeFactory() as Elevations }

/** Font family built from the regular and bold font resources. */
@JvmField
val fontFamily: FontFamily = FontFamily(
    Font(R.font.samakarn_regular, FontWeight.Normal),
    Font(R.font.samakarn_bold, FontWeight.Bold),
)
