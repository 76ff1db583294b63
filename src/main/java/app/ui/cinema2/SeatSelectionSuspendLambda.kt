/*
 * Runs one back step of the seat screen as a restartable coroutine. The first pass resets progress
 * to 0 and passes the last and second-to-last entries to host.b().g. It then collects the flow
 * while a collector updates the loading and progress states. After collection, or on resumption,
 * it clears loading and hands the last entry to host.i. label and savedValue carry state across
 * the one suspension point.
 */
package app.ui.cinema2

import java.util.concurrent.CancellationException

import n0.k1_2
import n0.o1_2
import n0.y3_2

import androidx.navigation.NavBackStackEntry
/**
 * Collects the given progress flow, then pops the last entry; the loading state is reset
 * whether the collection completes or is cancelled.
 */
class SeatSelectionSuspendLambda(
    val host: i_2,
    val progressValue: k1_2,
    val seatsState: y3_2,
    val loadingState: o1_2,
    completion: fu.e_2?,
) : hu.i_2(2, completion), ou.e_2 {

    /**
     * 0 before the first run and 1 after the collection has suspended; other values throw.
     */
    var label: Int = 0

    // Holds the flow before the first run and the current entry while suspended.
    var savedValue: Any? = null

    override fun create(value: Any?, completion: fu.e_2?): fu.e_2 {
        val lambda = SeatSelectionSuspendLambda(host, progressValue, seatsState, loadingState, completion)
        // The incoming value, expected to be the flow, is stashed here so invokeSuspend can read
        // it on the first pass.
        lambda.savedValue = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as cv.j_2, p2 as fu.e_2) as SeatSelectionSuspendLambda).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = gu.a_2.COROUTINE_SUSPENDED
        val currentEntry: NavBackStackEntry
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            currentEntry = savedValue as NavBackStackEntry
            try {
                ResultKt.throwOnFailure(result)
            } catch (e: CancellationException) {
                loadingState.value = false
                return Unit
            }
        } else {
            ResultKt.throwOnFailure(result)
            val progress = savedValue as cv.j_2
            // Progress restarts at 0 for each run, before any collected value arrives.
            progressValue.floatValue = 0.0f
            // The !! throws if the list lookup yields null, so an empty seats list fails here.
            currentEntry = (cu.q_2.h0(seatsState.value as List<*>) as NavBackStackEntry?)!!
            host.b().g(currentEntry)
            // Like the scroll lambda, this needs at least two entries, or the index is negative.
            val previousEntry =
                (seatsState.value as List<*>)[(seatsState.value as List<*>).size - 2] as NavBackStackEntry
            host.b().g(previousEntry)
            try {
                val collector = d0.k_2(3, loadingState, progressValue)
                // The flow is no longer needed, so savedValue is reused for the entry that the
                // post-suspension path must finish with.
                savedValue = currentEntry
                label = 1
                // If the flow completes without suspending, control falls through to the final
                // block in this same call.
                if (progress.a(collector, this) === suspended) {
                    return suspended
                }
            } catch (e: CancellationException) {
                loadingState.value = false
                return Unit
            }
        }
        try {
            // Loading is cleared before host.i, so it is false even if that call is cancelled.
            loadingState.value = false
            host.i(currentEntry, false)
        } catch (e: CancellationException) {
            loadingState.value = false
        }
        return Unit
    }
}
