package com.dalnovex.majorcineplex.features.seat

import androidx.appcompat.app.AlertDialog

import com.dalnovex.majorcineplex.listener.DialogButtonClickListener

/**
 * Closes the activity on the negative button only. The positive button leaves it open.
 */
class FinishOnNegativeListener(private val activity: BaseTicketingActivity) : DialogButtonClickListener {

    override fun onPositiveButtonClicked(alertDialog: AlertDialog) {

    }

    override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
        activity.finish()
    }
}
