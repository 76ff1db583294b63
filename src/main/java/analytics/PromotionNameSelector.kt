package analytics

import com.dalnovex.majorcineplex.domain.models.AppliedPromotionModel

/**
 * Selector to extract the promotion name from an [AppliedPromotionModel].
 * Used to join the applied promotions into the checkout coupon parameter.
 */
object PromotionNameSelector : Function1<AppliedPromotionModel, String> {
    /**
     * Only the name is used. joinToString puts ", " between the names.
     */
    override fun invoke(promotion: AppliedPromotionModel): String {
        return promotion.name
    }
}
