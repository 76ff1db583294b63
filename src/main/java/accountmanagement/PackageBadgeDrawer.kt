/*
 * Draws a filled rounded rectangle in the given color behind a node's content, for use with
 * drawWithContent. The corner radius is picked by drawerInt.
 */
package accountmanagement

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

class PackageBadgeDrawer(
    private val badgeColor: Color,
    private val drawerInt: Int,
) :
    (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        // Values 0 and 1 both give a 24 dp corner radius, and any other value, negatives included,
        // gives 7 dp.
        when (drawerInt) {
            0 -> contentDrawScope.apply {
                val radius = 24.dp.toPx()
                drawRoundRect(
                    color = badgeColor,
                    cornerRadius = CornerRadius(radius, radius)
                )
                // Content is drawn after the rectangle, so the badge color sits behind the text;
                // reversing the order would cover the content.
                drawContent()
            }

            1 -> contentDrawScope.apply {
                val radius = 24.dp.toPx()
                drawRoundRect(
                    color = badgeColor, cornerRadius = CornerRadius(radius, radius)
                )
                drawContent()
            }

            else -> contentDrawScope.apply {
                val radius = 7.dp.toPx()
                drawRoundRect(
                    color = badgeColor, cornerRadius = CornerRadius(radius, radius)
                )
                drawContent()
            }
        }
    }
}
