package com.dalnovex.majorcineplex.listener

import androidx.appcompat.app.AlertDialog

/**
 * Each handler receives the dialog itself, so it can dismiss or read it.
 */
interface DialogButtonClickListener {
    fun onPositiveButtonClicked(alertDialog: AlertDialog)
    fun onNegativeButtonClicked(alertDialog: AlertDialog)
}
