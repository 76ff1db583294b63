/*
 * Turns Firebase Cloud Messaging callbacks into app actions: a new token triggers registration
 * through UserManager if no push token is stored yet, and each non-empty data message becomes a
 * system notification while the remind-me preference is on. sendPushNotification reads text from
 * the payload and packs it into a Bundle for SplashActivity behind a one-shot PendingIntent. It
 * then adds a large icon from getImage, registers the channel on Android O and later, and posts
 * the notification.
 */
package com.dalnovex.majorcineplex.firebase.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.support.v4.app.NotificationCompat
import android.util.Log

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.SplashActivity
import com.dalnovex.majorcineplex.model.user.UserManager
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper

import org.koin.android.ext.android.getKoin

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val TAG = "Firebase"

    private val CHANNEL_ID = "MAJOR_CHANNEL"
    /**
     * Resolved from the Koin root scope on first access, so Koin must be started before the first
     * callback that reads it.
     */
    val mSharedPreference : SharedPreferenceHelper by lazy {
        getKoin().rootScope.get<SharedPreferenceHelper>(SharedPreferenceHelper::class, null, null)
    }
    val mUserManager : UserManager by lazy {
        getKoin().rootScope.get<UserManager>(UserManager::class, null, null)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i(TAG,"Token " + token)
        // Registration runs only while no token is saved; a token rotation after one is stored is
        // logged but not re-registered here.
        if(mSharedPreference.pushToken == null) {
            mUserManager.regPushToken(this)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Log.i(TAG,"onMessageReceived")
        // Check if message contains a data payload.
        remoteMessage?.data?.let {
            // Notification-only messages with an empty data map never reach sendPushNotification.
            if(it.isNotEmpty() && SharedPreferenceHelper.getInstance(this).isRemindMe) {
                sendPushNotification(it)
            }
        }

    }

    private fun sendPushNotification(data: Map<String, String>) {
        Log.i(TAG,"Data : "+ data)

        // The message comes from "body", falling back to "MSG", then to an empty string; for
        // example {"MSG":"Hi"} gives the message "Hi" with the app name as title.
        var message = if (!data["body"].isNullOrEmpty())  data["body"] else ""
        if(message.isNullOrEmpty()){
            message = if(!data["MSG"].isNullOrEmpty())  data["MSG"] else ""
        }
        val title = if (!data["title"].isNullOrEmpty())  data["title"] else getString(R.string.app_name)
        val deepLink = data["deep_link"]
        val notificationId = data["notification_id"]
        val attachmentUrl: String? = data["attachment-url"]

        val trimmed = message?.trim()
        // Only the first non-empty key is used, so a body of "   " wins over MSG, trims to empty,
        // and no notification is posted.
        if (!trimmed.isNullOrEmpty()) {
            val intent = Intent(this, SplashActivity::class.java)
            // set pending intent send data to splash activity and add action in splash activity
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            val bundle = Bundle()
            // The timestamp records when the push was handled, so SplashActivity can read it
            // alongside the message, deep link and notification id.
            bundle.putString("pushTimestamp",System.currentTimeMillis().toString())
            bundle.putString("message",message)
            bundle.putString("deepLink",deepLink)
            bundle.putString("notificationId",notificationId)

            intent.putExtra("pushData",bundle)

            // The current millis, truncated to Int, serve as the request code, so each push gets
            // its own PendingIntent instead of reusing an earlier one's extras.
            val pendingIntent = PendingIntent.getActivity(
                this, System.currentTimeMillis().toInt(), intent,
                PendingIntent.FLAG_ONE_SHOT
            )

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.icon_app)
                .setContentTitle(title)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

            notificationBuilder.setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            try {
                // getImage blocks until Glide finishes or fails, and on any failure it returns the
                // app icon instead.
                val bitmap = getImage(attachmentUrl?:"")
                notificationBuilder.setLargeIcon(bitmap)
            }catch (e : Exception){
                e.printStackTrace()
            }

            // Notification channels exist only from Android O, so only that branch registers
            // CHANNEL_ID, and it does so before notify is called.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    notificationBuilder.setSmallIcon(R.mipmap.icon_app)
                    try {
                        val bitmap = getImage(attachmentUrl?:"")
                        notificationBuilder.setLargeIcon(bitmap)
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }else{
                    notificationBuilder.setSmallIcon(R.mipmap.icon_app)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val name = getString(R.string.app_name)
                    notificationManager.createNotificationChannel(
                        NotificationChannel(
                            CHANNEL_ID,
                            name,
                            NotificationManager.IMPORTANCE_DEFAULT
                        ).apply {
                            description = ""
                        })
                }
            }

            // The id is also derived from the time, so successive pushes stack as separate
            // notifications instead of replacing each other.
            notificationManager.notify(
                System.currentTimeMillis().toInt(),
                notificationBuilder.build()
            )
        }
    }

    /**
     * Returns the bitmap at iconUrl, or the decoded app icon when the URL is empty or loading
     * throws.
     */
    private fun getImage(iconUrl: String) : Bitmap{
        return try {
            if(iconUrl.isNotEmpty()) {
                Glide.with(this)
                    .asBitmap()
                    .load(iconUrl)
                    .error(R.mipmap.icon_app)
                    .submit()
                    .get()
            }else{
                BitmapFactory.decodeResource(resources, R.mipmap.icon_app)
            }

        } catch (e: Exception) {
            BitmapFactory.decodeResource(resources, R.mipmap.icon_app)
        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMUserManagerCall") fun getMUserManager(): UserManager = mUserManager
}
