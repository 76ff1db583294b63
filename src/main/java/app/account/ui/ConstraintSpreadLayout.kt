/*
 * Applies one of eleven fixed constraint recipes to a ConstraintLayout child. The recipe is chosen
 * by the integer context set at construction, and it places the child against the reference
 * semantics and the parent. Instances go where a ConstrainScope lambda is expected, so the layout
 * calls invoke with the child's scope. No state is kept between calls, so one context always gives
 * the same links.
 */
package app.account.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstraintSpreadLayout(
    private val semantics: ConstrainedLayoutReference,
    private val context: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Contexts 0 and 1 both put the child 12dp below the reference, and 1 also centres it
        // horizontally on the reference by linking both start and end.
        when (this.context) {
            0 -> scope.top.linkTo(semantics.bottom, 12.dp)
            1 -> {
                scope.top.linkTo(semantics.bottom, 12.dp)
                scope.start.linkTo(semantics.start)
                scope.end.linkTo(semantics.end)
            }
            // Top and bottom link to the parent and no height is set, so the child stays
            // wrap-content and is centred vertically, 24dp right of the reference.
            2 -> {
                scope.start.linkTo(semantics.end, 24.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }
            3 -> {
                scope.start.linkTo(semantics.end, 16.dp)
                scope.top.linkTo(scope.parent.top, 16.dp)
                scope.bottom.linkTo(scope.parent.bottom, 16.dp)
                // Fill-to-constraints stretches the height between both anchors, so in a 100dp
                // parent the child is 100 - 16 - 16 = 68dp tall.
                scope.height = Dimension.fillToConstraints
            }
            4 -> {
                scope.start.linkTo(semantics.end)
                scope.top.linkTo(scope.parent.top, 16.dp)
                scope.bottom.linkTo(scope.parent.bottom, 16.dp)
                scope.end.linkTo(scope.parent.end, 16.dp)
                scope.height = Dimension.fillToConstraints
            }
            5 -> {
                scope.start.linkTo(semantics.start)
                scope.top.linkTo(semantics.bottom, 16.dp)
            }
            6 -> {
                scope.start.linkTo(semantics.end)
                scope.top.linkTo(semantics.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.height = Dimension.fillToConstraints
            }
            7 -> {
                scope.start.linkTo(semantics.start)
                scope.end.linkTo(semantics.end)
                scope.bottom.linkTo(scope.parent.bottom, 16.dp)
            }
            8 -> {
                scope.start.linkTo(semantics.end, 76.dp)
                scope.top.linkTo(scope.parent.top, 16.dp)
                scope.bottom.linkTo(scope.parent.bottom, 16.dp)
                scope.height = Dimension.fillToConstraints
            }
            9 -> {
                scope.start.linkTo(semantics.end, 16.dp)
                scope.top.linkTo(scope.parent.top, 16.dp)
                scope.bottom.linkTo(scope.parent.bottom, 16.dp)
                scope.height = Dimension.fillToConstraints
            }
            10 -> {
                scope.start.linkTo(semantics.end, 24.dp)
                scope.top.linkTo(scope.parent.top, 16.dp)
                scope.bottom.linkTo(scope.parent.bottom, 16.dp)
                scope.end.linkTo(scope.parent.end, 16.dp)
                scope.height = Dimension.fillToConstraints
            }
            else -> {
                // Any other context, negative ones included, only pins start to the reference's
                // end and top to the parent's top.
                scope.start.linkTo(semantics.end)
                scope.top.linkTo(scope.parent.top)
            }
        }
    }
}
