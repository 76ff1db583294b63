package app.cinemas

import app.buffer.SettingsStore
import app.dispatch2.CinemaComparator
import app.error.ApiError
import app.error.DataError
import app.repository.AuthRepository
import app.repository.CinemaRepository
import app.repository.CinemaSource
import app.state.DetailStateLoaded
import app.ui.dialog.DialogCallbacks
import cache.AppDataRepository
import events.CinemaListEvent
import app.query.ResetQuery
import result.AddressLoadingResult
import result.AddressSuccessResult

class CinemaSearchUseCase(
    authRepository: AuthRepository,
    settingsStore: SettingsStore,
    cinemaRepository: CinemaRepository<*, *>,
    dialogCallbacks: DialogCallbacks
) : BaseMapViewModel(authRepository, settingsStore, cinemaRepository, dialogCallbacks) {

    override suspend fun process(action: CinemaListEvent) {
        if (action == ResetQuery) {
            refreshFilters()
        }
    }

    override suspend fun refreshData() {
        // Ticket cinema ids are read on every refresh, even when markers is null.
        val ticketCinemaIds = ((repository as CinemaSource).appDataRepository as AppDataRepository).getTicketCinemaIds()
        markers?.let { models ->
            val cinemas = models
                .filterNotNull()
                .filter { ticketCinemaIds.contains(it.id) }
                .map { it.toCinemaInfo(currentLatLng, isSelected = selectedIds.contains(it.id)) }
                .sortedWith(CinemaComparator(17))
            emit(DetailStateLoaded(AddressSuccessResult(cinemas)))
        }
    }

    private suspend fun refreshFilters() {
        // Loading is emitted before the repository call, so it shows until a result or an error
        // replaces it.
        emit(DetailStateLoaded(AddressLoadingResult()))
        when (val result = (repository as CinemaSource).getFavouriteCinemas()) {
            is ApiError -> emit(DetailStateLoaded(result.toErrorResult()))
            is DataError -> {
                // Null data becomes an empty list, so refreshData still emits an empty success.
                markers = result.data ?: emptyList()
                refreshData()
            }
        }
    }
}
