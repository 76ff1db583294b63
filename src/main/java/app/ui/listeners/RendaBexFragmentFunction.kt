package app.ui.listeners

import app.cinema.filter.FilterTimeAdapter
import app.cinema.filter.RendaBexAdapter
import app.model.role.FilterAdapter
import com.dalnovex.majorcineplex.ui.rendabex.fragment.RendaBexFragment

/**
 * The cinema showtimes page's lazy values: kinds 0 to 4 read the page's arguments (brand,
 * category, cinema id, cinema name, section), 5 to 7 build its adapters (system type chips, time
 * filters, showtimes).
 */
class RendaBexFragmentFunction(private val fragment: RendaBexFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.arguments?.getString("ARG_CINEMA_BRAND")
        1 -> fragment.arguments?.getString("ARG_CINEMA_CATEGORY")
        2 -> fragment.arguments?.getString("ARG_CINEMA_ID")
        3 -> fragment.arguments?.getString("ARG_CINEMA_NAME")
        4 -> fragment.arguments?.getString("ARG_CINEMA_SECTION")
        5 -> FilterAdapter(RendaBexBookmarkListener(fragment))
        6 -> FilterTimeAdapter(RendaBexEventHandler(fragment, 0))
        else -> RendaBexAdapter(fragment)
    }
}
