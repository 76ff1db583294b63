/*
 * Returns a fade-out exit transition lasting 700 milliseconds and ignores its argument; INSTANCE
 * is shared so callers reuse one object.
 */
package app.ui.cinema2

import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Lambda

class FadeOutSpecLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return fadeOut(tween(700))
    }

    companion object {
        @JvmField
        val INSTANCE = FadeOutSpecLambda(1)
    }
}
