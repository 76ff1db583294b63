/*
 * Does the same landmark geofencing as GeoHelper, but through Huawei HMS Location Kit's
 * GeofenceService. The constructor builds geofences from Constant.BAY_AREA_LANDMARKS and records
 * each one's id. onGeoStart registers them all with a broadcast PendingIntent aimed at
 * GeoReceiver. onGeoStop deletes them by id rather than by PendingIntent, and only after a
 * PendingIntent has been created. Results go to onComplete, which ignores them.
 */
package com.dalnovex.majorcineplex.service

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.support.annotation.RequiresPermission

import com.dalnovex.majorcineplex.utils.Constant
import com.huawei.hmf.tasks.OnCompleteListener
import com.huawei.hmf.tasks.Task
import com.huawei.hms.location.Geofence
import com.huawei.hms.location.GeofenceRequest
import com.huawei.hms.location.GeofenceService
import com.huawei.hms.location.LocationServices

class HmsGeoHelper(var activity: Activity) : OnCompleteListener<Void> {

    private var geoPendingIntent: PendingIntent? = null
    private var geofenceList = ArrayList<Geofence>()
    /**
     * Holds the ids passed to deleteGeofenceList. Because the landmark ids are added while init
     * builds the geofences, and "mGeofence" is added afterwards, that fixed id comes last in the
     * list.
     */
    private var idList = ArrayList<String>()
    private var geofenceService: GeofenceService? = null

    init {
        initGeoRegion()
        idList.add("mGeofence")
        this.geofenceService = LocationServices.getGeofenceService(activity)
    }

    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onGeoStart() {
        requestGeoFenceWithNewIntent()
    }

    fun onGeoStop() {
        // geoPendingIntent is only set by a start that had geofences, so a stop before that skips
        // deletion.
        if (geoPendingIntent != null) {
            removeWithID()
        }
    }

    fun requestGeoFenceWithNewIntent() {
        if (geofenceList.size>0) {
            // geofenceService is assigned in init, so the !! holds for any constructed instance.
            // An empty list never reaches createGeofenceList.
            geofenceService!!.createGeofenceList(getAddGeofenceRequest(), getGeoPendingIntent()).addOnCompleteListener(this)
        }
    }

    fun removeWithID() {
        // Deletion goes by every id in idList, including the fixed "mGeofence" entry.
        geofenceService!!.deleteGeofenceList(idList).addOnCompleteListener(this)
    }


    private fun getAddGeofenceRequest(): GeofenceRequest {
        return GeofenceRequest.Builder().apply {
            // With ENTER_INIT_CONVERSION, a device already inside a landmark's area gets an enter
            // event as soon as the list is created.
            setInitConversions(GeofenceRequest.ENTER_INIT_CONVERSION)
            createGeofenceList(geofenceList)
        }.build()
    }

    private fun getGeoPendingIntent(): PendingIntent {
        if (geoPendingIntent != null) {
            return geoPendingIntent!!
        }
        val intent = Intent(activity, GeoReceiver::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT makes this match the same broadcast
        // PendingIntent that GeoHelper builds for GeoReceiver.
        geoPendingIntent = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        return geoPendingIntent!!
    }

    private fun initGeoRegion() {
        Constant.BAY_AREA_LANDMARKS?.apply {
            for (location in this) {
                if (location.lat == null || location.lng == null) {
                    continue
                }
                val locationId = location.id
                try {
                    // A null radius throws at its !!, so the catch below skips the landmark before
                    // anything is added to either list.
                    geofenceList.add(Geofence.Builder()
                            .setUniqueId(locationId)
                            .setRoundArea(
                                    location.lat.toDouble(),
                                    location.lng.toDouble(),
                                    location.radius!!.toFloat()
                            )
                            .setConversions(Geofence.ENTER_GEOFENCE_CONVERSION or Geofence.EXIT_GEOFENCE_CONVERSION)
                            .build())
                    // The id is recorded only after build() succeeds, so skipped landmarks never
                    // appear in idList.
                    idList.add(geofenceList.last().uniqueId)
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
