package app.cinema.ui

import androidx.lifecycle.viewModelScope
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaTextSearchFragment
import com.dalnovex.majorcineplex.ui.login.model.CinemaFavModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookmarkToggleHandler(
    private val receiver: CinemaTextSearchFragment
) : (CinemaFavModel, Boolean) -> Unit {
    /**
     * When selected, this logs the default cinema selection and adds the favourite. Otherwise it
     * logs a view and removes the favourite.
     */
    override fun invoke(fav: CinemaFavModel, isSelected: Boolean) {
        val cinemaId = fav.cinemaId
        val cinemaName = fav.cinemaName
        if (isSelected) {
            receiver.analyticsService.logCinemaSelectedDefault(
                cinemaId,
                cinemaName
            )
            val viewModel = receiver.viewModel
            // The change runs on the IO dispatcher in viewModelScope, so it is cancelled with the
            // ViewModel rather than with the fragment view.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.addFavouriteCinema(cinemaId)
            }
        } else {
            receiver.analyticsService.logCinemaViewedDefault(
                cinemaId,
                cinemaName
            )
            val viewModel = receiver.viewModel
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.removeFavouriteCinema(cinemaId)
            }
        }
        // This is called right away, without waiting for the launched add or remove to finish.
        receiver.sharedViewModel.refreshFavourites()
    }
}
