/*
 * Loads the cinema list and hands it to the view model's filter for the given position. Tickets
 * are synced first. Cached cinemas are used if there are any; otherwise a cinema sync runs and its
 * brands are flattened into their cinemas. An ApiError emits a reset state and stops, and any
 * other non-DataError result stops silently.
 */
package app.cinema

import app.error.ApiError
import app.error.DataError
import app.model.CinemaSearchResult
import app.model.BrandModel
import app.model.CinemaBrandModel
import app.state.FilterStateReset
import com.norreren.kits.map.model.LatLng

internal class NearbyLoadCoroutine(
    private val repository: MembershipViewModel,
    private val latLng: LatLng?,
) {
    suspend fun run() {
        repository.membershipRepository.safeCall {
            syncTicketsWithRetry()
        }

        var list: List<CinemaBrandModel> = repository.repository2.getCachedCinemas()
        if (list.isEmpty()) {
            when (val response = repository.repository2.safeCall {
                syncCinemasWithRetry()
            }) {
                is DataError -> {
                    // A null payload gives an empty list, which still clears the stored
                    // collections below.
                    list = (response.data as List<BrandModel>?)?.flatMap { it.cinemas as List<CinemaBrandModel> } ?: emptyList()
                }

                is ApiError -> {
                    repository.emitState(FilterStateReset(response.toErrorResult()))
                    return
                }

                else -> return
            }
        }

        // Clearing first leaves pendingMemberIds and cinemas holding exactly this list, with no
        // entries left from an earlier run.
        repository.pendingMemberIds.clear()
        repository.pendingMemberIds.addAll(list)
        repository.cinemas.clear()
        repository.cinemas.addAll(list)
        repository.filterCinemas(latLng, list)
    }
}
