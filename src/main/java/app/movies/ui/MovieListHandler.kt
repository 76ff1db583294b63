package app.movies.ui

import cache.AppDataRepository
import app.cache.PreferenceStorage
import app.content.ContentState
import app.content.SuccessContent
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.repository.MovieListRepository
import app.ui.dialog.DialogCallbacks
import app.ui.movielist.MovieListLayout
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel.Movie
import io.branch.referral.util.BranchEvent

class MovieListHandler(
    private val fragment: BrowseMovieFragment,
    private val kind: Int,
) : (Any?) -> kotlin.Unit {
    override fun invoke(p1: Any?) {
        // Kind 0 treats p1 as a MovieListLayout change. Every other kind treats p1 as a
        // ContentState.
        when (kind) {
            0 -> {
                val changed = p1 as MovieListLayout
                val viewModel = fragment.viewModel
                viewModel.layout = changed
                val repository = viewModel.repository as MovieListRepository
                val dataRepository = repository.dataRepository as AppDataRepository
                val gridType: String? = changed.name
                val editor = (dataRepository.storage as PreferenceStorage).preferences.edit()
                // A null layout name removes the stored grid type instead of storing a null value.
                if (gridType != null) {
                    editor.putString("key_grid_type", gridType)
                } else {
                    editor.remove("key_grid_type")
                }
                editor.commit()
                // The adapter, span count and span lookup are refreshed from the view model before
                // redrawing, so span sizes match the new column count.
                fragment.adapter.layout = fragment.viewModel.layout
                fragment.layoutManager.spanCount = fragment.viewModel.layout.spanCount
                fragment.layoutManager.spanSizeLookup = fragment.spanSizeLookup
                fragment.updateMovieList()
            }
            else -> {
                val state = p1 as ContentState
                // Only success states are handled. Other states change nothing.
                if (state is SuccessContent) {
                    when (val result = state.value) {
                        is AddressSuccessResult -> {
                            fragment.setLoadingVisible(false)
                            fragment.adapter.submitList(result.data as List<*>?)
                            val items = result.data as List<*>?
                            if (items != null) {
                                // Items that are not Movie are left out of the stored movie list.
                                val movies = items.filterIsInstance<Movie>().map { it }
                                fragment.analyticsStore.movieList = movies
                            }
                            // A null list counts as empty, so the empty view is shown.
                            fragment.setEmptyVisible(items?.isEmpty() ?: true)
                            if (items != null) {
                                // Ids are sent in the list's toString form. For example, ids 1 and
                                // 2 become "[1, 2]".
                                val entries = items.filterIsInstance<Movie>().map { it.id }
                                val bookingAnalytics = fragment.bookingAnalytics
                                val movieType = fragment.movieStatus.name
                                val event = BranchEvent("VIEW_ITEMS")
                                event.b("movie_ids", entries.toString())
                                event.b("movie_type", movieType)
                                event.d(bookingAnalytics.analytics)
                            }
                        }
                        is AddressErrorResult -> {
                            fragment.setLoadingVisible(false)
                            DialogCallbacks.showErrorDialog(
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
