package app.ui.filter

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexFilterTimeModel

/**
 * The time-of-day chips of the cinema showtimes page, one per [FilterTime] in display order; "all
 * day" starts selected, as the page starts on the whole day's showtimes.
 */
class TimeFilterOptions {
    @JvmField
    val items: List<RendaBexFilterTimeModel> = listOf(
        RendaBexFilterTimeModel(true, R.string.cinema_home_filter_time_all_day, FilterTime.ALL_DAY),
        RendaBexFilterTimeModel(false, R.string.cinema_home_filter_time_early_bird, FilterTime.EARLY_BIRD),
        RendaBexFilterTimeModel(false, R.string.cinema_home_filter_time_afternoon, FilterTime.AFTER_NOON),
        RendaBexFilterTimeModel(false, R.string.cinema_home_filter_time_evening, FilterTime.EVENING),
    )
}
