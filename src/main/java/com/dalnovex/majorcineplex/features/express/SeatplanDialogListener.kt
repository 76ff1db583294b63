/*
 * Dialog button handler whose positive and negative callbacks are both empty, so clicking either
 * runs no extra code.
 */
package com.dalnovex.majorcineplex.features.express

import android.support.v7.app.AlertDialog
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener

class SeatplanDialogListener : DialogButtonClickListener {
    override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
    }

    override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
    }
}
