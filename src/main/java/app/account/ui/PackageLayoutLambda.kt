/*
 * Acts as either a ConstraintLayout constraint block or a content-draw callback, depending on the
 * variant fixed by one of six shared instances. invoke sends variants 2 and 5 to drawing by
 * casting to ContentDrawScope, and it casts every other variant to ConstrainScope. Callers must
 * therefore pass the scope matching the instance, or the cast throws.
 */
package app.account.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class PackageLayoutLambda private constructor(
    private val variant: Int,
) : (Any) -> Unit {
    private fun constrain(scope: ConstrainScope) {
        when (this.variant) {
            // Variants 0 and 3 pin the child to the parent's bottom edge and the remaining
            // constraint variants pin it to the top. Each links start and end to the parent,
            // centring the child horizontally.
            0 -> {
                scope.bottom.linkTo(anchor = scope.parent.bottom)
                scope.start.linkTo(anchor = scope.parent.start)
                scope.end.linkTo(anchor = scope.parent.end)
            }
            1 -> {
                scope.top.linkTo(anchor = scope.parent.top)
                scope.start.linkTo(anchor = scope.parent.start)
                scope.end.linkTo(anchor = scope.parent.end)
            }
            3 -> {
                scope.bottom.linkTo(anchor = scope.parent.bottom)
                scope.start.linkTo(anchor = scope.parent.start)
                scope.end.linkTo(anchor = scope.parent.end)
            }
            else -> {
                scope.top.linkTo(anchor = scope.parent.top)
                scope.start.linkTo(anchor = scope.parent.start)
                scope.end.linkTo(anchor = scope.parent.end)
            }
        }
    }

    private fun drawContent(scope: ContentDrawScope) {
        when (this.variant) {
            2 -> {
                // With no radius or centre given, the circle uses half the shorter side at the
                // centre, so a 40 by 30 px area gets a 15 px radius.
                scope.drawCircle(color = Color(0xFF3A3A3C))
                scope.drawContent()
            }
            else -> {
                // At density 2 the 4dp corners become 8px, and the shape is drawn before
                // drawContent so it sits behind the content.
                val cornerRadius = with(scope) { 4.dp.toPx() }
                scope.drawRoundRect(
                    color = Color(0x20787880),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                )
                scope.drawContent()
            }
        }
    }

    override fun invoke(p1: Any) {
        when (this.variant) {
            2 -> drawContent(p1 as ContentDrawScope)
            5 -> drawContent(p1 as ContentDrawScope)
            else -> constrain(p1 as ConstrainScope)
        }
    }

    internal companion object {
        internal val ModeZero = PackageLayoutLambda(0)
        internal val ModeOne = PackageLayoutLambda(1)
        internal val ModeTwo = PackageLayoutLambda(2)
        internal val ModeThree = PackageLayoutLambda(3)
        internal val ModeFour = PackageLayoutLambda(4)
        internal val ModeFive = PackageLayoutLambda(5)
    }
}
