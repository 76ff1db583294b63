package app.ui.cinema2

import kotlin.jvm.internal.Lambda

class FadeInSpecLambda(arity: Int) : Lambda<Any?>(arity), ou.c_2 {

    /**
     * The argument is ignored, so every call yields the same 700 spec.
     */
    override fun invoke(p1: Any?): Any? {
        return androidx.compose.animation.a_2.b(v.e_2.j(700, 0, null, 6))
    }

    companion object {
        @JvmField
        val INSTANCE = FadeInSpecLambda(1)
    }
}
