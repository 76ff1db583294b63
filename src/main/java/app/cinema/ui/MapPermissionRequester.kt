/*
 * Either launches the fine-location permission request through the fragment's launcher or, when no
 * request is wanted, reloads the map view model at once.
 */
package app.cinema.ui

import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaMapFragment

class MapPermissionRequester(
    private val fragment: CinemaMapFragment,
    private val shouldRequestPermission: Boolean
) : () -> Any {
    override fun invoke(): Any {
        if (shouldRequestPermission) {
            fragment.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION")
        } else {
            fragment.getViewModel().reload()
        }
        return Unit
    }
}
