/*
 * Returns either Unit as a no-op or a starting camera update for the map. The two cases are kept
 * as shared instances.
 */
package app.cinema.ui

import maps.MapCameraFactory
import com.norreren.kits.map.model.google.GLatLng

class InitialMapCameraProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit

            else -> {
                // Fixed default centre; zoom level 5 gives a wide regional view.
                val defaultCenter = GLatLng(13.0390905, 101.490104)
                MapCameraFactory.newLatLngZoom(defaultCenter, 5f)
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY_ACTION = InitialMapCameraProvider(0)

        @JvmField
        val DEFAULT_CAMERA_ACTION = InitialMapCameraProvider(1)
    }
}
