/*
 * Holds a fixed overscroll glow colour and zero draw padding on every side, with equality, hashing
 * and text built from those two fields.
 */
package app.deferred

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Glow colour and draw padding used when drawing overscroll. */
class OverscrollConfig {
    val glowColor: Color = Color(4284900966L)
    val drawPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires an exact class match, so an instance of a subclass never compares equal.
        if (OverscrollConfig::class.java != other?.javaClass) {
            return false
        }
        other as OverscrollConfig
        if (glowColor != other.glowColor) {
            return false
        }
        if (drawPadding != other.drawPadding) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 times the colour hash plus the padding hash, so equal configs give equal
        // hashes.
        val result = glowColor.hashCode() * 31
        return drawPadding.hashCode() + result
    }

    override fun toString(): String {
        // The text takes the form OverscrollConfiguration(glowColor=…, drawPadding=…).
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        builder.append(glowColor).append(", drawPadding=")
        return builder.append(drawPadding).append(')').toString()
    }
}
