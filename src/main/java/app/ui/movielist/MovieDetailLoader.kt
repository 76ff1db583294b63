package app.ui.movielist

import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.error.ApiError
import app.error.DataError
import app.model.MovieDetailsModel
import app.movie.detail.MovieDetailItem
import app.movie.detail.MovieImageModel
import app.movie.detail.MovieInfoModel
import app.movie.detail.MoviePeopleModel
import app.movie.detail.MovieSynopsisModel
import app.movie.detail.MovieVideoModel
import app.repository.DataConfig
import app.repository.MovieRepository
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.R
import events.WishlistToggleEvent
import intents.MovieDetailRequest
import intents.MovieShowtimesRequest
import kotlinx.coroutines.flow.first
import movie.MovieDetailLoaded
import movie.ReminderStatusResult
import movie.WatchlistToggleResult
import result.AddressLoadingResult
import result.AddressSuccessResult

/**
 * View model of the movie detail screen: loads the movie with its detail sections, tells whether
 * it is on the watchlist and puts it on or off the watchlist.
 */
class MovieDetailLoader(
    private val movieRepository: MovieRepository,
    dataConfig: DataConfig,
    callbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, callbacks) {

    /** The movie detail states (movie.MovieDetailState) the screen renders. */
    @JvmField
    val state = ListState()

    /** Whether the movie is on the watchlist, as last read. */
    @JvmField
    var inWishlist = false

    override suspend fun process(action: Any) {
        when (action) {
            is MovieDetailRequest -> loadDetails(action.movieId)
            is MovieShowtimesRequest -> {
                inWishlist = movieRepository.observeFavourite(action.movieId).first()
                state.postValue(ReminderStatusResult(AddressSuccessResult(inWishlist)))
            }
            is WishlistToggleEvent -> toggleWishlist(action)
        }
    }

    private suspend fun loadDetails(movieId: String) {
        // Loading is announced before the repository call so the screen shows progress.
        state.postValue(MovieDetailLoaded(AddressLoadingResult()))
        when (val result = movieRepository.getMovieDetails(movieId)) {
            is DataError -> {
                val movie = result.data as MovieDetailsModel?
                // Null data emits nothing further.
                if (movie != null) {
                    val items = mutableListOf<MovieDetailItem>()
                    items.add(MovieInfoModel(movie.title, movie.genres, movie.rating, movie.releaseDate, movie.country, movie.runtime))
                    // Each section after the info model is added only when its content is
                    // non-empty.
                    if (!movie.synopsis.isNullOrEmpty()) {
                        items.add(MovieSynopsisModel(movie.synopsis))
                    }
                    if (!movie.casts.isNullOrEmpty()) {
                        items.add(MoviePeopleModel(3, 3000, R.string.movie_detail_text_cast, movie.casts))
                    }
                    if (!movie.crew.isNullOrEmpty()) {
                        items.add(MoviePeopleModel(4, 4000, R.string.movie_detail_text_crew, movie.crew))
                    }
                    if (!movie.videoUrls.isNullOrEmpty()) {
                        items.add(MovieVideoModel(movie.videoUrls))
                    }
                    if (!movie.imageUrls.isNullOrEmpty()) {
                        items.add(MovieImageModel(movie.imageUrls))
                    }
                    // Sorting by priority sets the display order, so the order of the adds above
                    // does not.
                    state.postValue(MovieDetailLoaded(AddressSuccessResult(Pair(movie, items.sortedBy { it.priority }))))
                }
            }
            is ApiError -> state.postValue(MovieDetailLoaded(result.toErrorResult()))
        }
    }

    private suspend fun toggleWishlist(action: WishlistToggleEvent) {
        state.postValue(WatchlistToggleResult(AddressLoadingResult()))
        // updateFavourite toggles the bookmark on the server.
        when (val result = movieRepository.updateFavourite(action.movieId)) {
            is ApiError -> state.postValue(WatchlistToggleResult(result.toErrorResult()))
            else -> {
                inWishlist = action.add
                state.postValue(WatchlistToggleResult(AddressSuccessResult(action.add)))
            }
        }
    }
}
