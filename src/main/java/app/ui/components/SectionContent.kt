/*
 * Replays either a HeaderRow.show call or an ActionPanel.show call, depending on which constructor
 * built the object. The fields are typed Any and shared between the two forms: theme holds a
 * ThemeAccessor or a PanelState, and painter, title and subtitle hold either a painter and two
 * strings or three callbacks. invoke chooses the branch by variant and casts the fields back to
 * the types that form stored.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.factories.ThemeAccessor
import app.ui.header.HeaderRow
import app.ui.panel.ActionPanel
import app.ui.state.PanelState

class SectionContent : Function2<Composer, Int, Unit> {

    /**
     * Set only by the constructors, 1 for the panel form and 0 for the header form; the casts in
     * invoke are correct only if this matches the stored field types.
     */
    private val variant: Int
    private val modifier: Modifier
    private val theme: Any
    private val painter: Any
    private val title: Any
    private val subtitle: Any
    private val changedBits: Int
    private val flags: Int

    constructor(
        modifier: Modifier,
        state: PanelState,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        onThird: () -> Unit,
        changedBits: Int,
        flags: Int,
    ) {
        variant = 1
        this.modifier = modifier
        // In the panel form, theme holds the state, and painter, title and subtitle hold the
        // first, second and third callbacks in that order.
        theme = state
        painter = onFirst
        title = onSecond
        subtitle = onThird
        this.changedBits = changedBits
        this.flags = flags
    }

    constructor(
        theme: ThemeAccessor,
        modifier: Modifier,
        painter: Painter,
        title: String,
        subtitle: String,
        changedBits: Int,
        flags: Int,
    ) {
        variant = 0
        this.theme = theme
        this.modifier = modifier
        this.painter = painter
        this.title = title
        this.subtitle = subtitle
        this.changedBits = changedBits
        this.flags = flags
    }

    override fun invoke(p1: Composer, p2: Int) {

        // Any variant other than 0 takes the panel branch, so its casts expect a PanelState and
        // three callbacks.
        when (variant) {
            0 -> HeaderRow.show(
                theme as ThemeAccessor, modifier, painter as Painter, title as String, subtitle as String,
                p1, updateChangedFlags(changedBits or 1), flags
            )

            else -> ActionPanel.show(
                modifier, theme as PanelState, painter as () -> Unit, title as () -> Unit, subtitle as () -> Unit,
                p1, updateChangedFlags(changedBits or 1), flags
            )
        }
    }
}
