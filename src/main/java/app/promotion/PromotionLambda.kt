/*
 * Dispatches one-argument callbacks of PromotionListFragment by case and always returns Unit. Case
 * 0 hands the promotions to searchAdapter only when the view state is a PromotionsState. Other
 * cases track the promotion click and select its id as a category.
 */
package app.promotion

import analytics.PromotionClickTracker
import app.viewstate.PromotionsState
import app.viewstate.PromotionsViewState
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import kotlin.jvm.internal.Lambda

internal class PromotionLambda(
    val viewModel: PromotionListFragment,
    val case: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(m: Any?): Any = when (case) {
        0 -> {
            val viewState = m as PromotionsViewState?
            if (viewState is PromotionsState) {
                viewModel.searchAdapter.onPromotionClicked(viewState.promotions)
            }
            Unit
        }

        else -> {
            // The argument must be a non-null PromotionModel, or this cast throws.
            val promo = m as PromotionModel
            val analytics = viewModel.analytics
            analytics.launchTracking(PromotionClickTracker(analytics, promo, null))
            viewModel.onCategorySelected(promo.id)
            Unit
        }
    }
}
