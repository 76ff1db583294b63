package app.account.ui

import kotlin.jvm.internal.Lambda

/**
 * Action whose invoke does nothing but return Unit. The single instance is shared.
 */
class NoOpAction2(i: Int) : Lambda<Any?>(i), Function0<Any?> {

    override fun invoke(): Any? {
        return Unit
    }

    companion object {
        @JvmField
        val instance = NoOpAction2(0)
    }
}
