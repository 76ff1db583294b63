package app.cinema

import app.cinemas.CinemaSortKey
import app.model.CinemaSearchResultHeader
import kotlinx.coroutines.CoroutineScope

/**
 * Searches the favourites picker's cinemas by name for [MembershipViewModel.searchText]
 * (case-insensitive; an empty text matches every cinema) and posts the rows of the search list to
 * [MembershipViewModel.searchResults]: a result header and the matches in sort-key order, or no
 * rows when nothing matches.
 */
class CinemaNameSearchJob(
    private val viewModel: MembershipViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val query = viewModel.searchText
        val favourites = viewModel.repository.getFavouriteCinemaIds()
        val matches = viewModel.cinemas.filter { it.name.contains(query, true) }
            .map { it.toCinemaSummary(viewModel.currentLocation, favourites.contains(it.id)) }
            .sortedWith(compareBy(CinemaSortKey.SORT_KEY_FIRST, CinemaSortKey.SORT_KEY_SECOND, CinemaSortKey.SORT_KEY_THIRD))
        val rows = ArrayList<Any>()
        if (matches.isNotEmpty()) {
            rows.add(CinemaSearchResultHeader(matches.size))
            rows.addAll(matches)
        }
        // Runs on the IO dispatcher, so the rows are posted to the main thread.
        viewModel.searchResults.postValue(rows)
    }
}
