package app.cinemas

import app.state.LocationSyncSuccessState2

class FavouriteFlagSync(
    private val viewModel: CinemaBaseViewModel,
) {

    suspend fun run() {
        val isFav = viewModel.cinemaUseCase.isFavouriteEnabled()
        // The flag is published before syncing, so observers get it even when no sync follows.
        viewModel.updateState(LocationSyncSuccessState2(isFav))
        if (isFav) {
            viewModel.cinemaUseCase.syncFavourites()
        }
    }
}
