package app.cinema.ui

import app.query.RefreshQuery
import cinemas.BrowseCinemaFragmentFactory
import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment

class BrowseCinemaTabAction(
    private val fragment: BrowseCinemaFragment,
    private val kind: Int
) : () -> Any {

    /**
     * Kind 0 refreshes, 1 builds the page factory, 2 asks for the location permission; other kinds return the
     * tab position argument, defaulting to 0.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            fragment.getViewModel().actions.value = RefreshQuery.INSTANCE
            Unit
        }
        1 -> BrowseCinemaFragmentFactory(fragment)
        2 -> {
            fragment.requestLocationPermission()
            Unit
        }
        else -> fragment.arguments?.getInt("arg_tab_pos") ?: 0
    }
}
