/*
 * Draws a button label in the theme's button typography, choosing the color by variant: primary
 * for variant 0, which matches the outlined button's border, and the theme background for any
 * other value, which matches the filled button's content color. Each branch first skips when the
 * changed-flag test matches and the composer can skip.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.factories.ThemeAccessor

class ButtonLabelContent(
    private val theme: ThemeAccessor,
    private val label: String,
    private val variant: Int,
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(text: RowScope, p2: Composer, p3: Int) {
        when (variant) {
            // Label of the outlined button.
            0 -> {
                if (p3 and 0x51 == 16) {
                    if (p2.skipping) {
                        p2.skipToGroupEnd()
                        return
                    }
                }
                // Typography and colors are read through the composer on each pass, so a theme
                // change shows on the next recomposition.
                val labelStyle = theme.getTypography(p2).button
                val labelColor = theme.getColors(p2).primary
                Text(
                    label, null,
                    labelColor,
                    0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null,
                    labelStyle,
                    p2, 0, 0, 65530,
                )
            }
            // Label of the filled button.
            else -> {
                if (p3 and 0x51 == 16) {
                    if (p2.skipping) {
                        p2.skipToGroupEnd()
                        return
                    }
                }
                val labelStyle = theme.getTypography(p2).button
                // Background color so the text stands out on the primary container of the filled
                // button.
                val labelColor = theme.getColors(p2).background
                Text(
                    label, null,
                    labelColor,
                    0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null,
                    labelStyle,
                    p2, 0, 0, 65530,
                )
            }
        }
    }
}
