/*
 * Button handler for the popup shown when booking completion fails: positive finishes the
 * fragment's host activity if it is still attached, and negative does nothing.
 */
package com.dalnovex.majorcineplex.features.express

import android.support.v7.app.AlertDialog
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener

class TicketingCompleteDialogListener(private val fragment: MainExpressFragment) : DialogButtonClickListener {
    override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
        fragment.activity?.finish()
    }

    override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
    }
}
