/*
 * Registers circular Google Play Services geofences around the landmarks in
 * Constant.BAY_AREA_LANDMARKS and removes them again. The constructor turns the landmarks into a
 * geofence list and gets a GeofencingClient. onGeoStart sends all of them in one request, tied to
 * a broadcast PendingIntent aimed at GeoReceiver. onGeoStop removes whatever was registered
 * through that same PendingIntent. The PendingIntent is created lazily and cached, so onGeoStop
 * does nothing until onGeoStart has run with a non-empty list. Both calls finish asynchronously
 * and report to onComplete, which ignores the outcome.
 */
package com.dalnovex.majorcineplex.service

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.support.annotation.RequiresPermission

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.dalnovex.majorcineplex.utils.Constant

class GeoHelper(var activity: Activity) : OnCompleteListener<Void> {

    /**
     * Cached so that removal passes the very PendingIntent that was used to add the geofences; it
     * stays null until the first non-empty onGeoStart.
     */
    private var geoPendingIntent: PendingIntent? = null
    private var geoList = ArrayList<Geofence>()
    private var geoClient: GeofencingClient? = null
    /**
     * The list is built before the client exists, so an empty list here means no landmark
     * qualified and onGeoStart will never register anything.
     */
    init {
        initGeoRegion()
        this.geoClient = LocationServices.getGeofencingClient(activity)
    }
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onGeoStart() {
        // GeofencingRequest.Builder rejects a request with no geofences, so an empty list returns
        // here before any request is built.
        if (geoList.isEmpty()) {
            return
        }
        geoClient?.addGeofences(getGeoRequest(), getGeoPendingIntent())?.addOnCompleteListener(this@GeoHelper)
    }

    fun onGeoStop() {
        if (geoPendingIntent != null) {
            // Removing by PendingIntent drops every geofence registered with it, not a chosen
            // subset.
            geoClient?.removeGeofences(geoPendingIntent!!)?.addOnCompleteListener(this@GeoHelper)
        }
    }

    private fun getGeoRequest(): GeofencingRequest {
        return GeofencingRequest.Builder().apply {
            // With INITIAL_TRIGGER_ENTER, a device already inside a region gets an enter event as
            // soon as the geofence is added.
            setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            addGeofences(geoList)
        }.build()
    }

    private fun getGeoPendingIntent(): PendingIntent {
        if (geoPendingIntent != null) {
            return geoPendingIntent!!
        }
        val intent = Intent(activity, GeoReceiver::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT makes later calls, even from another GeoHelper,
        // match the same PendingIntent and only refresh its extras.
        geoPendingIntent = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        return geoPendingIntent!!
    }

    private fun initGeoRegion() {
        Constant.BAY_AREA_LANDMARKS?.apply {
            for (location in this) {
                // Landmarks without both coordinates are left out silently and never become
                // geofences.
                if (location.lat == null || location.lng == null) {
                    continue
                }
                val locationId = location.id
                try {
                    // A null id or radius throws at its !! inside the builder chain; the catch
                    // below then skips just that landmark. For example, a landmark with
                    // coordinates but no radius is left out while the loop goes on.
                    geoList.add(Geofence.Builder()
                            .setRequestId(locationId!!)
                            .setCircularRegion(
                                    location.lat!!.toDouble(),
                                    location.lng!!.toDouble(),
                                    location.radius!!.toFloat()
                            )
                            .setExpirationDuration(Geofence.NEVER_EXPIRE)
                            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                            .build())
                } catch (e: Exception) {
                    // Landmarks with unparsable coordinates or radius are skipped.
                    continue
                }
            }
        }
    }

    override fun onComplete(task: Task<Void>) {
        // The result of adding or removing geofences is not used.
    }

}
