/*
 * Logs a Firebase VIEW_PROMOTION event for one promotion, then starts a promotion impression task.
 * When the service holds an order, the event also carries an items list built by the service.
 * Otherwise only the promotion fields are sent.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import tracking.PromotionImpressionTask

import androidx.core.os.bundleOf
class TypeGroupMetadata(
    private val viewModel: AnalyticsService,
    private val promotion: PromotionModel,
) {

    suspend operator fun invoke() {
        // The run lambda always returns a bundle, so the elvis fallback is used only when order is
        // null.
        viewModel.analytics.logEvent(FirebaseAnalytics.Event.VIEW_PROMOTION, viewModel.order?.run {
                return@run bundleOf(
                    "promotion_id" to promotion.id,
                    "promotion_name" to promotion.name,
                    "promotion_category" to promotion.type,
                    "promotion_partner_name" to promotion.partner,
                    "promotion_partner_id" to promotion.partner,

                    "items" to viewModel.buildItemBundles()
                )
            } ?: bundleOf(
                "promotion_id" to promotion.id,
                "promotion_name" to promotion.name,
                "promotion_category" to promotion.type,
                "promotion_partner_name" to promotion.partner,
                "promotion_partner_id" to promotion.partner,
            ))
        // The impression task is started on the app scope; this call does not wait for it.
        viewModel.launchTracking(
            PromotionImpressionTask(viewModel.eventLogger, promotion.id, null)
        )
    }
}
