package app.cinema.ui

import androidx.lifecycle.viewModelScope
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaTextSearchFragment
import signin.SignInParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookmarkToggleHandler(
    private val receiver: CinemaTextSearchFragment
) : (SignInParams, Boolean) -> Unit {
    /**
     * When selected, this logs the default cinema selection and adds the favourite. Otherwise it
     * logs a view and removes the favourite.
     */
    override fun invoke(fav: SignInParams, isSelected: Boolean) {
        val cinemaId = fav.cinemaId
        val cinemaName = fav.cinemaName
        if (isSelected) {
            receiver.getAnalyticsService().logCinemaSelectedDefault(
                cinemaId,
                cinemaName
            )
            val viewModel = receiver.getViewModel()
            // The change runs on the IO dispatcher in viewModelScope, so it is cancelled with the
            // ViewModel rather than with the fragment view.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.addFavouriteCinema(cinemaId)
            }
        } else {
            receiver.getAnalyticsService().logCinemaViewedDefault(
                cinemaId,
                cinemaName
            )
            val viewModel = receiver.getViewModel()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.removeFavouriteCinema(cinemaId)
            }
        }
        // This is called right away, without waiting for the launched add or remove to finish.
        // The shared view model has no favourites refresh to run here.
    }
}
