/*
 * Drives a movie list screen: process routes a MovieStatusEvent to loadMovieList, which fetches ad
 * rows, and a LoadMoviesEvent to loadContent, which fetches movies and builds rows from them
 * together with those ads, the grid layout, the amenity filters and the ad settings. The grid
 * layout is kept in the location repository's preferences under one key. A coroutine started at
 * construction loads the ad settings, so adsEnabled and title keep their defaults until it
 * finishes. loadContent reads movies, so ads appear only if loadMovieList ran first.
 */
package app.ui.movielist

import app.error.DataError

import app.error.ApiError

import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import app.config.AnalyticsTracker
import app.ui.dialog.DialogCallbacks
import app.error.ApiResult
import app.filter.ListFilter
import app.model.MovieModel
import movie.MovieStatus
import app.region.CinemaAmenity
import app.repository.AdsService
import org.koin.java.KoinJavaComponent
import app.repository.CinemaUseCase
import app.base.fragment.ListState
import app.repository.MovieRepository
import app.repository.DataConfig
import app.content.SuccessContent
import events.MovieStatusEvent
import events.LoadMoviesEvent
import result.AddressLoadingResult
import result.AddressSuccessResult
import java.util.EnumSet
import java.util.Locale
import kotlinx.coroutines.launch

abstract class MovieListViewModel(
    private val appContainer: CinemaUseCase,
    @JvmField val movieRepository: MovieRepository,
    @JvmField val itemBuilder: ListFilter,
    private val remoteSource: AdsService,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {
    /** The list's content states (SuccessContent of loading, rows or error). */
    @JvmField
    val state = ListState()
    /**
     * Ad rows for the current status, filled by loadMovieList and passed to the list builder;
     * stays empty while the Dynamic_Ads flag is off.
     */
    @JvmField var movies: List<Any> = emptyList()
    @JvmField var gridType: MovieListLayout
    @JvmField var filters: EnumSet<CinemaAmenity>
    @JvmField var adsEnabled: Boolean = false
    @JvmField var title: String = ""

    init {
        // valueOf throws IllegalArgumentException if the stored name matches no MovieListLayout
        // constant; with nothing stored the list starts as TWO_GRIDS.
        gridType = preferences()
            .getString(KEY_GRID_TYPE, null)?.let { MovieListLayout.valueOf(it) } ?: MovieListLayout.TWO_GRIDS
        // Copied, so editing filters leaves CinemaAmenity.defaultFilters untouched.
        filters = EnumSet.copyOf(CinemaAmenity.defaultFilters)

        // Loads the ad settings that are passed on when the list is built
        viewModelScope.launch {
            adsEnabled = appContainer.locationRepository.isVisibleGoogleAd()
            title = appContainer.locationRepository.getGoogleAdId().orEmpty()
        }
    }

    private fun preferences() = appContainer.locationRepository.preferences.preferences

    /** Stores the grid the user picked, for the next start of the list. */
    fun saveGridType(layout: MovieListLayout) {
        gridType = layout
        // commit writes on the calling thread and its result is ignored; gridType is set first, so
        // the in-memory choice holds even if the write fails.
        preferences().edit().putString(KEY_GRID_TYPE, layout.name).commit()
    }

    override suspend fun process(msg: Any) {
        // Unmatched events are ignored.
        when (val event = msg) {
            is LoadMoviesEvent -> {
                loadContent(event.status, event.locale)
            }
            is MovieStatusEvent -> {
                loadMovieList(event.status)
            }
            else -> {}
        }
    }

    /** Not private: LoadMovieListContinuation, its Java frame, resumes it by this name. */
    suspend fun loadMovieList(status: MovieStatus) {
        // With the flag off, movies keeps its previous value; each status uses its own ad
        // placement key.
        if (KoinJavaComponent.get<AnalyticsTracker>(AnalyticsTracker::class.java).isEnabled("Dynamic_Ads")) {
            movies = when (status) {
                MovieStatus.NOW_SHOWING -> remoteSource.getAds("MOVIE_LIST_NOW_SHOWING")
                MovieStatus.COMING_SOON -> remoteSource.getAds("MOVIE_LIST_COMING_SOON")
                MovieStatus.HOME -> remoteSource.getAds("HOME")
            }
        }
    }

    /** Not private: LoadContentContinuation, its Java frame, resumes it by this name. */
    suspend fun loadContent(status: MovieStatus, locale: Locale) {
        // Loading is posted before the fetch, so the screen shows progress while it runs.
        state.postValue(SuccessContent(AddressLoadingResult()))
        val result = movieRepository.fetchWithCache { movieRepository.dataSource.getMovies(status).map { it.toDomainModel() } }
        // Any result other than DataError or ApiError posts nothing, leaving the loading state in
        // place.
        when (result) {
            is DataError -> {
                // A null data list becomes empty, so filter still runs and posts an empty row
                // list.
                val responseModel = (result.data as List<MovieModel>?) ?: emptyList()
                val allMovies = responseModel.map { it.toMovie() }
                // Cleared before refilling so movies from an earlier load don't stay in the
                // builder.
                itemBuilder.entries.clear()
                itemBuilder.entries.addAll(allMovies)
                val mutableMovies = itemBuilder.filter(
                    filters,
                    gridType,
                    adsEnabled,
                    title,
                    movies,
                    locale
                )
                state.postValue(SuccessContent(AddressSuccessResult(mutableMovies)))
            }
            is ApiError -> state.postValue(SuccessContent(result.toErrorResult()))
            else -> {}
        }
    }

    companion object {
        private const val KEY_GRID_TYPE = "key_grid_type"
    }
}
