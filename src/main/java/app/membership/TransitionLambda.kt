/*
 * Maps an enter/exit transition state to a fade or scale value: kind 0 yields the fade spec, 1 the
 * fade alpha, 2 the scale spec, and any other kind the scale factor. firstHolder supplies the
 * entering side and secondHolder the exiting side.
 */
package app.membership

import androidx.compose.animation.a_2
import app.transition.CinemaInfoJsonSerializerHolder

class TransitionLambda(
    val firstHolder: MyContactRequestSerializer,
    val secondHolder: AddressRequestSerializer,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> animationSpecFor(o as CinemaInfoJsonSerializerHolder)
        1 -> scaleFor(o as BalanceState)
        2 -> animationSpecFor(o as CinemaInfoJsonSerializerHolder)
        else -> scaleFor(o as BalanceState)
    }

    fun animationSpecFor(y: CinemaInfoJsonSerializerHolder) = run {
        val postExit = BalanceState.PostExit
        val visible = BalanceState.Visible
        val preEnter = BalanceState.PreEnter
        when (kind) {
            // A PreEnter-to-Visible segment reads firstHolder and a Visible-to-PostExit segment
            // reads secondHolder; any other segment, or a missing fade or scale entry, falls back
            // to a_2.b.
            0 -> if (y.isTransitioning(preEnter, visible)) firstHolder.data.fade?.animationSpec ?: a_2.b
            else if (y.isTransitioning(visible, postExit)) secondHolder.data.fade?.animationSpec ?: a_2.b else a_2.b
            else -> if (y.isTransitioning(preEnter, visible)) firstHolder.data.scale?.animationSpec ?: a_2.b
            else if (y.isTransitioning(visible, postExit)) secondHolder.data.scale?.animationSpec ?: a_2.b else a_2.b
        }
    }

    fun scaleFor(h: BalanceState): Float = when (kind) {
        // Visible is always 1. A firstHolder fade alpha of 0.3 gives 0.3 at PreEnter, and a
        // missing entry gives 1.
        1 -> when(h) {
            BalanceState.PreEnter -> firstHolder.data.fade?.alpha ?: 1f
            BalanceState.Visible -> 1f
            BalanceState.PostExit -> secondHolder.data.fade?.alpha ?: 1f
        }
        else -> when(h) {
            BalanceState.PreEnter -> firstHolder.data.scale?.scale ?: 1f
            BalanceState.Visible -> 1f
            BalanceState.PostExit -> secondHolder.data.scale?.scale ?: 1f
        }
    }
}
