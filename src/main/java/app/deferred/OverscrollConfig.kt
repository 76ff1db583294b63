package app.deferred

import t3.o2_2

/** Glow colour and draw padding used when drawing overscroll. */
class OverscrollConfig {
    val glowColor: Long = androidx.compose.ui.graphics.a_2.c(4284900966L)
    val drawPadding: z.l0_2 = z.m0_2(0f, 0f, 0f, 0f)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (OverscrollConfig::class.java != other?.javaClass) {
            return false
        }
        other as OverscrollConfig
        // Glow colours are compared with g1.t_2.c rather than with ==.
        if (!g1.t_2.c(glowColor, other.glowColor)) {
            return false
        }
        if (drawPadding != other.drawPadding) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hash is glowColor.hashCode() * 31 + drawPadding.hashCode(), built from the same two
        // fields equals compares.
        val result = glowColor.hashCode() * 31
        return drawPadding.hashCode() + result
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        o2_2.s(glowColor, builder, ", drawPadding=")
        return builder.append(drawPadding).append(')').toString()
    }
}
