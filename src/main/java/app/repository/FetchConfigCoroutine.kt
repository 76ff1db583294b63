/*
 * Asks the data source to quote a coupon for one cinema and request body, then converts the answer
 * into a promo ticket model.
 */
package app.repository

import com.dalnovex.majorcineplex.domain.models.PromoTicketModel
import api.request.CouponRequest

class FetchConfigCoroutine(
  private val repository: PromotionRepository,
  private val cinemaId: String,
  private val body: CouponRequest,
) {
  suspend operator fun invoke(): PromoTicketModel {
    val policyJson = repository.dataSource.quoteCoupon(cinemaId, body)
    return policyJson.toPromoTicketModel()
  }
}
