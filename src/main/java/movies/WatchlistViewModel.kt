package movies

import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.error.ApiError
import app.error.DataError
import app.model.FavouriteMovieModel
import app.repository.DataConfig
import app.repository.MovieRepository
import app.repository.CachePromotionsJob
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

    /** The selection the screen binds: the picked movies and whether a tap picks instead of opening. */
    val selectionState: WatchlistAdapter get() = watchlist

    /** The watchlist states the screen observes (the same stream as [state]). */
    val events: ListState get() = state

    /** Turns selection mode on, so a tap on a movie picks it. */
    fun startSelection() {
        watchlist.selectionMode = true
        // 27 is the binding id of the selection mode flag
        watchlist.notifyPropertyChanged(27)
    }

    /** Removes the picked movies from the watchlist (then the screen reloads it). */
    fun removeSelectedMovies() = setResult(WatchlistEvent.CLEAR_SELECTION)

    override suspend fun process(action: Any) {
        when (action) {
            LoadWatchlist, RefreshWatchlistEvent -> load()
            WatchlistEvent.CLEAR_SELECTION -> removePicked()
            is MovieClickEvent -> lastOpenedMovieId = action.movieId
        }
    }

    private suspend fun load() {
        state.postValue(WatchlistLoadResult(AddressLoadingResult()))
        // The bookmarks are read from the backend (and stored for the other screens), as the
        // cinema screens' sync does.
        when (val result = movieRepository.fetchWithCache(networkBlock = CachePromotionsJob(movieRepository))) {
            is DataError -> {
                @Suppress("UNCHECKED_CAST")
                movies = (result.data as List<FavouriteMovieModel>?).orEmpty()
                state.postValue(WatchlistLoadResult(AddressSuccessResult(movies)))
            }
            is ApiError -> state.postValue(WatchlistLoadResult(result.toErrorResult()))
        }
    }

    private suspend fun removePicked() {
        val picked = ArrayList(watchlist.productIds)
        state.postValue(WatchlistRemoveResult(AddressLoadingResult()))
        // Each picked (bookmarked) movie is taken off; the first failure ends the run.
        val result = runCatching { picked.forEach { if (movieRepository.removeFavouriteMovie(FavouriteMovieModel(it)) is ApiError) error("remove failed") } }
        watchlist.productIds.clear()
        state.postValue(
            WatchlistRemoveResult(if (result.isSuccess) AddressSuccessResult() else AddressErrorResult(result.exceptionOrNull()?.message))
        )
    }
}

/** Loads the watchlist. */
object LoadWatchlist
