package ui.widgets

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Reusable `constrainAs` blocks; every variant anchors the child to its parent.
 */
class ConstraintBlock(private val variant: Int) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // Any variant other than 0, 1 or 2 takes the else branch, so it behaves like 3.
        when (variant) {
            0 -> { // parent top, 16dp from parent start
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start, 16.dp)
            }
            1 -> { // 76dp below parent top, 32dp from both sides
                scope.top.linkTo(scope.parent.top, 76.dp)
                scope.start.linkTo(scope.parent.start, 32.dp)
                scope.end.linkTo(scope.parent.end, 32.dp)
            }
            2 -> { // parent top and start
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
            }
            else -> { // parent top, bottom and end
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(scope.parent.end)
            }
        }
    }

    companion object {
        /**
         * centeredConstraints pins top and start with a 16dp inset. verticalConstraints pins top,
         * bottom and end. All four are shared instances, never rebuilt.
         */
        val centeredConstraints   = ConstraintBlock(0)
        val spacedConstraints     = ConstraintBlock(1)
        val fullWidthConstraints  = ConstraintBlock(2)
        val verticalConstraints   = ConstraintBlock(3)
    }
}
