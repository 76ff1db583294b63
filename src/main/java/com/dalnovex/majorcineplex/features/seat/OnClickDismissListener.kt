/*
 * Singleton dialog dismiss listener whose onDismiss returns at once, so a dismissed dialog
 * triggers nothing here.
 */
package com.dalnovex.majorcineplex.features.seat

import android.content.DialogInterface

object OnClickDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
