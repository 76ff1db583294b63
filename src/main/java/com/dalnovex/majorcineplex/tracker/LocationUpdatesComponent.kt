package com.dalnovex.majorcineplex.tracker

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * The location updates of the cinema-nearby tracker: between onStart and onStop the fused location provider's
 * fixes (every 10 s, balanced accuracy) reach the provider's onLocationUpdate. onCreate gets the client;
 * without the location permission onStart asks for nothing.
 */
class LocationUpdatesComponent(private val provider: ILocationProvider) {

    /** Who receives the fixes. */
    interface ILocationProvider {
        fun onLocationUpdate(location: Location)
    }

    private var client: FusedLocationProviderClient? = null

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { provider.onLocationUpdate(it) }
        }
    }

    fun onCreate(context: Context) {
        client = LocationServices.getFusedLocationProviderClient(context)
    }

    @SuppressLint("MissingPermission")
    fun onStart() {
        val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, UPDATE_INTERVAL_MS).build()
        try {
            client?.requestLocationUpdates(request, callback, Looper.getMainLooper())
        } catch (denied: SecurityException) {
            // No location permission: no updates.
        }
    }

    fun onStop() {
        client?.removeLocationUpdates(callback)
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 10_000L
    }
}
