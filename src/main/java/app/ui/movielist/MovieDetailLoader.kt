/*
 * Backs a movie detail screen: requests arrive through the channel, process routes each by type,
 * and every handler publishes its states to the one ListState through emitResult on the main
 * thread. A detail request emits loading, fetches the movie, rebuilds the section list held in
 * cinemaRepository.items and emits the movie with its sorted sections or an error. A watchlist
 * toggle stores or deletes the favourite and keeps inWishlist in step. A showtimes request reads
 * the favourite flag once. After every detail request a DataCollector is started, and the
 * favourite values it observes arrive through onFavouriteChanged.
 */
package app.ui.movielist

import androidx.lifecycle.viewModelScope
import app.model.filters.CinemaFavoriteModel
import app.repository.MovieRepository
import app.repository.DataConfig
import app.base.fragment.BaseViewModel
import app.ui.dialog.DialogCallbacks
import app.error.ApiError
import app.error.DataError
import app.movie.detail.MovieImageModel
import app.movie.detail.MovieInfoModel
import app.movie.detail.MoviePeopleModel
import app.movie.detail.MovieSynopsisModel
import app.movie.detail.MovieVideoModel
import app.content.ErrorContent
import app.content.LoadingContent
import app.content.EmptyContent
import result.AddressLoadingResult
import result.AddressSuccessResult
import com.dalnovex.majorcineplex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.base.fragment.ListState
import intents.MovieShowtimesRequest
import events.WishlistToggleEvent
import intents.MovieDetailRequest
import app.model.FavouriteMovieModel
import app.model.MovieDetailsModel
import app.movie.detail.MovieDetailItem
import app.repository.DeletePromotionJob
import app.repository.cacheAddressesCoroutine
import app.repository.toMovieDetailsModel
import kotlinx.coroutines.flow.first
import movie.MovieDetailLoaded
import movie.ReminderStatusResult
import movie.WatchlistToggleResult

/**
 * detailRepository serves both the detail fetch and the favourite reads and writes;
 * cinemaRepository is used here only to hold the section list rebuilt on each detail load.
 */
class MovieDetailLoader(
    val detailRepository: MovieRepository,
    val cinemaRepository: CinemaFavoriteModel,
    createProvider: DataConfig,
    callbacks: DialogCallbacks
) : BaseViewModel<Any>(createProvider, callbacks) {

    /** The movie detail states (movie.MovieDetailState) the screen renders. */
    @JvmField
    val state = ListState()

    /** Whether the movie is on the watchlist, as last read. */
    @JvmField
    var inWishlist = false

    var isStarted: Boolean = false

    /** The detail and showtimes requests the screen sends, each handed to [process] in order. */
    @JvmField
    val intents = RequestChannel(this)

    /**
     * Actions of any other type fall through with no state change.
     */
    override suspend fun process(action: Any) {
        when (action) {
            is MovieDetailRequest -> {
                wrapError(action)
            }
            is WishlistToggleEvent -> {
                updatePageState(action)
            }
            is MovieShowtimesRequest -> {
                checkMovieState(action)
            }
        }
    }

    private suspend fun wrapError(action: MovieDetailRequest) {


        // Loading is emitted first, so the screen shows progress while the fetch below suspends.
        emitResult(MovieDetailLoaded(AddressLoadingResult()))

        // The result is checked by type: a DataError carries the mapped model in data, and an
        // ApiError becomes an error state.
        val result = detailRepository.fetchWithCache { detailRepository.dataSource.getMovie(action.movieId).toMovieDetailsModel() }
        // A DataError whose data is null emits nothing more, so loading stays the last state.
        if (result is DataError) {
            (result.data as MovieDetailsModel?)?.let {

                // A new list on each load drops the sections of a previously shown movie instead
                // of adding to them.
                cinemaRepository.items = ArrayList<MovieDetailItem>()
                // The info section is always added; each section below is added only when its
                // source is non-empty, so a movie with no videos gets no video section.
                cinemaRepository.items.add(
                    MovieInfoModel(
                        it.title,
                        it.genres,
                        it.rating,
                        it.releaseDate,
                        it.country,
                        it.runtime
                    )
                )
                val synopsis = it.synopsis
                if (synopsis.isNotEmpty()) {
                    cinemaRepository.items.add(MovieSynopsisModel(it.synopsis))
                }
                val castList = it.casts
                if (castList.isNotEmpty()) {
                    cinemaRepository.items.add(
                        MoviePeopleModel(
                            3,
                            3000,
                            R.string.movie_detail_text_cast,
                            castList
                        )
                    )
                }
                val crewList = it.crew
                if (crewList.isNotEmpty()) {
                    cinemaRepository.items.add(
                        MoviePeopleModel(
                            4,
                            4000,
                            R.string.movie_detail_text_crew,
                            crewList
                        )
                    )
                }
                val vidList = it.videoUrls
                if (vidList.isNotEmpty()) {
                    cinemaRepository.items.add(MovieVideoModel(vidList))
                }
                val imageList = it.imageUrls
                if (imageList.isNotEmpty()) {
                    cinemaRepository.items.add(MovieImageModel(imageList))
                }


                // The sections are sorted by each item's priority, so the order they are added
                // above does not set their display order.
                emitResult(
                    MovieDetailLoaded(
                        AddressSuccessResult(
                            Pair(it, (cinemaRepository.items as List<MovieDetailItem>).sortedBy { item -> item.priority })
                        )
                    )
                )
            }
        } else if (result is ApiError) {
            // A result that is neither DataError nor ApiError emits nothing after loading.
            emitResult(MovieDetailLoaded(result.toErrorResult()))
        }

        // This runs after every detail request, whatever its result, off the main thread, and is
        // tied to viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            DataCollector(this@MovieDetailLoader, action)()
        }
    }

    private suspend fun updatePageState(action: WishlistToggleEvent) {
        emitResult(WatchlistToggleResult( AddressLoadingResult() ))
        // Only the movie id is needed to store or delete the favourite.
        val favId = FavouriteMovieModel(action.movieId)
        // add true caches the favourite, and false deletes it.
        val result = if (action.add) {
            detailRepository.fetchWithCache { detailRepository.cacheAddressesCoroutine(favId) }
        } else {
            detailRepository.fetchWithCache { DeletePromotionJob(detailRepository, favId)() }
        }
        // After the loading state, a failure emits its error and a success the new watchlist flag.
        if (result is ApiError) {
            emitResult(WatchlistToggleResult(result.toErrorResult()))
        } else {
            // Any result other than ApiError counts as success, so inWishlist changes only in this
            // branch.
            inWishlist = action.add
            emitResult(WatchlistToggleResult(AddressSuccessResult(action.add)))
        }
    }

    private suspend fun checkMovieState(key: MovieShowtimesRequest) {

        val load = viewModelScope.async {
            // first() takes the current favourite value once instead of observing it, and suspends
            // until the flow yields that value.
            detailRepository.observeFavourite(key.movieId).first()
        }
        val cachedList = load.await()
        // Only true emits; for a movie that isn't a favourite, state is left unchanged.
        if (cachedList)
            emitResult(ReminderStatusResult(AddressSuccessResult(true)))
    }

    /**
     * Sets [value] on the main thread, so each state reaches the screen: two quick postValue calls
     * (the detail, then the favourite state its collector reads at once) would deliver only the last.
     */
    private suspend fun emitResult(value: Any) = withContext(Dispatchers.Main) { state.value = value }

    /** Takes each favourite value the [DataCollector] observes for the open movie. */
    suspend fun onFavouriteChanged(favourite: Boolean) {
        // A successful toggle also writes inWishlist, so it holds whichever value came last.
        inWishlist = favourite
        emitResult(ReminderStatusResult(AddressSuccessResult(favourite)))
    }

}
