/*
 * Quotes a promotion for one member through the promotion data source and returns it as a promo
 * ticket model.
 */
package app.repository

import api.request.PromoRequest
import com.dalnovex.majorcineplex.domain.models.PromoTicketModel

class ProfileUpdateLambda(
    private val repository: PromotionRepository,
    private val memberId: String,
    private val payload: PromoRequest,
) {
    suspend operator fun invoke(): PromoTicketModel {
        return repository.dataSource.quotePromotion(memberId, payload).toPromoTicketModel()
    }
}
