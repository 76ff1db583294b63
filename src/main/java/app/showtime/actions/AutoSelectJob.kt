/*
 * After a one-second delay, it takes the first adapter item with view type 2. If that item is a
 * CinemaListModel, it collapses it and passes it to the fragment's show-time selection.
 */
package app.showtime.actions

import app.cinema.list.CinemaListModel
import com.dalnovex.majorcineplex.ui.movieshowtime.fragment.ShowTimeFragment
import kotlinx.coroutines.delay

class AutoSelectJob(private val fragment: ShowTimeFragment) {
    suspend fun run() {
        delay(1000)
        val movies = fragment.adapter.currentList
        // Only the first view-type-2 item is checked, so if it is not a CinemaListModel, nothing
        // is selected.
        val selectedCinema = movies.firstOrNull { it.viewType == 2 } as? CinemaListModel
        if (selectedCinema != null) {
            if (selectedCinema.expanded) {
                selectedCinema.expanded = false
            }
            fragment.onShowTimeSelected(selectedCinema)
        }
    }
}
