package analytics

import androidx.core.os.bundleOf
import com.dalnovex.majorcineplex.domain.models.PromotionModel

class PromotionApplyTracker(
    private val tracker: AnalyticsService,
    private val promotion: PromotionModel,
) {

    suspend fun track(){
        // Event fields come from the repository copy, not the passed model. With no match for the
        // id, nothing is sent.
        tracker.promotionRepository.getPromotionById(promotion.id).let {
            if (it != null) {
                tracker.analytics.logEvent(
                    "promotion_tab_apply_code_clicked",
                    bundleOf(
                        "promotion_id" to it.id,
                        "promotion_name" to it.name,
                        "promotion_partner_name" to it.partner,
                        "promotion_partner_id" to "",
                        "promotion_category" to it.type
                    ),
                )
            }
        }
    }

}
