/*
 * Runs as both a scheduled job and a started service that follows the device's location and posts
 * a local notification when the device comes within a cinema's radius. onCreate builds a
 * LocationUpdatesComponent with this service as its callback. onStartCommand takes the cinema list
 * from the "results" bundle extra and starts updates. Each fix then arrives in onLocationUpdate,
 * which measures the distance to every cinema that has coordinates and a radius. The
 * notified-cinema list kept in SharedPreferenceHelper stops any cinema id from being notified
 * twice.
 */
package com.dalnovex.majorcineplex.tracker

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.support.v4.app.NotificationCompat
import android.util.Log

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.SplashActivity
import com.dalnovex.majorcineplex.model.response.CinemaLocation
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper
import com.dalnovex.majorcineplex.utils.Utils

class LocationUpdatesService : JobService(), LocationUpdatesComponent.ILocationProvider {

  private val CHANNEL_ID = "MAJOR_CHANNEL"

  private var locationUpdatesComponent: LocationUpdatesComponent? = null
  private var mCinemaLocationResults: ArrayList<CinemaLocation>? = null

  override fun onStartJob(params: JobParameters): Boolean {
    Log.i(TAG, "onStartJob....")
    // Each start re-schedules this same job through Utils.scheduleJob; returning true tells
    // JobScheduler that work is still going on.
    Utils.scheduleJob(applicationContext, LocationUpdatesService::class.java)

    return true
  }

  override fun onStopJob(params: JobParameters): Boolean {
    Log.i(TAG, "onStopJob....")
    // The !! relies on onCreate having already built the component; returning false asks
    // JobScheduler not to retry the job.
    locationUpdatesComponent!!.onStop()
    return false
  }


  override fun onCreate() {
    Log.i(TAG, "created...............")
    // The component gets this service as its ILocationProvider, so fixes come back to
    // onLocationUpdate; onStartCommand, onStopJob and onDestroy all depend on this being set
    // first.
    locationUpdatesComponent = LocationUpdatesComponent(this)
    locationUpdatesComponent!!.onCreate(this)
  }

  @SuppressLint("ShortAlarm")
  override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
    Log.i(TAG, "onStartCommand Service started")
    // An intent without the "results" extra, such as one from the no-argument run, stores no list
    // and starts no updates here.
    if (intent.hasExtra("results")) {
      Log.i(TAG, "onStartCommand : results")
      val bundle = intent.getBundleExtra("results")
      // The "results" and "cinemaResults" keys must match the ones written in run(context,
      // results).
      mCinemaLocationResults = bundle.getSerializable("cinemaResults") as ArrayList<CinemaLocation>
      locationUpdatesComponent!!.onStart()
    }
    // START_REDELIVER_INTENT has the system hand the last intent back after a restart, so the
    // cinema list is read again.
    return android.app.Service.START_REDELIVER_INTENT
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
  }

  override fun onRebind(intent: Intent) {
    Log.i(TAG, "in onRebind()")
    super.onRebind(intent)
  }

  override fun onUnbind(intent: Intent): Boolean {
    Log.i(TAG, "Last client unbound from service")
    return true
  }

  override fun onDestroy() {
    Log.i(TAG, "onDestroy....")
    locationUpdatesComponent!!.onStop()
  }

  override fun onLocationUpdate(location: Location) {
    val latitude = location.latitude
    val longitude = location.longitude
    // The stored list is read once per fix and written back after each in-range cinema, so a
    // cinema that has been notified is skipped on later fixes.
    val notifiLocationList = SharedPreferenceHelper.getInstance(this).cinemaList
    if (mCinemaLocationResults != null) {
      for (cinema in mCinemaLocationResults!!) {
        if (cinema.lat != null && cinema.lng != null) {
          try {
            // Passed as device latitude, cinema latitude, device longitude, cinema longitude; the
            // result is compared directly with radius, so both must be in the same unit.
            val distance = Utils.distance(latitude, cinema.lat!!.toDouble(), longitude, cinema.lng!!.toDouble())
            Log.i(TAG, "distance: $distance")
            if (cinema.radius != null) {
              // Both bounds are inclusive: with a radius of "500", a distance of exactly 500.0
              // counts as inside.
              if (distance >= 0 && distance <= cinema.radius!!.toDouble()) {
                if (notifiLocationList.size == 0) {
                  notifiLocationList.add(cinema)
                  sendNotification(cinema)
                } else {
                  // Linear scan by id. For example, with stored ids [3], an in-range cinema 3 sets
                  // isExist and sends nothing, while cinema 5 is added and notified.
                  var isExist = false
                  for (savedCinema in notifiLocationList) {
                    if (savedCinema.id == cinema.id) {
                      isExist = true
                    }
                  }

                  if (!isExist) {
                    notifiLocationList.add(cinema)
                    sendNotification(cinema)
                  }
                }
                SharedPreferenceHelper.getInstance(this).cinemaList = notifiLocationList
              }
            }
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      }
    }
  }

  private fun sendNotification(message: CinemaLocation?) {
    // The title and body fall back to fixed text when the cinema or its English fields are null.
    val title = message?.nameEn ?: "Location Push"
    val messages = message?.messageEn ?: "Push Message"

    val intent2 = Intent(this, SplashActivity::class.java)
    intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    // The request code comes from the current time truncated to Int, so PendingIntents made in
    // different milliseconds do not overwrite each other.
    val requestID = System.currentTimeMillis().toInt()
    val pendingIntent: PendingIntent
    pendingIntent = PendingIntent.getActivity(this, requestID, intent2, PendingIntent.FLAG_ONE_SHOT)
    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    var mBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
      .setSmallIcon(R.mipmap.icon_app)

    mBuilder = mBuilder.setContentTitle(title)
      .setPriority(Notification.PRIORITY_DEFAULT)
      .setContentIntent(pendingIntent)
      .setAutoCancel(true)
      .setContentText(messages)
    try {
      mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.icon_app))
    } catch (e: Exception) {
      e.printStackTrace()
    }

    // On API 26 and above, the channel must exist before notify; it is registered on every call
    // under the same CHANNEL_ID, named after the current cinema.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Create the channel object with the unique ID CHANNEL_ID
        val channel = NotificationChannel(
          CHANNEL_ID, // Unique ID for this channel
          title,
          NotificationManager.IMPORTANCE_DEFAULT
        ) // Importance level
        channel.description = ""
        // Register the channel with the system
        manager.createNotificationChannel(channel)
      }

    } else {
      // Only below API 26 is the body shown expanded through BigTextStyle.
      val bigTextStyle = NotificationCompat.BigTextStyle()
          .bigText(messages)
      mBuilder.setStyle(bigTextStyle)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        mBuilder.setSmallIcon(R.mipmap.icon_app)

        try {
          mBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.icon_app))
        } catch (e: Exception) {
          e.printStackTrace()
        }
      } else {
        mBuilder.setSmallIcon(R.mipmap.icon_app)
      }
    }

    // A time-based id lets notifications for successive cinemas stack instead of replacing one
    // another.
    val notificationId = System.currentTimeMillis().toInt()
    manager.notify(notificationId, mBuilder.build())
  }


  companion object {
    private val TAG = LocationUpdatesService::class.java.simpleName

    /**
     * Starts the service with no extra, so onStartCommand only logs and begins no tracking.
     */
    fun run(context: Context): Intent {
      val intent = Intent(context, LocationUpdatesService::class.java)
      context.startService(intent)
      return intent
    }

    /**
     * Wraps the list in a Bundle so onStartCommand can read it back and start location updates.
     */
    fun run(context: Context, results: ArrayList<CinemaLocation>): Intent {
      val intent = Intent(context, LocationUpdatesService::class.java)
      val bundle = Bundle()
      bundle.putSerializable("cinemaResults", results)
      intent.putExtra("results", bundle)
      context.startService(intent)
      return intent
    }
  }

}
