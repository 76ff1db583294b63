/*
 * Requests location updates and suspends until LocationResumeCallback delivers the first fix. It
 * then publishes a non-null fix to the repository's updates flow and sends the result, even when
 * null, to the provider's channel, where fetchLocation waits for it.
 */
package app.branch

import android.location.Location
import android.os.HandlerThread
import app.location.LocationRequestHolder
import app.location.updates.ListenerLocationCallback
import app.location.updates.LocationListener
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationFetchJob(private val provider: LocationProvider) {

    suspend fun run() {
        val location = suspendCancellableCoroutine<Any?> { continuation ->
            val callback = LocationResumeCallback(continuation, 0)
            val locationCallback = ListenerLocationCallback(provider as LocationListener, callback)

            // Reuses the provider's handler thread while it is alive; otherwise it starts a new
            // one whose looper receives the location callbacks.
            if (provider.locationThread == null || !provider.locationThread!!.isAlive) {
                provider.locationThread = HandlerThread("APP_LOCATION_THREAD").apply { start() }
            }
            val opts = provider.requestLazy.value as LocationRequestHolder
            provider.locationClient.client.requestLocationUpdates(
                opts.request, locationCallback.callback, provider.locationThread!!.looper
            )
            // Cancelling the coroutine removes the update listener, so the client stops delivering
            // to a continuation that no longer waits.
            continuation.invokeOnCancellation {
                provider.locationClient.client.removeLocationUpdates(locationCallback.callback)
            }
        } as Location?

        if (location != null) {
            provider.locationRepository.updates.emit(location)
        }

        provider.locationChannel.send(location)
    }
}
