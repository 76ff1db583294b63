package com.dalnovex.majorcineplex.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Takes the geofence broadcasts that GeoHelper and HmsGeoHelper register and hands each to GeoService. */
class GeoReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        GeoService.enqueueWork(context, intent)
    }
}
