package movies

import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.model.FavouriteMovieModel
import app.repository.DataConfig
import app.repository.MovieRepository
import app.ui.dialog.DialogCallbacks
import app.watchlist.WatchlistAdapter
import app.watchlist.state.WatchlistEvent
import events.MovieClickEvent
import movie.WatchlistLoadResult
import movie.WatchlistRemoveResult
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import watchlist.RefreshWatchlistEvent

/**
 * View model of the watchlist screen (one per activity): loads the user's bookmarked movies and
 * removes the ones picked in selection mode.
 */
class WatchlistViewModel(
    private val movieRepository: MovieRepository,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {

    /** The watchlist states (movie.WatchlistState) the screen renders. */
    @JvmField
    val state = ListState()

    private val watchlist = WatchlistAdapter()

    /** The bookmarked movies as last loaded. */
    @JvmField
    var movies: List<FavouriteMovieModel> = emptyList()

    /** The id of the movie last opened from the list. */
    @JvmField
    var lastOpenedMovieId: String? = null

    fun getWatchlistAdapter(): WatchlistAdapter = watchlist

    fun getWatchlistState(): WatchlistAdapter = watchlist

    /** The watchlist state the list rows are built with. */
    fun adapterConfig(): WatchlistAdapter = watchlist

    override suspend fun process(action: Any) {
        when (action) {
            LoadWatchlist, RefreshWatchlistEvent -> load()
            WatchlistEvent.CLEAR_SELECTION -> removePicked()
            is MovieClickEvent -> lastOpenedMovieId = action.movieId
        }
    }

    private suspend fun load() {
        state.postValue(WatchlistLoadResult(AddressLoadingResult()))
        val result = runCatching { movieRepository.getFavouriteMovies() }
        result.onSuccess {
            movies = it
            state.postValue(WatchlistLoadResult(AddressSuccessResult(it)))
        }.onFailure {
            state.postValue(WatchlistLoadResult(AddressErrorResult(it.message)))
        }
    }

    private suspend fun removePicked() {
        val picked = ArrayList(watchlist.productIds)
        state.postValue(WatchlistRemoveResult(AddressLoadingResult()))
        // updateFavourite toggles a bookmark, so each picked (bookmarked) movie is taken off.
        val result = runCatching { picked.forEach { movieRepository.updateFavourite(it) } }
        watchlist.productIds.clear()
        state.postValue(
            WatchlistRemoveResult(if (result.isSuccess) AddressSuccessResult() else AddressErrorResult(result.exceptionOrNull()?.message))
        )
    }
}

/** Loads the watchlist. */
object LoadWatchlist
