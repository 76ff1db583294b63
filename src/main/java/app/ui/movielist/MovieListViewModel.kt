package app.ui.movielist

import app.error.DataError

import app.error.ApiError

import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import app.config.FeatureFlags
import app.ui.dialog.DialogCallbacks
import app.error.ApiResult
import app.filter.ListFilter
import app.model.MovieModel
import movie.MovieStatus
import app.region.CinemaAmenity
import app.repository.AdsService
import app.repository.AdsServiceImpl
import app.repository.CinemaUseCase
import app.repository.CinemaUseCaseImpl
import app.repository.ConfigRepository
import app.repository.DataConfig
import app.content.SuccessContent
import app.ui.movielist.event.LoadAdsEvent
import app.ui.movielist.event.LoadMoviesEvent
import app.ui.movielist.event.MovieListEvent
import result.AddressLoadingResult
import result.AddressSuccessResult
import java.util.EnumSet
import java.util.Locale
import kotlinx.coroutines.launch

abstract class MovieListViewModel(
    private val appContainer: CinemaUseCase,
    private val contentRepository: ConfigRepository,
    private val itemBuilder: ListFilter,
    private val remoteSource: AdsService,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel(dataConfig, dialogCallbacks) {
    private var movies: List<MovieModel> = emptyList()
    private var gridType: GridType
    private var filters: EnumSet<CinemaAmenity>
    private var adsEnabled: Boolean = false
    private var title: String = ""

    init {
        // A stored value must exactly match a GridType name, or valueOf throws. With no stored
        // value the grid defaults to TWO_GRIDS.
        gridType = (appContainer as CinemaUseCaseImpl).dataRepository.preferences.prefs
            .getString(KEY_GRID_TYPE, null)?.let { GridType.valueOf(it) } ?: GridType.TWO_GRIDS
        // Working on a copy keeps changes to filters out of CinemaAmenity.defaultFilters.
        filters = EnumSet.copyOf(CinemaAmenity.defaultFilters)

        // Loads the ad settings that are passed on when the list is built
        viewModelScope.launch {
            adsEnabled = (appContainer as CinemaUseCaseImpl).dataRepository.isVisibleGoogleAd()
            title = (appContainer as CinemaUseCaseImpl).dataRepository.getGoogleAdId()
        }
    }

    override suspend fun process(msg: Any) {
        // msg must be a MovieListEvent, or the cast throws. Unmatched events are ignored.
        when (val event = msg as MovieListEvent) {
            is LoadMoviesEvent -> {
                loadContent(event.status, event.locale)
            }
            is LoadAdsEvent -> {
                loadMovieList(event.status)
            }
            else -> {}
        }
    }

    private suspend fun loadMovieList(status: MovieStatus) {
        // With the flag off, movies keeps its previous value, which starts empty.
        if (FeatureFlags.getInstance().isEnabled("Dynamic_Ads")) {
            movies = when (status) {
                MovieStatus.NOW_SHOWING -> (remoteSource as AdsServiceImpl).getAds("MOVIE_LIST_NOW_SHOWING")
                MovieStatus.COMING_SOON -> (remoteSource as AdsServiceImpl).getAds("MOVIE_LIST_COMING_SOON")
                MovieStatus.HOME -> (remoteSource as AdsServiceImpl).getAds("HOME")
            }
        }
    }

    private suspend fun loadContent(status: MovieStatus, locale: Locale) {
        setResult(SuccessContent(AddressLoadingResult()))
        val result = contentRepository.getMovies(status)
        when (result) {
            is DataError -> {
                // Null data is treated as an empty list.
                val responseModel = result.data ?: emptyList()
                val allMovies = responseModel.map { it.toMovie() }
                // The entries are cleared first so a reload replaces the list instead of appending
                // duplicates.
                itemBuilder.entries.clear()
                itemBuilder.entries.addAll(allMovies)
                val mutableMovies = itemBuilder.buildItems(
                    filters,
                    gridType,
                    adsEnabled,
                    title,
                    movies,
                    locale
                )
                setResult(SuccessContent(AddressSuccessResult(mutableMovies)))
            }
            is ApiError -> setResult(SuccessContent(result.toErrorResult()))
            else -> {}
        }
    }

    companion object {
        private const val KEY_GRID_TYPE = "key_grid_type"
    }
}
