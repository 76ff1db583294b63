package app.ui.movielist

import app.error.DataError

import app.error.ApiError

import androidx.lifecycle.viewModelScope
import app.api.models.MovieJson
import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.config.AnalyticsTracker
import app.ui.dialog.DialogCallbacks
import app.filter.ListFilter
import movie.MovieStatus
import app.region.CinemaAmenity
import app.repository.AdsService
import app.repository.CinemaUseCase
import app.repository.DataConfig
import app.repository.MovieRepository
import app.content.SuccessContent
import events.LoadMoviesEvent
import events.MovieStatusEvent
import org.koin.java.KoinJavaComponent
import prefs.PreferenceStore2
import result.AddressLoadingResult
import result.AddressSuccessResult
import java.util.EnumSet
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * View model of one movie list (now showing or coming soon): loads the movies of a status and
 * builds the list rows with [itemBuilder] for the current grid, filters and ads.
 */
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

    /** The ads of the list's slot, placed among the rows. */
    @JvmField
    var movies: List<Any> = emptyList()

    @JvmField
    var gridType: MovieListLayout

    @JvmField
    var filters: EnumSet<CinemaAmenity>

    @JvmField
    var adsEnabled: Boolean = false

    /** The ad unit of the list's banner. */
    @JvmField
    var title: String = ""

    init {
        // A stored value must exactly match a MovieListLayout name, or valueOf throws. With no
        // stored value the grid defaults to TWO_GRIDS.
        gridType = preferences().getString(KEY_GRID_TYPE, null)?.let { MovieListLayout.valueOf(it) }
            ?: MovieListLayout.TWO_GRIDS
        // Working on a copy keeps changes to filters out of CinemaAmenity.defaultFilters.
        filters = EnumSet.copyOf(CinemaAmenity.defaultFilters)

        // Loads the ad settings that are passed on when the list is built
        viewModelScope.launch {
            adsEnabled = appContainer.locationRepository.isVisibleGoogleAd()
            title = appContainer.locationRepository.getGoogleAdId().orEmpty()
        }
    }

    private fun preferences() = (appContainer.locationRepository.preferenceStore as PreferenceStore2).prefs

    /** Stores the grid the user picked, for the next start of the list. */
    fun saveGridType(layout: MovieListLayout) {
        gridType = layout
        preferences().edit().putString(KEY_GRID_TYPE, layout.name).commit()
    }

    override suspend fun process(action: Any) {
        // Other events are ignored.
        when (action) {
            is LoadMoviesEvent -> {
                loadContent(action.status, action.locale)
            }
            is MovieStatusEvent -> {
                loadMovieList(action.status)
            }
        }
    }

    private suspend fun loadMovieList(status: MovieStatus) {
        // With the flag off, movies keeps its previous value, which starts empty.
        if (KoinJavaComponent.get<AnalyticsTracker>(AnalyticsTracker::class.java).isEnabled("Dynamic_Ads")) {
            movies = when (status) {
                MovieStatus.NOW_SHOWING -> remoteSource.getAds("MOVIE_LIST_NOW_SHOWING")
                MovieStatus.COMING_SOON -> remoteSource.getAds("MOVIE_LIST_COMING_SOON")
                MovieStatus.HOME -> remoteSource.getAds("HOME")
            }
        }
    }

    private suspend fun loadContent(status: MovieStatus, locale: Locale) {
        state.postValue(SuccessContent(AddressLoadingResult()))
        val result = movieRepository.fetchWithCache { movieRepository.dataSource.getMovies(status) }
        when (result) {
            is DataError -> {
                // Null data is treated as an empty list.
                @Suppress("UNCHECKED_CAST")
                val responseModel = (result.data as List<MovieJson>?) ?: emptyList()
                val allMovies = responseModel.map { it.toDomainModel().toMovie() }
                // The entries are cleared first so a reload replaces the list instead of appending
                // duplicates.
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
        }
    }

    companion object {
        private const val KEY_GRID_TYPE = "key_grid_type"
    }
}
