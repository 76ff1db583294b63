package app.location

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/** The fused location client the location provider asks for updates. */
class LocationClient(context: Context) {
    @JvmField
    val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
}
