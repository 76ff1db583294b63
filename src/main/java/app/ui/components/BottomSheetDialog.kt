/*
 * Holds a dialog's arguments so that the dialog can be recomposed on its own; invoking it replays
 * FontWeightPlaceholder.dialog with the stored values.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.factories.ThemeAccessor

class BottomSheetDialog(
    private val theme: ThemeAccessor,
    private val title: String,
    private val message: String,
    private val confirmLabel: String,
    private val dismissLabel: String,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val visible: Boolean,
    private val changedBits: Int,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {

        // The stored changed bits get bit 1 set before updateChangedFlags, and the flag argument
        // passed to invoke is not used.
        FontWeightPlaceholder.dialog(theme, title, message, confirmLabel, dismissLabel,
            onConfirm, onDismiss, visible, p1, updateChangedFlags(changedBits or 1), flags)
    }
}
