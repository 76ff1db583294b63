/*
 * Forwards each two-argument call to uq.g_2.c with the stored values, always setting the lowest
 * bit of changedFlags.
 */
package app.ui.callbacks

import kotlin.jvm.internal.Lambda
import n0.o_2

class ComposableCallLambda(
    val sourceChanged: Boolean,
    val action: Function2<Any?, Any?, Any?>,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<o_2, Int, Unit> {

    override fun invoke(p1: o_2, p2: Int) {
        uq.g_2.c(sourceChanged, action, p1, changedFlags or 1, defaultFlags)
    }

}
