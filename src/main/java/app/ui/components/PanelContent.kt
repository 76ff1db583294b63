/*
 * Replays one of two calls with the same stored theme, modifier, text and click handler: variant 0
 * goes to SnackbarMessageContent.show and any other variant to BottomSheetDialogContent.show.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.factories.ThemeAccessor

class PanelContent(
    private val theme: ThemeAccessor,
    private val modifier: Modifier,
    private val text: String,
    private val onClick: () -> Unit,
    private val changedBits: Int,
    private val flags: Int,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {

        // Both branches set bit 1 of the stored changed bits through updateChangedFlags and ignore
        // the flag argument passed to invoke.
        when (variant) {
            0 -> SnackbarMessageContent.show(
                theme, modifier, text, onClick,
                p1, updateChangedFlags(changedBits or 1), flags
            )

            else -> BottomSheetDialogContent.show(
                theme, modifier, text, onClick,
                p1, updateChangedFlags(changedBits or 1), flags
            )
        }
    }
}
