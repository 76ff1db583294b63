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
import app.model.WatchlistAdapter
import app.model.WatchlistItem
import app.repository.CinemaRepository
import app.repository.ConfigRepository
import app.repository.MovieRepository
import app.repository.safeApiCall
import app.error.ApiResult
import app.ui.dialog.DialogCallbacks
import app.ui.event.WatchlistReloadEvent
import kotlinx.coroutines.async

class SessionViewModel(
    private val repository : ConfigRepository,
    apiService: CinemaRepository,
    dialogCallbacks: DialogCallbacks
) : BaseViewModel<WatchlistReloadEvent>(apiService, dialogCallbacks) {

    /**
     * The adapter is created on first read of state and kept for the ViewModel's lifetime.
     */
    private val cachedState = lazy { WatchlistAdapter() }
    private var items: List<Any> = emptyList()

    override suspend fun process(event: WatchlistReloadEvent?) {
        // A null event matches no branch and does nothing.
        when (event) {
            is WatchlistReloadEvent.Reload -> loadDetails()
            is WatchlistReloadEvent.Schedule -> loadSchedule()
            is WatchlistReloadEvent.Favourite -> {
                (repository as MovieRepository).updateFavourite(event.movieId)
            }
        }
    }

    private suspend fun loadDetails() {
        emitState(PlayingState(AddressLoadingResult()))

        // Calls run one after another, one per selected id; an empty selection emits Loading then
        // Success with no calls.
        val itemsList = state.selectedIds
        // The collected results are not used; only completion is reported
        val itemsDetailsDbList = itemsList.map { movieId ->
            val movieRepository = repository as MovieRepository
            movieRepository.safeApiCall { movieRepository.getMovieDetails(FavouriteMovieModel(movieId)) }
        }

        emitState(PlayingState(AddressSuccessResult()))
    }

    private suspend fun loadSchedule() {
        emitState(PausedState(AddressLoadingResult()))

        // Both fetches start together and overlap the movie request; a failure inside either is
        // rethrown at its await.
        val favouriteList = viewModelScope.async { repository.getFavouriteMovies() }
        val promotionList = viewModelScope.async { repository.getPromotions() }
        // Promotions are stored before the movie result is known, so they are replaced even when
        // that request fails.
        items = promotionList.await()
        val movieRepository = repository as MovieRepository
        // On ApiError the favourites result is never awaited.
        when (val moviePromotionsApiResult = movieRepository.safeApiCall { movieRepository.getMovies() }) {
            is ApiError -> emitState(PausedState(moviePromotionsApiResult.toErrorResult()))
            is DataError -> {
                val favouriteIds = favouriteList.await()
                // Null data yields a null list, still emitted as Success.
                val movieList = moviePromotionsApiResult.data?.map { item ->
                    WatchlistItem(
                        movieId = item.movieId,
                        posterUrl = item.posterUrl,
                        isFavourite = favouriteIds.contains(item.movieId)
                    )
                }
                emitState(PausedState(AddressSuccessResult(movieList)))
            }
        }
    }

    val state: WatchlistAdapter
        get() = cachedState.value
}
