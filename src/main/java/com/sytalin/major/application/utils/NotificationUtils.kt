/*
 * Posts a notification that shows the given text under the app name as its title, and opens
 * SplashActivity when tapped. On Android O and later it first creates the notification channel and
 * tags the notification with it. The sound and vibrate flags are folded into the notification
 * defaults by getDefaults.
 */
package com.sytalin.major.application.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat

import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.SplashActivity
import com.dalnovex.majorcineplex.R

class NotificationUtils {
    /**
     * Every notification uses this one channel id.
     */
    private val CHANNEL_ID = "notification_default"

    fun sendNotification(notificationDetails: String, context: Context, isSoundOn: Boolean, isVibrate: Boolean) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val appName = context.getString(R.string.app_name)

        // Channels exist only from API 26. Creating an existing channel again does not change it,
        // so calling this on every send is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), importance)
            notificationManager.createNotificationChannel(channel)
        }

        val mApplication: MajorApplication? = MajorApplication.instance
        val intent = Intent(mApplication?.applicationContext, SplashActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, updated in place.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationBuilder = NotificationCompat.Builder(context).apply {
            setSmallIcon(com.dalnovex.majorcineplex.R.mipmap.icon_app)
            setLargeIcon(BitmapFactory.decodeResource(context.resources, com.dalnovex.majorcineplex.R.mipmap.icon_app))
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setContentTitle(appName)
            setContentText(notificationDetails)
            setContentIntent(pendingIntent)
            setDefaults(getDefaults(isSoundOn, isVibrate))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setChannelId(CHANNEL_ID)
            }
            // The notification is removed when the user taps it.
            setAutoCancel(true)
        }

        // The id is the current time in milliseconds cut to an Int, so sends in different
        // milliseconds get different ids and appear side by side instead of replacing each other.
        notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
    }

    /**
     * Both flags give DEFAULT_ALL. Sound only gives DEFAULT_SOUND or 0, which is DEFAULT_SOUND.
     * Neither gives 0, so no default sound or vibration.
     */
    private fun getDefaults(isSoundOn: Boolean, isVibrate: Boolean): Int {
        return when {
            isSoundOn && isVibrate -> Notification.DEFAULT_ALL
            else -> (if (isSoundOn) Notification.DEFAULT_SOUND else 0)
                    .or(if (isVibrate) Notification.DEFAULT_VIBRATE else 0)
        }
    }
}
