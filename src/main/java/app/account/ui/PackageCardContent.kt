/*
 * Renders a full-width label for an expired account package over the app background colour.
 * PackageLayoutLambda.ModeZero pins the label along the bottom of an enclosing ConstraintLayout.
 * The class is a composable function object: invoke casts its argument to ConstraintLayoutScope
 * and passes it to Render. Each of the three shared instances fixes the variant that decides
 * whether anything appears.
 */
package app.account.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dalnovex.majorcineplex.R
import app.factories.LocalColors
import app.factories.LocalTypography
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class PackageCardContent private constructor(
    private val variant: Int,
) : @Composable (Any) -> Unit {
    @Composable
    internal fun Render(
        scope: ConstraintLayoutScope,
    ) {
        // Variant 0 emits nothing here and invoke already skips variant 1, so of the shared
        // instances only ModeTwo shows the label.
        when (this.variant) {
            0 -> Unit
            else -> {
                val colors = LocalColors.current
                val typography = LocalTypography.current
                val background = colors.background
                // The draw callback is rebuilt only when the background colour changes.
                val drawAction: DrawScope.() -> Unit = remember(background) { { drawRect(background) } }
                val constrained = with(scope) {
                    // createRef makes a new reference on each composition of this branch, and
                    // ModeZero links its bottom, start and end to the parent.
                    Modifier.constrainAs(createRef(), PackageLayoutLambda.ModeZero)
                }
                Box(
                    modifier = constrained.fillMaxWidth().drawBehind(drawAction),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(id = R.string.m_generation_account_package_expired),
                        modifier = Modifier.padding(horizontal = 7.dp, vertical = 5.dp),
                        style = typography.labelStyle,
                    )
                }
            }
        }
    }

    @Composable
    override fun invoke(
        p1: Any,
    ) {
        when (this.variant) {
            // An argument that is not a ConstraintLayoutScope throws ClassCastException for every
            // variant except 1.
            0 -> Render(p1 as ConstraintLayoutScope)
            1 -> Unit
            else -> Render(p1 as ConstraintLayoutScope)
        }
    }

    internal companion object {
        internal val ModeZero = PackageCardContent(0)
        internal val ModeOne = PackageCardContent(1)
        internal val ModeTwo = PackageCardContent(2)
    }
}
