package app.location

import com.google.android.gms.location.LocationRequest

/** The location request a screen checks the device settings against and asks updates with. */
class LocationRequestHolder {
    @JvmField val request: LocationRequest = LocationRequest.create()
}
