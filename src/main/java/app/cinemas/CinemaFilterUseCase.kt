/*
 * Builds the list of bookmarked cinemas for a map screen. A ResetQuery action runs syncFilters,
 * which posts a loading state, fetches the favourite cinemas into markers and selectedIds, then
 * calls refreshData. refreshData keeps the bookmarked markers, maps each to cinema info flagged
 * true, and posts them sorted. Every result goes out through listState as DetailStateLoaded.
 */
package app.cinemas

import app.buffer.SettingsStore
import app.error.ApiError
import app.error.DataError
import app.repository.AuthRepository
import app.model.CinemaBrandModel
import app.repository.DataConfig
import app.repository.CinemaSource
import app.state.DetailStateLoaded
import app.ui.dialog.DialogCallbacks
import app.query.ResetBase
import app.query.ResetQuery
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.repository.CinemaRepository

class CinemaFilterUseCase(
    authRepository: AuthRepository,
    settingsStore: SettingsStore,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks
) : BaseMapViewModel<ResetBase>(authRepository, settingsStore, dataConfig, dialogCallbacks) {

    override suspend fun process(action: ResetBase) {
        if (action == ResetQuery.INSTANCE) {
            syncFilters()
        }
    }

    override suspend fun refreshData() {
        // When markers is null nothing is posted, so listState keeps its last value.
        markers?.let { models ->
            val cinemas = models
                .filter { selectedIds.contains(it.id) }
                .map { it.toCinemaInfo(currentLatLng, true) }
                .sortedWith(compareBy(nullsLast()) { it.distance })
            listState.postValue(DetailStateLoaded(AddressSuccessResult(cinemas)))
        }
    }

    suspend fun syncFilters() {
        listState.postValue(DetailStateLoaded(AddressLoadingResult()))
        when (val result = (repository as CinemaSource).getFavouriteCinemas()) {
            is ApiError -> listState.postValue(DetailStateLoaded(result.toErrorResult()))
            is DataError -> {
                // Null data is stored as an empty list, so refreshData still posts an empty
                // success instead of skipping.
                markers = (result.data as List<CinemaBrandModel>?) ?: emptyList()
                // selectedIds must be set before refreshData, which keeps only markers whose id is in it.
                // It is read after the fetch, which stores the bookmarks (a star tapped a moment ago included).
                selectedIds = repository.getFavouriteCinemaSet()
                refreshData()
            }
        }
    }
}
