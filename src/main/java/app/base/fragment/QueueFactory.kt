/*
 * Zero-argument function with exactly two instances, fixed by the private constructor: FACTORY and
 * FALSE_FACTORY.
 */
package app.base.fragment

import java.util.concurrent.LinkedBlockingQueue
import kotlin.jvm.internal.Lambda

class QueueFactory private constructor(private val id: Int) : Lambda<Any?>(0), Function0<Any?> {

    companion object {
        @JvmField
        val FACTORY = QueueFactory(0)
        @JvmField
        val FALSE_FACTORY = QueueFactory(1)
    }


    /**
     * Id 0 yields a new, empty queue on every call; any other id yields false.
     */
    override fun invoke(): Any? = when(id) {
        0 -> LinkedBlockingQueue<Any>()
        else -> false
    }
}
