/*
 * Supplies the device location on demand and caches the last fix. Fetches run as LocationFetchJob
 * coroutines in the app scope; they read requestLazy, locationThread and locationClient from this
 * provider and send their result to locationChannel. fetchLocation drains that channel into
 * lastLocation. The constructor and fetchLocation each start a fetch only when isInternetEnabled
 * holds and fine-location permission is granted.
 */
package app.branch

import android.app.Application
import android.content.Context
import android.location.Location
import android.os.HandlerThread
import androidx.core.content.ContextCompat
import app.binding.util.isInternetEnabled
import go.AppScope.appScope
import app.buffer.SettingsStore
import app.location.LocationClient
import app.location.LocationRequestHolder
import app.sources.LocationSource
import app.ui.dialog.TimeProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class LocationProvider(
    application: Application,
    val locationClient: LocationClient,
    private val settings: TimeProvider,
    val locationRepository: SettingsStore
) : LocationSource {
    val context: Context = application
    var locationThread: HandlerThread? = null
    /**
     * Keeps only the newest result: a new send replaces an unread one instead of suspending the
     * job.
     */
    val locationChannel = Channel<Location?>(onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val requestLazy = lazy { buildLocationRequest() }
    var lastLocation: Location? = null
    val intervalMillis = 5_000L
    val fastestIntervalMillis = 1_000L
    /**
     * Passed as the request's maximum wait time, not used as an age limit for cached fixes.
     */
    val maxAgeMillis = 2_000L

    init {
        if (context.isInternetEnabled() &&
            ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
        ) {
            appScope.launch {
                LocationFetchJob(this@LocationProvider).run()
            }
        }
    }

    suspend fun fetchLocation(): Location? {
        // Without network, or without fine-location permission (0 is PERMISSION_GRANTED), the call
        // returns null at once.
        if (!context.isInternetEnabled()) return null
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) return null

        var location = lastLocation
        // Age is taken before the channel is drained, so it describes the previous lastLocation;
        // with no cached fix it equals the current epoch time in milliseconds.
        val age = System.currentTimeMillis() - (location?.time ?: 0L)
        // A result already waiting from an earlier job replaces the cache without suspending.
        if (!locationChannel.isEmpty) {
            lastLocation = locationChannel.receive()
            location = lastLocation
        }

        // Request a fresh fix when none is cached or the cached one is older than 30 minutes
        if (location != null && age > 1_800_000L || location == null) {
            if (context.isInternetEnabled() &&
                ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
            ) {
                appScope.launch {
                    LocationFetchJob(this@LocationProvider).run()
                }
            }
            // Suspends until a job sends, and that value may be null. For example, a cached fix 40
            // minutes old gives an age of 2,400,000, which is over 1,800,000, so a new fix is
            // awaited.
            lastLocation = locationChannel.receive()
            location = lastLocation
        }

        return location
    }

    /**
     * The request each fetch job sends: high accuracy (priority 100) at this provider's interval,
     * fastest interval and maximum wait.
     */
    private fun buildLocationRequest(): LocationRequestHolder {
        val holder = LocationRequestHolder()
        holder.request.setInterval(intervalMillis)
        holder.request.setFastestInterval(fastestIntervalMillis)
        holder.request.setPriority(100)
        holder.request.setMaxWaitTime(maxAgeMillis)
        return holder
    }
}
