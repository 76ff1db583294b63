/*
 * Gives access to the fragment's arguments and a few fragment actions through one Function0 whose
 * kind is fixed at construction. invoke returns a value for kinds 2 to 7, and any other kind goes
 * to runAction and yields Unit. Kind 6 builds the show-time adapter wired to ShowSelectHandler.
 */
package app.showtime.actions

import app.diff.MovieShowTimeAdapter
import analytics.MovieSource
import app.showtimes.RetryEvent
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import com.dalnovex.majorcineplex.ui.movieshowtime.fragment.ShowTimeFragment
import androidx.core.os.BundleCompat

// Selects the fragment argument or action to produce by its kind.
class ShowTimeArgumentAction(
    private val fragment: ShowTimeFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        2, 3, 5 -> getStringArgument()
        6 -> MovieShowTimeAdapter(fragment, ShowSelectHandler(fragment))
        // Missing arguments or a missing entry fall back to MOVIE_NOW_SHOWING, whereas kind 4
        // yields null instead.
        7 -> fragment.arguments?.let { BundleCompat.getParcelable(it, "key_movie_source", MovieSource::class.java) }
            ?: MovieSource.MOVIE_NOW_SHOWING
        4 -> fragment.arguments?.let { BundleCompat.getParcelable(it, "key_promotion", PromotionModel::class.java) }
        else -> runAction()
    }

    /**
     * Kind 0 posts a retry event and kind 8 requests location permission. Every other kind that
     * reaches here, such as 1, resets the filter.
     */
    fun runAction() {
        when (kind) {
            0 -> {
                fragment.getViewModel().actions.value = RetryEvent.INSTANCE
            }
            8 -> {
                fragment.requestLocationPermission()
            }
            else -> fragment.resetFilter()
        }
    }

    /**
     * Kind 3 defaults to an empty string, while kinds 2 and 5 give null when the key is missing.
     * For example, with no arguments, kind 3 gives "" and kind 2 gives null.
     */
    fun getStringArgument(): String? =
        fragment.arguments.let {
            when (kind) {
                2 -> it?.getString("key_cinema_id")
                3 -> it?.getString("key_movie_id") ?: ""
                else -> it?.getString("key_promotion_code")
            }
        }
}
