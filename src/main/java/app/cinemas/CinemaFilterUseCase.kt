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
import events.CinemaListEvent
import app.query.ResetQuery
import result.AddressLoadingResult
import result.AddressSuccessResult

class CinemaFilterUseCase(
    authRepository: AuthRepository,
    settingsStore: SettingsStore,
    cinemaRepository: CinemaRepository<*, *>,
    dialogCallbacks: DialogCallbacks
) : BaseMapViewModel(authRepository, settingsStore, cinemaRepository, dialogCallbacks) {

    override suspend fun process(action: CinemaListEvent) {
        // Only ResetQuery triggers a reload; every other event is ignored.
        if (action == ResetQuery) {
            syncFilters()
        }
    }

    override suspend fun refreshData() {
        // While markers is still null nothing is emitted, so the previous state stays on screen.
        markers?.let { models ->
            val cinemas = models
                .filter { selectedIds.contains(it.id) }
                .map { it.toCinemaInfo(currentLatLng, isSelected = true) }
                .sortedWith(CinemaComparator(16))
            emit(DetailStateLoaded(AddressSuccessResult(cinemas)))
        }
    }

    private suspend fun syncFilters() {
        // Loading is emitted first, so it shows while both repository calls run.
        emit(DetailStateLoaded(AddressLoadingResult()))
        // selectedIds must be set before refreshData, which keeps only markers whose id is in it.
        selectedIds = (repository as CinemaSource).getFavouriteCinemaSet()
        when (val result = (repository as CinemaSource).getFavouriteCinemas()) {
            is ApiError -> emit(DetailStateLoaded(result.toErrorResult()))
            is DataError -> {
                // A null payload becomes an empty list, so an empty success result is emitted
                // instead of leaving loading shown.
                markers = result.data ?: emptyList()
                refreshData()
            }
        }
    }
}
