/*
 * Supplies values for the cinema text search screen by kind. Kind 0 gives the screen label, kind 1
 * gives a new search adapter wired to the bookmark and click handlers, and any other kind gives
 * the default padding in pixels.
 */
package app.cinema.ui

import app.ui.cinema.CinemaSearchAdapter
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaTextSearchFragment

class CinemaSearchValueProvider(
    private val fragment: CinemaTextSearchFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Falls back to Cinema Search when there are no arguments or no ARG_SCREEN_LABALE
                // string.
                return fragment.arguments?.getString("ARG_SCREEN_LABALE") ?: "Cinema Search"
            }
            1 -> return CinemaSearchAdapter(
                BookmarkToggleHandler(fragment),
                CinemaSearchClickHandler(fragment, 0),
                CinemaSearchClickHandler(fragment, 1)
            )
            else -> return fragment.resources.getDimensionPixelOffset(R.dimen.material_default_padding)
        }
    }
}
