/*
 * Supplies a new empty Rect on each call from one shared instance.
 */
package app.seatmap2

import android.graphics.Rect

class RectFactory : () -> Any? {
    override fun invoke(): Any? {
        return Rect()
    }

    companion object {
        @JvmField
        val instance: RectFactory = RectFactory()
    }
}
