/*
 * Builds the list of cinemas whose ids are among the ticket cinema ids, flagging those found in
 * selectedIds. A ResetQuery action runs refreshFilters, which posts loading, fetches the favourite
 * cinemas into markers and calls refreshData. refreshData filters markers by ids read from the
 * repository's AppDataRepository and posts the list, sorted by distance, through listState.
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
import cache.AppDataRepository
import app.query.ResetBase
import app.query.ResetQuery
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.repository.CinemaRepository

class CinemaSearchUseCase(
    authRepository: AuthRepository,
    settingsStore: SettingsStore,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks
) : BaseMapViewModel<ResetBase>(authRepository, settingsStore, dataConfig, dialogCallbacks) {

    override suspend fun process(action: ResetBase) {
        if (action == ResetQuery.INSTANCE) {
            refreshFilters()
        }
    }

    override suspend fun refreshData() {
        // The ticket ids are read on every call, before the null check on markers, so the read
        // happens even when nothing is posted.
        val ticketCinemaIds = ((repository as CinemaSource).appDataRepository as AppDataRepository).getTicketCinemaIds()
        markers?.let { models ->
            val cinemas = models
                .filterNotNull()
                .filter { ticketCinemaIds.contains(it.id) }
                .map { it.toCinemaInfo(currentLatLng, selectedIds.contains(it.id)) }
                .sortedWith(compareBy(nullsLast()) { it.distance })
            listState.postValue(DetailStateLoaded(AddressSuccessResult(cinemas)))
        }
    }

    suspend fun refreshFilters() {
        listState.postValue(DetailStateLoaded(AddressLoadingResult()))
        when (val result = (repository as CinemaSource).getFavouriteCinemas()) {
            is ApiError -> listState.postValue(DetailStateLoaded(result.toErrorResult()))
            is DataError -> {
                // Null data becomes an empty list, so refreshData posts an empty success rather
                // than nothing.
                markers = (result.data as List<CinemaBrandModel>?) ?: emptyList()
                refreshData()
            }
        }
    }
}
