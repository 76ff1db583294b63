/*
 * Handles watchlist reload events and posts each screen state only after the session check in
 * requestAuthCheck. A Reload event fetches every movie whose id is in the lazily built adapter
 * state, then reports loading and success around those fetches. A Schedule event fetches
 * favourites and promotions in parallel, keeps the promotions, loads the movie list and marks
 * which movies are favourites. A Favourite event forwards the movie id to the repository.
 */
package app.ui.movielist

import result.AddressSuccessResult

import result.AddressLoadingResult

import app.error.DataError

import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import app.content.PausedState
import app.content.PlayingState
import app.model.FavouriteMovieModel
import app.error.ApiError
import app.watchlist.WatchlistAdapter
import app.watchlist.WatchlistItem
import app.repository.DataConfig
import app.repository.PromotionRepository
import app.repository.MovieRepository
import app.model.MovieModel
import app.error.ApiResult
import app.ui.dialog.DialogCallbacks
import events.WatchlistReloadEvent
import app.base.fragment.ContactProvider
import kotlinx.coroutines.async
import app.repository.CinemaRepository

class SessionViewModel(
    val repository : MovieRepository,
    apiService: DataConfig,
    dialogCallbacks: DialogCallbacks,
    private val promotionRepository: PromotionRepository,
) : BaseViewModel<WatchlistReloadEvent?>(apiService, dialogCallbacks) {

    /**
     * Built on the first read of state, so the adapter and its product ids are created only when a
     * reload or the UI first needs them.
     */
    private val cachedState = lazy { WatchlistAdapter() }
    /**
     * Replaced on every Schedule load with the newest promotion list.
     */
    private var items: List<Any> = emptyList()

    /** Posts [state] once the session check has passed. */
    private suspend fun emitState(state: ContactProvider) = requestAuthCheck(state)

    override suspend fun process(event: WatchlistReloadEvent?) {
        when (event) {
            is WatchlistReloadEvent.Reload -> loadDetails()
            is WatchlistReloadEvent.Schedule -> loadSchedule()
            is WatchlistReloadEvent.Favourite -> {
                (repository as MovieRepository).updateFavourite(event.movieId)
            }
            null -> {}
        }
    }

    private suspend fun loadDetails() {
        // Loading is posted before any fetch so the UI shows progress, and success follows even if
        // some per-movie calls fail.
        emitState(PlayingState(AddressLoadingResult()))

        val itemsList = state.productIds
        // The collected results are not used; only completion is reported
        val itemsDetailsDbList = itemsList.map { movieId ->
            val movieRepository = repository as MovieRepository
            // The map runs these suspend calls one after another, in the order of the product ids.
            movieRepository.safeApiCall { movieRepository.getMovie(movieId) }
        }

        emitState(PlayingState(AddressSuccessResult()))
    }

    private suspend fun loadSchedule() {
        emitState(PausedState(AddressLoadingResult()))

        // Both requests start before anything is awaited, so they overlap with each other and with
        // the movie list call below.
        val favouriteList = viewModelScope.async { repository.getFavouriteMovies() }
        val promotionList = viewModelScope.async { promotionRepository.getFilteredPromotions(emptyList(), null) }
        items = promotionList.await()
        val movieRepository = repository as MovieRepository
        when (val moviePromotionsApiResult = movieRepository.safeApiCall { movieRepository.getMovies() }) {
            is ApiError -> emitState(PausedState(moviePromotionsApiResult.toErrorResult()))
            is DataError -> {
                // Favourites are awaited only here, once the movie list has loaded.
                val favouriteIds = favouriteList.await()
                // If data is null, movieList is null and that null goes into the success result.
                // Example: with favourites holding movieId 7, the movie with id 7 gets isFavourite
                // true.
                val movieList = (moviePromotionsApiResult.data as List<MovieModel>?)?.map { item ->
                    WatchlistItem(
                        movieId = item.id,
                        posterUrl = item.posterUrl,
                        isFavourite = favouriteIds.any { it.movieId == item.id }
                    )
                }
                emitState(PausedState(AddressSuccessResult(movieList)))
            }
        }
    }

    val state: WatchlistAdapter
        get() = cachedState.value
}
