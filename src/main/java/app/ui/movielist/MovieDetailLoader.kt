package app.ui.movielist

import androidx.lifecycle.viewModelScope
import app.model.filters.CinemaFavoriteModel
import app.repository.ConfigRepository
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
import app.ui.movielist.action.Action
import app.ui.movielist.action.CheckAction
import app.ui.movielist.action.CinemaAction
import app.ui.movielist.action.DetailAction
import app.model.FavouriteMovieModel

class MovieDetailLoader(
    val detailRepository: ConfigRepository,
    val cinemaRepository: CinemaFavoriteModel,
    createProvider: DataConfig,
    callbacks: DialogCallbacks
) : BaseViewModel(createProvider, callbacks) {

    var isStarted: Boolean = false

    override suspend fun process(action: Action) {
        when (action) {
            is DetailAction -> {
                wrapError(action)
            }
            is CinemaAction -> {
                updatePageState(action)
            }
            is CheckAction -> {
                checkMovieState(action)
            }
        }
    }

    private suspend fun wrapError(action: DetailAction) {


        // Announce loading before the repository call so the UI shows progress while the details
        // are fetched.
        emitResult(ErrorContent(AddressLoadingResult()))

        // A DataError result carries the details in data. Null data emits nothing further.
        val result = detailRepository.loadMovieDetails(action.id)
        if (result is DataError) {
            result.data?.let {

                // Start from a fresh list so entries from an earlier load are not kept.
                cinemaRepository.items = mutableListOf()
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
                // Each section after the info model is added only when its content is non-empty.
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


                // Sorting by sortOrder sets the display order, so the order of the adds above does
                // not.
                emitResult(
                    ErrorContent(
                        AddressSuccessResult(
                            Pair(it, cinemaRepository.items.sortedBy { item -> item.sortOrder })
                        )
                    )
                )
            }
        } else if (result is ApiError) {
            // An ApiError emits an error result; no success result follows.
            emitResult(ErrorContent(result.toErrorResult()))
        }

        // Launched without waiting, so this returns before the collector finishes. It runs after
        // every outcome.
        viewModelScope.launch(Dispatchers.IO) {
            DataCollector(this@MovieDetailLoader, action)()
        }
    }

    private suspend fun updatePageState(action: CinemaAction) {
        emitResult(LoadingContent( AddressLoadingResult() ))
        val favId = FavouriteMovieModel(action.movieId)
        // isFavourite true caches the favourite, and false deletes it.
        val result = if (action.isFavourite) {
            detailRepository.cacheAddresses(favId)
        } else {
            detailRepository.deletePromotion(favId)
        }
        // Only a failure emits a result after the loading state; success emits nothing more.
        if (result is ApiError) {
            emitResult(LoadingContent(result.toErrorResult()))
        }
    }

    private suspend fun checkMovieState(key: CheckAction) {

        // Awaited at once, so this suspends until the cached list is fetched.
        val load = viewModelScope.async {
            fetchCacheList()
        }
        val cachedList = load.await()
        // Emits true only when the key is cached; otherwise nothing is emitted.
        if (cachedList.contains(key.key))
            emitResult(EmptyContent(AddressSuccessResult(true)))
    }

}
