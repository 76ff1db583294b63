/*
 * Maps a kind number to one CinemaMapFragment action. Kinds 3 and 5 to 8 run a map action and
 * return Unit, and kind 4 builds the list adapter. Every other kind builds a marker icon.
 */
package app.cinema.ui

import androidx.lifecycle.viewModelScope
import app.cinemas.NearestCinemaUpdateJob
import app.map.MarkerIcon
import app.ui.cinema.CinemaMapListAdapter
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaMapFragment
import kotlinx.coroutines.launch

class CinemaMapActions(
    private val fragment: CinemaMapFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        3, 5, 6, 7, 8 -> performMapAction()
        4 -> CinemaMapListAdapter(fragment)
        else -> createMarkerIcon()
    }

    /**
     * Only kinds outside 3 to 8 reach here, so the else branch gives the plain pin to kinds above
     * 8 and to negative kinds.
     */
    private fun createMarkerIcon(): MarkerIcon = when (kind) {
        0 -> fragment.createMarkerIcon(R.drawable.ic_active_bookmark_pin)
        1 -> fragment.createMarkerIcon(R.drawable.ic_active_pin)
        2 -> fragment.createMarkerIcon(R.drawable.ic_bookmark_pin)
        else -> fragment.createMarkerIcon(R.drawable.ic_pin)
    }

    private fun performMapAction() {
        when (kind) {
            3 -> {
                val viewModel = fragment.getViewModel()
                // Runs the nearest-cinema update on the view model's io dispatcher inside
                // viewModelScope, so it is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) {
                    NearestCinemaUpdateJob(viewModel)()
                }
            }
            5 -> fragment.requestLocationPermission(false)
            6 -> fragment.getViewModel().reload()
            7 -> fragment.requestLocationPermission(true)
            else -> fragment.getViewModel().reload()
        }
    }
}
