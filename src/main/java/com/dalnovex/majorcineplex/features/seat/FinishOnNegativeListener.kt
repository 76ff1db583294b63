/*
 * Dialog button handler that closes the given ticketing activity when the negative button is
 * pressed and does nothing on positive.
 */
package com.dalnovex.majorcineplex.features.seat

import android.support.v7.app.AlertDialog

import com.dalnovex.majorcineplex.listener.DialogButtonClickListener

class FinishOnNegativeListener(private val activity: BaseTicketingActivity) : DialogButtonClickListener {

    override fun onPositiveButtonClicked(alertDialog: AlertDialog) {

    }

    override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
        activity.finish()
    }
}
