package app.cinema.ui

import app.query.RefreshQuery
import cinemas.BrowseCinemaFragmentFactory
import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment

class BrowseCinemaTabAction(
    private val fragment: BrowseCinemaFragment,
    private val kind: Int
) : () -> Any {

    /**
     * Kind 0 refreshes, 1 builds the page factory, 2 draws the arrow line; other kinds return the
     * tab position argument, defaulting to 0.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            fragment.getViewModel().actions.dispatch(RefreshQuery)
            Unit
        }
        1 -> BrowseCinemaFragmentFactory(fragment)
        2 -> {
            fragment.drawArrowLine()
            Unit
        }
        else -> fragment.arguments?.getInt("arg_tab_pos") ?: 0
    }
}
