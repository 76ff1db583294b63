/*
 * Holds the arguments of a BackNavigator.show call so it can be run again on its own; invoking it
 * replays that call with the stored values.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.factories.ThemeAccessor

class IndicatorContent(
    private val theme: ThemeAccessor,
    private val modifier: Modifier,
    private val text: String,
    private val style: TextStyle,
    private val spacing: Float,
    private val changedBits: Int,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {

        // The stored changed bits get bit 1 set before updateChangedFlags; the flag argument
        // passed to invoke is not used.
        BackNavigator.show(
            theme, modifier, text, style, spacing,
            p1, updateChangedFlags(changedBits or 1), flags
        )
    }
}
