/*
 * Returns a placeholder theme value picked by kind: 0 gives Colors of ten Color.Unspecified, 1
 * Elevations of two NaN, 2 Shapes of five zero-radius corners, and anything else Typography of
 * eight TextStyle.Default. The companion holds one instance per kind.
 */
package app.factories

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

class ObjectFactory(val kind: Int) : Function0<Any> {
    operator override fun invoke(): Any = when (kind) {
        0 -> Color.Unspecified.let { Colors(it, it, it, it, it, it, it, it, it, it) }
        1 -> Elevations(Float.NaN, Float.NaN)
        2 -> RoundedCornerShape(0.dp).let { Shapes(it, it, it, it, it) }
        else -> TextStyle.Default.let { Typography(it, it, it, it, it, it, it, it) }
    }

    companion object {
        val configFactory = ObjectFactory(0)
        val sizeFactory = ObjectFactory(1)
        val selectorFactory = ObjectFactory(2)
        val paymentFactory = ObjectFactory(3)
    }
}
