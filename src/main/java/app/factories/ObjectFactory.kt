package app.factories

import androidx.compose.ui.graphics.Color
import androidx.compose.material3.ShapeDefaults
import androidx.compose.ui.text.TextStyle

/**
 * kind picks the bundle invoke builds; every slot in a bundle shares one default value, with sizes
 * starting as NaN.
 */
class ObjectFactory(val kind: Int) : Function0<Any> {
    operator override fun invoke(): Any = when (kind) {
        0 -> Color.Unspecified.let { ThemeColors(it, it, it, it, it, it, it, it, it, it) }
        1 -> ThemeSizes(Float.NaN, Float.NaN)
        2 -> ShapeDefaults.defaultShape.let { ThemeShapes(it, it, it, it, it) }
        else -> TextStyle.Default.let { Typography(it, it, it, it, it, it, it, it) }
    }

    companion object {
        val configFactory = ObjectFactory(0)
        val sizeFactory = ObjectFactory(1)
        val selectorFactory = ObjectFactory(2)
        val paymentFactory = ObjectFactory(3)
    }
}
