package com.dalnovex.majorcineplex.listener

import android.support.v7.app.AlertDialog

/**
 * Each handler receives the dialog itself, so it can dismiss or read it.
 */
interface DialogButtonClickListener {
    fun onPositiveButtonClicked(alertDialog: AlertDialog) { onPositiveButtonClicked() }
    fun onNegativeButtonClicked(alertDialog: AlertDialog) { onNegativeButtonClicked() }

    // The forms some older screens implement instead (without the dialog, or named ...Click), and a neutral
    // button with the text the dialog gives; each does nothing unless implemented. A listener implements the
    // dialog forms or these: the dialog forms call the no-argument ones.
    fun onPositiveButtonClicked() { onPositiveButtonClick() }
    fun onNegativeButtonClicked() { onNegativeButtonClick() }
    fun onPositiveButtonClick() {}
    fun onNegativeButtonClick() {}
    fun onNeutralButtonClicked(data: String) {}
}
