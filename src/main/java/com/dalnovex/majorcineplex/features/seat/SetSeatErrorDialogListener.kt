/*
 * Dialog buttons for a failed set-seat call. Positive dismisses the dialog and, for result code 8,
 * asks for the seats plan again.
 */
package com.dalnovex.majorcineplex.features.seat

import android.support.v7.app.AlertDialog

import com.dalnovex.majorcineplex.listener.DialogButtonClickListener

@Suppress("DEPRECATION")
internal class SetSeatErrorDialogListener(private val outer: SetSeatConsumer,
                                          private val resultCode: Int?) : DialogButtonClickListener {
    /**
     * The negative button does nothing, not even dismiss.
     */
    override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
    }

    override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
        if (resultCode != null) {
            // Code 8 reloads the plan with the same booking; a null code or any other code only
            // dismisses.
            if (resultCode == 8) {
                outer.activity.requestSeatsPlanData(bookingObject = outer.bookingObject)
            }
        }
        alertDialog.dismiss()
    }
}
