/*
 * Forwards its captured fields to ClickableTextRowLambda, passing the received o_2 through and
 * deriving the flag from startFlag.
 */
package ui.widgets

import components.ClickableTextRowLambda
import e2.k0_2
import n0.o_2
import n0.u_2
import ou.f_2

/** Re-runs [ClickableTextRowLambda] with the captured arguments. */
class ClickableTextRowDelegate(
    private val modifier: z0.o_2,
    private val titleTextOverride: String,
    private val titleTextDirect: k0_2,
    private val secondaryText: String,
    private val secondaryText2: k0_2,
    private val pathOverride: f_2,
    private val arrowChevron2: Boolean,
    private val startFlag: Int,
    private val endFlag: Int,
) : (o_2, Int) -> Unit {

    /**
     * p2 is ignored; startFlag or 1 sets the low bit before u_2.p, e.g. 4 becomes 5, and endFlag
     * passes unchanged.
     */
    override operator fun invoke(p1: o_2, p2: Int) {
        ClickableTextRowLambda(
            modifier, titleTextOverride, titleTextDirect, secondaryText, secondaryText2,
            pathOverride, arrowChevron2, p1, u_2.p(startFlag or 1), endFlag
        )
    }
}
