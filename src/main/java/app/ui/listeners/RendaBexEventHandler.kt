/*
 * Routes the cinema showtimes page's callbacks into its views, with kind choosing the role. Kind 0
 * is the time-filter adapter's tap callback: it marks the tapped chip selected, redraws the chips,
 * stores the time range on the view model and posts a SystemTypeFilter action with the page's
 * selected system types. Other kinds unwrap a result's AddressResult and push successful data into
 * the binding or the showtimes adapter, while the details and bookmark results also drive the
 * refresh spinner.
 */
package app.ui.listeners

import app.cinema.filter.FilterTimeAdapter
import app.cinema.filter.RendaBexAdapter
import app.databinding.RendaBexBinding2
import app.region.MovieFilter
import app.ui.decoration.ShowtimeResultCached
import app.ui.decoration.ShowtimeResultEmpty
import app.ui.decoration.ShowtimeResultError
import app.ui.decoration.ShowtimeResultLoaded
import app.ui.decoration.SystemTypeFilter
import com.dalnovex.majorcineplex.ui.rendabex.fragment.RendaBexFragment
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexFilterTimeModel
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexModel
import result.AddressLoadingResult
import result.AddressSuccessResult
import showtime.ShowTimeData

/**
 * Kind 0 takes a tapped time filter: it becomes the only selected one and the showtimes are rebuilt
 * for it. Any other kind takes the view model's results: the cinema's details, the day's showtimes
 * with the system types on offer, the filtered showtimes and the bookmark outcome.
 */
class RendaBexEventHandler(private val fragment: RendaBexFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = fragment.binding as RendaBexBinding2
        if (kind == 0) {
            val tapped = value as RendaBexFilterTimeModel
            val viewModel = fragment.viewModel
            val timeFilters = viewModel.timeFilters.items
            // Chips are matched by FilterTime, so only chips with the tapped filter stay selected
            // and all others are cleared.
            timeFilters.forEach { it.selected = it.filterShowTime == tapped.filterShowTime }
            (fragment.`dateAdapterLazy$delegate`.value as FilterTimeAdapter).notifyDataSetChanged()
            // The new range is stored before the action is posted below, so the queued rebuild has
            // it available.
            viewModel.timeRange = tapped.filterShowTime
            viewModel.actions.value = SystemTypeFilter(fragment.selectedSystemTypes)
            return
        }
        when (value) {
            is ShowtimeResultError -> {
                // The spinner shows only while loading, and success or any other state hides it.
                binding.setRefreshing(value.result is AddressLoadingResult)
                val result = value.result
                if (result is AddressSuccessResult) {
                    val model = result.data as RendaBexModel
                    binding.setRendaBex(model)
                    binding.setFavorite(model.isBookmarked)
                }
            }
            is ShowtimeResultEmpty -> {
                val result = value.result
                if (result is AddressSuccessResult) {
                    val data = result.data as ShowTimeData
                    // The chips offer the filters of the system types this day has showtimes in.
                    fragment.dayList = MovieFilter.entries.filter { filter ->
                        data.systemTypes != null && filter.amenities.any { data.systemTypes.contains(it) }
                    }
                    // This reads the dayList assigned just above, so it must run after that
                    // assignment.
                    fragment.updateSystemTypeFilters()
                    (fragment.`dayAdapterLazy$delegate`.value as RendaBexAdapter).submitList(data.rendaBexMovieListModels)
                }
            }
            is ShowtimeResultCached -> {
                val result = value.result
                if (result is AddressSuccessResult) {
                    val data = result.data as ShowTimeData
                    (fragment.`dayAdapterLazy$delegate`.value as RendaBexAdapter).submitList(data.rendaBexMovieListModels)
                }
            }
            is ShowtimeResultLoaded -> {
                binding.setRefreshing(value.result is AddressLoadingResult)
                // The bookmark flag is read from the view model's model, not from the result's
                // data.
                if (value.result is AddressSuccessResult) {
                    binding.setFavorite(fragment.viewModel.rendaBexModel.isBookmarked)
                }
            }
        }
    }
}
