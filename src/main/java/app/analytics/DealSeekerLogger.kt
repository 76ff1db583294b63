/*
 * Looks up a promotion by id and logs a Braze deal_seeker custom event with its id, name, type and
 * partner.
 */
package app.analytics

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties

internal suspend fun AnalyticsTracker.logDealSeeker(promotionId: String) {
    val promotion = movieRepository.getPromotionById(promotionId)
    // An unknown promotion id gives null, so no event is logged.
    if (promotion != null) {
        Braze.getInstance(context).logCustomEvent(
            "deal_seeker",
            BrazeProperties(
                mapOf(
                    "promotion_id" to promotion.id,
                    "promotion_name" to promotion.name,
                    "promotion_category" to promotion.type,
                    "promotion_partner_name" to promotion.partner,
                )
            ),
        )
    }
}
