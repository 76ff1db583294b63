/*
 * Loads one cinema's details and showtimes for a checkout screen and answers each UI request with
 * a wrapped result sent through requestAuthCheck. process routes each incoming filter object by
 * its type: to load the cinema, to load a day's showtimes, to re-filter by system type, or to
 * change the bookmark. The cinema load fills rendaBexModel, which the bookmark toggle later reads
 * and updates, so a cinema has to load before a bookmark request arrives. Showtime lists are kept
 * in the shared ShowtimeListBuilder, whose stored list and built items the system-type branches
 * filter again without going back to the repository.
 */
package checkout

import app.base.fragment.BaseViewModel
import go.CommonUtilsKt
import app.common.DateFormats
import app.error.ApiError
import app.error.DataError
import app.model.RendaBexMovieModel
import app.model.CinemaModel2
import app.region.SystemTypeParser
import app.repository.AuthRepository
import app.repository.DataConfig
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.ui.decoration.CinemaDateFilter
import app.ui.decoration.CinemaIdFilter
import app.ui.decoration.ShowtimeListBuilder
import app.ui.decoration.ShowtimeResultCached
import app.ui.decoration.ShowtimeResultEmpty
import app.ui.decoration.ShowtimeResultError
import app.ui.decoration.ShowtimeResultLoaded
import app.ui.decoration.SystemTypeChoice
import app.ui.decoration.SystemTypeFilter
import app.ui.decoration.ToggleFilter
import app.ui.dialog.DialogCallbacks
import app.ui.filter.FilterTime
import app.ui.filter.TimeFilterOptions
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexModel
import java.util.Date
import java.util.EnumSet
import app.region.CinemaAmenity
import app.model.RendaBexShowTimeMovieModel
import showtime.ShowTimeData

class RendaBexViewModel(val repository: AuthRepository,
                          val filters: ShowtimeListBuilder,
                          dataConfig: DataConfig,
                          callbacks: DialogCallbacks) : BaseViewModel<Any>(dataConfig, callbacks) {

    /**
     * Assigned only when loadRendaBex gets a DataError with non-null data; toggleBookmark reads
     * it, so until then a ToggleFilter throws UninitializedPropertyAccessException.
     */
    lateinit var rendaBexModel: RendaBexModel
    /**
     * Passed to filters.buildItems by the SystemTypeFilter branch and by loadShowtimes; starts as
     * ALL_DAY.
     */
    var timeRange = FilterTime.ALL_DAY
    /**
     * Start of the current day in epoch milliseconds, from CommonUtilsKt.startOfDayGmt7; only the
     * SystemTypeFilter branch reads it, while loadShowtimes builds from filter.date and leaves
     * this field as it is.
     */
    @JvmField
    var selectedDateMillis = CommonUtilsKt.startOfDayGmt7().timeInMillis

    /** The page's time-of-day chips; the selected one is [timeRange]. */
    @JvmField
    val timeFilters = TimeFilterOptions()

    /** The loaded cinema ([rendaBexModel]); throws if no cinema has loaded yet. */
    fun getRendaBex(): RendaBexModel = rendaBexModel

    /**
     * The when has no else branch, so a filter of any other type is dropped with nothing emitted.
     */
    override suspend fun process(filter: Any) {
        when (filter) {
            is CinemaIdFilter -> {
                loadRendaBex(filter)
            }
            is CinemaDateFilter -> {
                loadShowtimes(filter)
            }
            is SystemTypeFilter -> {
                // Rebuilds the items from the list stored by the last loadShowtimes, using the
                // current timeRange and selectedDateMillis, before filtering by the chosen types.
                filters.buildItems(timeRange, Date(selectedDateMillis))

                requestAuthCheck(
                        ShowtimeResultCached(AddressSuccessResult(
                                ShowTimeData(
                                        filters.filterBySystemTypes(filter.systemTypes),
                                        filter.systemTypes)))
                )
            }
            is ToggleFilter -> {
                toggleBookmark(filter)
            }
            is SystemTypeChoice -> {
                // Unlike SystemTypeFilter, this filters the items as last built, with no rebuild.
                requestAuthCheck(
                        ShowtimeResultCached(AddressSuccessResult(
                                ShowTimeData(
                                        filters.filterBySystemTypes(filter.systemTypes),
                                        filter.systemTypes)))
                )
            }
        }
    }

    /**
     * Loads the cinema as [loadRendaBex] does. ConfirmPaymentContinuation, the Java frame that keeps
     * that load's state (the CinemaModel2 it holds across the bookmark lookup), resumes it by this name.
     */
    suspend fun confirmPayment(filter: CinemaIdFilter) {
        loadRendaBex(filter)
    }

    private suspend fun loadRendaBex(filter: CinemaIdFilter) {
        // A DataError carries the loaded data in this code and an ApiError becomes an error
        // result; if the data is null, nothing is emitted and rendaBexModel keeps its previous
        // value.
        when (val result = repository.getRendaBex(filter.cinemaId)) {
            is DataError -> {

                (result.data as CinemaModel2?)?.let { v ->
                    val isBookmarked = repository.getFavouriteCinemaSet().contains(v.cinemaId)
                    // isBookmarked is true when the cinema's id is in the repository's favourite
                    // set at load time.
                    rendaBexModel = RendaBexModel(id = v.cinemaId,
                                                      name = v.name,
                                                      logoUrl = v.logoUrl,
                                                      coordinates = v.coordinates,
                                                      photoUrls = v.photoUrls as List<String>,
                                                      address = v.address,
                                                      systemTypes = v.systemTypes as EnumSet<CinemaAmenity>,
                                                      openingTime = v.openingTime,
                                                      closingTime = v.closingTime,
                                                      description = v.description,
                                                      region = v.region,
                                                      brand = v.brand,
                                                      boxOffice = v.boxOffice,
                                                      isMaintenance = v.maintenance,
                                                      websiteUrl = v.websiteUrl,
                                                      isBookmarked = isBookmarked)

                    // Emitted only after rendaBexModel is assigned, so an observer can read it
                    // through getRendaBex.
                    requestAuthCheck(ShowtimeResultError(AddressSuccessResult(rendaBexModel)))
                }
            }
            is ApiError -> {
                requestAuthCheck(ShowtimeResultError(result.toErrorResult()))
            }
        }
    }

    /** Not private: SubmitCheckoutContinuation, its Java frame, resumes it by this name. */
    suspend fun loadShowtimes(filter: CinemaDateFilter) {
        when (val result = repository.getShowtimes(filter.cinemaId, DateFormats.formatIsoDateGmt7(filter.date))) {
            is DataError -> {

                (result.data as List<RendaBexMovieModel>?)?.let { list ->

                    filters.rendaBexLocalList = list
                    // The list is stored before buildItems because both buildItems and
                    // filterBySystemTypes work from the builder's state.
                    filters.buildItems(timeRange, filter.date)

                    val systemTypes = mutableListOf<String>()
                    // Collects the systemType of every showtime of every movie, repeats included;
                    // two movies with showtimes IMAX, 4DX and IMAX give three strings.
                    list.forEach { movie ->
                        movie.movieShowTime.forEach { v ->
                            systemTypes.add((v as RendaBexShowTimeMovieModel).systemType)
                        }
                    }
                    val availableSystemTypes = SystemTypeParser.parseSystemTypes(systemTypes)

                    // For example, a selection of IMAX against an offer of 4DX alone gives false;
                    // an empty selection also gives false.
                    val hasSystemTypes = availableSystemTypes.any {
                        filter.systemTypes.contains(it)
                    }
                    // Without any selected type on offer, the unfiltered list is shown
                    val cinemas = if (hasSystemTypes) {
                        filters.filterBySystemTypes(filter.systemTypes)
                    } else {
                        filters.items
                    }

                    // The emitted data carries the types on offer that day, not the caller's
                    // selection.
                    requestAuthCheck(ShowtimeResultEmpty(
                            AddressSuccessResult(
                                    ShowTimeData(cinemas, availableSystemTypes)))
                    )
                }
            }
            is ApiError -> {
                requestAuthCheck(ShowtimeResultEmpty(result.toErrorResult()))
            }
        }
    }

    /** Not private: LoadCheckoutContinuation, its Java frame, resumes it by this name. */
    suspend fun toggleBookmark(filter: ToggleFilter) {

        // A loading state goes out before the repository call so the UI can show progress while it
        // runs.
        requestAuthCheck(ShowtimeResultLoaded(AddressLoadingResult()))

        val cinemaId = rendaBexModel.id
        // filter.bookmarked is the wanted new state: true adds the cinema to favourites and false
        // removes it.
        val result = if (filter.bookmarked) {
            repository.addFavourite(cinemaId)
        } else {
            repository.removeFavourite(cinemaId)
        }
        // Only a DataError counts as success here; any other result leaves isBookmarked unchanged
        // and emits an error.
        if (result is DataError) {

            rendaBexModel.isBookmarked = filter.bookmarked

            requestAuthCheck(ShowtimeResultLoaded(AddressSuccessResult()))
        } else {

            requestAuthCheck(ShowtimeResultLoaded(AddressErrorResult()))
        }
    }
}
