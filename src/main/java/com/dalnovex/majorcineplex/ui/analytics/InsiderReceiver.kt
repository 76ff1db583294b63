/*
 * Relays a received broadcast by starting MainActivity in a new task, copying the broadcast's
 * "insiderData" string extra across.
 */
package com.dalnovex.majorcineplex.ui.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalnovex.majorcineplex.ui.main.MainActivity

class InsiderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        context ?: return
        // NEW_TASK is needed because the receiver's context is not an activity.
        context.startActivity(
            Intent(
                context,
                MainActivity::class.java,
            )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("insiderData", intent.getStringExtra("insiderData")),
        )
    }
}
