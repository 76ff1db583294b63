/*
 * Handles the geofence events delivered to the app as queued background work and turns each entry
 * into a landmark into a notification. onHandleWork reads the event from the intent and drops it
 * on error. For an enter event it matches each triggering geofence's request id against
 * Constant.BAY_AREA_LANDMARKS and picks the English or Thai name and message from the saved
 * language. sendNotification shows at most one notification per landmark name per day, keeping a
 * record list in SharedPreferenceHelper, and posts on its own channel on Android O and later. Exit
 * events are only logged. Work reaches the service through the companion's enqueueWork.
 */
package com.dalnovex.majorcineplex.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.support.v4.app.JobIntentService
import android.support.v4.app.NotificationCompat
import android.text.TextUtils
import android.util.Log

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity
import com.dalnovex.majorcineplex.model.response.CinemaLocation
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper

import java.text.SimpleDateFormat
import java.util.Date

class GeoService : JobIntentService() {
    private val TAG = "GeoService"
    /**
     * Shared by the channel created in sendNotification and the builder's setChannelId, so the two
     * must stay equal.
     */
    private val CHANNEL_ID = "channel_GPS"

    override fun onHandleWork(intent: Intent) {
        // The !! throws if the intent carries no geofencing data.
        val geofencingEvent = GeofencingEvent.fromIntent(intent)!!
        if (geofencingEvent.hasError()) {
            // The error code is used directly as a key or index into Constant.GEO_ERROR.
            Log.i(TAG,"Error : ${Constant.GEO_ERROR[geofencingEvent.errorCode]}")
            return
        }
        val geofenceTransition = geofencingEvent.geofenceTransition
        // Only enter transitions produce notifications; one event may carry several geofences, and
        // each one is handled in turn.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            val triggeringGeofences = geofencingEvent.triggeringGeofences
            for (geofence in triggeringGeofences!!) {
                // A linear scan takes the first landmark whose id equals the geofence's request
                // id; if none matches, the variable stays null and nothing is shown for that
                // geofence.
                var cinemaLangmark: CinemaLocation? = null
                Constant.BAY_AREA_LANDMARKS?.apply {
                    for (location in this) {
                        if (location.id == geofence.requestId) {
                            cinemaLangmark = location
                            break
                        }
                    }
                }
                cinemaLangmark?.apply {
                    // Any language value other than "en" falls through to the Thai fields; a
                    // missing name or message is sent as an empty string.
                    if (SharedPreferenceHelper.getInstance(applicationContext).currentLang == "en") {
                        sendNotification(this.nameEn ?: "", this.messageEn ?: "")
                    } else {
                        sendNotification(this.nameTh ?: "", this.messageTh ?: "")
                    }
                }
            }
        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            Log.i(TAG, "Exit location.")
        } else {
            // Log the error.
            Log.i(TAG, "Location invalid.")
        }
    }

    /**
     * Joins the request ids of the triggering geofences with ", ", so ids "a" and "b" give "a, b".
     */
    private fun getGeoInfo(geoTransition: Int, triggeringGeofences: List<Geofence>): String {
        val geofenceTransitionString = getTransitionString(geoTransition)
        val triggeringGeofencesIdsList = ArrayList<String?>()
        for (geofence in triggeringGeofences!!) {
            triggeringGeofencesIdsList.add(geofence.requestId)
        }
        return TextUtils.join(", ", triggeringGeofencesIdsList)
    }

    private fun sendNotification(notificationDetails: String, message: String) {
        // Each landmark is notified at most once per day.
        val currentGeoList = SharedPreferenceHelper.getInstance(this).geoRecordList
        // The key is the notification title, then "##", then today's date as yyyy-MM-dd. A second
        // entry into the same landmark on the same day builds the same key and returns early,
        // while the next day's date makes a new key.
        val geoItem = "$notificationDetails##${SimpleDateFormat("yyyy-MM-dd").format(Date())}"
        if (currentGeoList.contains(geoItem)) {
            return
        }
        currentGeoList.add(geoItem)
        // The whole list is written back, so every key recorded so far is stored again.
        SharedPreferenceHelper.getInstance(this).geoRecordList = currentGeoList
        val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an existing id does not create a duplicate, so calling this
            // on every notification is harmless.
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
        val intent = Intent(applicationContext, MainActivity::class.java)
        // Tapping the notification opens MainActivity; request code 0 with FLAG_UPDATE_CURRENT
        // reuses one PendingIntent for all these notifications.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationBuilder = NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.icon_app)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.icon_app))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentTitle(notificationDetails)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(CHANNEL_ID)
        }
        // The notification is dismissed when the user taps it.
        notificationBuilder.setAutoCancel(true)
        // The id is the millisecond clock cut to an Int, so notifications posted at different
        // moments usually get distinct ids and stack rather than replace one another.
        notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
    }

    /**
     * Enter and exit both map to an empty string; any other value gives "Unknown Transition".
     */
    private fun getTransitionString(transitionType: Int): String {
        return when (transitionType) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> ""
            Geofence.GEOFENCE_TRANSITION_EXIT -> ""
            else -> "Unknown Transition"
        }
    }

    companion object {
        private var JOB_ID = 573
        /**
         * JobIntentService needs the same job id on every enqueue for this service class, which
         * the fixed JOB_ID provides.
         */
        fun enqueueWork(context: Context, intent: Intent) {
            enqueueWork(context, GeoService::class.java, JOB_ID, intent)
        }
    }
}
