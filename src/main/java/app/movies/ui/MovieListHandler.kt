/*
 * Serves as two callbacks selected by kind: 0 applies a new grid layout to the movie list, and any
 * other kind renders loading, success or error results delivered as content states. On success it
 * fills the adapter, caches the Movie items on the ticket repository, toggles the empty view and
 * logs a VIEW_ITEMS event with the movie ids.
 */
package app.movies.ui

import app.base.fragment.BaseFragment
import app.content.ContentState
import app.content.SuccessContent
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.ui.movielist.MovieListLayout
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel.Movie
import io.branch.referral.util.BranchEvent

class MovieListHandler(
    private val fragment: BrowseMovieFragment,
    private val kind: Int,
) : (Any?) -> kotlin.Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if kind 0 receives anything other than a MovieListLayout.
                val changed = p1 as MovieListLayout
                val viewModel = fragment.getListViewModel()
                // Stored for the next start of the list; saveGridType also makes it the list's
                // grid.
                viewModel.saveGridType(changed)
                // Adapter and layout manager read gridType back from the view model so both match
                // what it now holds.
                fragment.adapter.gridType = viewModel.gridType
                fragment.gridLayoutManager.spanCount = viewModel.gridType.spanCount
                fragment.gridLayoutManager.spanSizeLookup = fragment.spanSizeLookup
                fragment.updateMovieList()
            }
            else -> {
                val state = p1 as ContentState
                // Content states other than SuccessContent are ignored.
                if (state is SuccessContent) {
                    when (val result = state.value) {
                        is AddressSuccessResult -> {
                            fragment.setLoadingVisible(false)
                            // Every item goes to the adapter, but only Movie items are cached and
                            // logged.
                            fragment.adapter.submitList(result.data as List<Any?>?)
                            val items = result.data as List<*>?
                            if (items != null) {
                                val movies = items.filterIsInstance<Movie>().map { it }
                                fragment.getTicketRepository().cachedTickets = movies
                            }
                            // Null data counts as empty, so the empty view shows.
                            fragment.setEmptyVisible(items?.isEmpty() ?: true)
                            if (items != null) {
                                // The ids list is sent in its toString form; two ids 7 and 9
                                // become "[7, 9]".
                                val entries = items.filterIsInstance<Movie>().map { it.id }
                                val bookingAnalytics = fragment.getTicketRepository()
                                val movieType = fragment.movieStatus.name
                                BranchEvent("VIEW_ITEMS")
                                    .addCustomDataProperty("movie_ids", entries.toString())
                                    .addCustomDataProperty("movie_type", movieType)
                                    .logEvent(bookingAnalytics.context)
                            }
                        }
                        is AddressErrorResult -> {
                            fragment.setLoadingVisible(false)
                            // Loading is hidden before the error dialog shows the result's message
                            // and error code.
                            BaseFragment.showErrorDialog(
                                fragment, result.message, null, null, null, result.errorCode, null, null, 110,
                            )
                        }
                        is AddressLoadingResult -> {
                            fragment.setLoadingVisible(true)
                        }
                    }
                }
            }
        }
    }
}
