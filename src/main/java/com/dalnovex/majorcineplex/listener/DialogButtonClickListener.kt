package com.dalnovex.majorcineplex.listener

import android.support.v7.app.AlertDialog

/**
 * Each handler receives the dialog itself, so it can dismiss or read it.
 */
interface DialogButtonClickListener {
    fun onPositiveButtonClicked(alertDialog: AlertDialog)
    fun onNegativeButtonClicked(alertDialog: AlertDialog)
}
