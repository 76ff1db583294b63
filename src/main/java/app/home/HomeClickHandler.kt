/*
 * Turns a clicked home item into a fragment action through one function object whose kind picks
 * how the argument is read. Kind 0 casts it to a movie and hands it to the home fragment with a
 * source derived from its status. Any other kind casts it to a promotion, logs a discount click
 * through the fragment's analytics, then navigates to a detail screen.
 */
package app.home

import analytics.LogHomeDiscountClicked
import analytics.MovieSource
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel
import navigation.navigate
import app.model.PromotionType
import movie.MovieStatus

class HomeClickHandler(private val receiver: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        when (kind) {
            0 -> {
                val movie = any as MovieListModel.Movie
                val receiver = receiver as HomeFragment
                // Every status other than NOW_SHOWING is reported as HOME_COMING_SOON.
                receiver.onMovieClicked(movie, cinemaId = null, source = if (movie.status == MovieStatus.NOW_SHOWING) MovieSource.HOME_NOW_SHOWING else MovieSource.HOME_COMING_SOON)
            }
            else -> {
                val promotion = any as PromotionModel
                val receiver = receiver as HomeFragment
                val analytics = receiver.analytics
                analytics.launchTracking(LogHomeDiscountClicked(analytics, promotion.name, promotion.partner, null))
                // Only PromotionType.PROMOTION opens promotion detail; any other type opens coupon
                // detail, passing the same id under arg_coupon_id.
                if (promotion.type == PromotionType.PROMOTION) receiver.findNavController().navigate(receiver.fragmentId, R.id.action_home_to_promotionDetail, bundleOf("arg_promotion_id" to promotion.id)) else receiver.findNavController().navigate(receiver.fragmentId, R.id.action_home_to_couponDetail, bundleOf("arg_coupon_id" to promotion.id))
            }
        }
    }
}
