package app.account.ui

import kotlin.jvm.internal.Lambda

/**
 * Action whose invoke does nothing but return bu.a0_2.a. The single instance is shared.
 */
class NoOpAction2(i: Int) : Lambda<Any?>(i), ou.a_2 {

    override fun invoke(): Any? {
        return bu.a0_2.a
    }

    companion object {
        @JvmField
        val instance = NoOpAction2(0)
    }
}
