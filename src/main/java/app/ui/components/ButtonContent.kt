/*
 * Draws one of two buttons, both 48 dp tall with corners rounded by 12 percent and using the theme
 * background as content color. Variant 0 gives an outlined button with a transparent container and
 * a 1.5 dp primary border; any other variant gives a button filled with the primary color. Each
 * passes its label to ButtonLabelContent with the matching variant.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.factories.ThemeAccessor

class ButtonContent(
    private val modifier: Modifier,
    private val theme: ThemeAccessor,
    private val onClick: () -> Unit,
    private val label: String,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            0 -> {
                // Skips the body when the changed-flag test matches and the composer allows
                // skipping, keeping the earlier button.
                if (p2 and 0xb == 2) {
                    if (p1.skipping) {
                        p1.skipToGroupEnd()
                        return
                    }
                }
                val buttonModifier = modifier.height(48.dp)
                val buttonShape = RoundedCornerShape(12)
                // Transparent container with background-colored content; the two disabled colors
                // are left unspecified.
                val buttonColors = ButtonDefaults.outlinedButtonColors(
                    Color.Transparent,
                    theme.getColors(p1).background,
                    Color.Unspecified, Color.Unspecified,
                    p1,
                )
                val border = BorderStroke(1.5.dp, SolidColor(theme.getColors(p1).primary))
                // The label lambda is kept across passes by composableLambda under its own key;
                // its variant 0 draws the text in primary so it matches the border.
                OutlinedButton(onClick, buttonModifier, false, buttonShape, buttonColors,
                    null, border, null, null,
                    composableLambda(p1, -869507586, true, ButtonLabelContent(theme, label, 0)),
                    p1, 805306368, 420)
            }
            else -> {
                if (p2 and 0xb == 2) {
                    if (p1.skipping) {
                        p1.skipToGroupEnd()
                        return
                    }
                }
                val buttonModifier = modifier.height(48.dp)
                val buttonShape = RoundedCornerShape(12)
                // Primary fills the container and the background color is used for content, the
                // reverse of the outlined button.
                val buttonColors = ButtonDefaults.buttonColors(
                    theme.getColors(p1).primary,
                    theme.getColors(p1).background,
                    Color.Unspecified, Color.Unspecified,
                    p1,
                )
                // No border is passed here; label variant 1 draws the text in the background color
                // so it contrasts with the primary fill.
                Button(onClick, buttonModifier, false, buttonShape, buttonColors,
                    null, null, null, null,
                    composableLambda(p1, -1427600132, true, ButtonLabelContent(theme, label, 1)),
                    p1, 805306368, 484)
            }
        }
    }
}
