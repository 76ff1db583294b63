/*
 * Suspends once to move the scroller to the entry just before the last one in the seats list, at
 * the captured float progress. invoke first builds a fresh copy through create, then runs that
 * copy's invokeSuspend, so state never leaks between runs. label records whether the single
 * suspension point has been passed.
 */
package app.ui.cinema2

import n0.k1_2
import n0.y3_2

import app.transition.j1_2

import androidx.navigation.NavBackStackEntry
/**
 * Moves the scroller towards the second-to-last entry using the current progress value.
 */
class SeatScrollSuspendLambda(
    val scroller: j1_2,
    val seatsState: y3_2,
    val progressValue: k1_2,
    completion: fu.e_2?,
) : hu.i_2(2, completion), ou.e_2 {

    /**
     * 0 means not yet started and 1 means resumed after scroller.m; any other value is rejected.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: fu.e_2?): fu.e_2 {
        return SeatScrollSuspendLambda(scroller, seatsState, progressValue, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument is cast but not stored, since the copy needs only the captured
        // fields.
        return (create(p1 as zu.c0_2, p2 as fu.e_2) as SeatScrollSuspendLambda).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = gu.a_2.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // The list needs at least two entries, otherwise the index is negative and the lookup
            // throws; with three entries index 1 is used.
            val targetEntry =
                (seatsState.value as List<*>)[(seatsState.value as List<*>).size - 2] as NavBackStackEntry
            val floatValue = progressValue.floatValue
            // label is set before the call so that a resumption after suspension takes the label 1
            // branch and only checks the result.
            label = 1
            if (scroller.m(floatValue, targetEntry, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
