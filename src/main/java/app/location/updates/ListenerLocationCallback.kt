package app.location.updates

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Adapts [onLocation] to the fused client's [LocationCallback]: each result hands its last fix
 * (possibly null) to [onLocation].
 */
class ListenerLocationCallback(
    @JvmField val listener: LocationListener,
    private val onLocation: (Any?) -> Unit,
) {
    @JvmField
    val callback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            onLocation(result.lastLocation)
        }
    }
}
