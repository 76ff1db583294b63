package app.ui.components

import androidx.compose.material.ModalBottomSheetValue

/**
 * Accepts every value when preventDismiss is false; otherwise it refuses only Hidden.
 */
fun confirmValueChange(preventDismiss: Boolean): (ModalBottomSheetValue) -> Boolean = { newValue: ModalBottomSheetValue ->
    !preventDismiss || newValue != ModalBottomSheetValue.Hidden
}
