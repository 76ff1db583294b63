/*
 * Measures a string in a given style and draws it on a Canvas. A TextMeasurer is remembered and
 * rebuilt when the font resolver, density or layout direction changes. The measured layout is
 * remembered separately and measured again only when the text or style changes. Both are handed,
 * with the spacing, to a TextDrawAction for drawing.
 */
package app.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import app.ui.draw.TextDrawAction

@OptIn(InternalComposeApi::class)
class StyledTextContent(
    private val modifier: Modifier,
    private val text: String,
    private val style: TextStyle,
    private val spacing: Float,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {

        // When the changed-flag test matches and the composer may skip, nothing is composed and
        // the earlier Canvas stays.
        if (p2 and 0xb == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val fontFamilyResolver = p1.consume(LocalFontFamilyResolver)
            val density = p1.consume(LocalDensity)
            val layoutDirection = p1.consume(LocalLayoutDirection)
            // Text measurer with a cache of 8 entries, rebuilt when the environment changes.
            val measurerInvalid = p1.changed(fontFamilyResolver) or p1.changed(density) or
                p1.changed(layoutDirection) or p1.changed(8)
            // Each changed call records its value in a slot, so all four checks must run on every
            // pass in the same order; the non-short-circuiting or makes sure they do.
            var measurerSlot = p1.rememberedValue()
            if (measurerInvalid || measurerSlot === Composer.Empty) {
                measurerSlot = TextMeasurer(fontFamilyResolver, density, layoutDirection, 8)
                p1.updateRememberedValue(measurerSlot)
            }
            val textMeasurer = measurerSlot as TextMeasurer

            // The layout is measured on first composition and reused on later passes. Text
            // and style are keys of this slot.
            p1.startReplaceGroup(1390516631)
            // Only text and style are keys here: if only the measurer was rebuilt, the stored
            // layout is reused until the text or style changes.
            val layoutInvalid = p1.changed(text) or p1.changed(style)
            var layoutSlot = p1.rememberedValue()
            if (layoutInvalid || layoutSlot === Composer.Empty) {
                layoutSlot = textMeasurer.measure(text, style)
                p1.updateRememberedValue(layoutSlot)
            }
            val textLayout = layoutSlot as TextLayoutResult
            p1.endReplaceGroup()

            // Spacing is not a key of any slot; it goes straight to the draw action on each pass.
            Canvas(modifier, TextDrawAction(spacing, textLayout, textMeasurer, text, style), p1, 0)
        }
    }
}
