/*
 * Quotes a voucher for an id through the promotion data source and returns it as a promo ticket
 * model.
 */
package app.repository

import api.request.VoucherRequest

class UpdateCall(
    private val repository: PromotionRepository,
    private val id: String,
    private val first: String,
    private val second: String,
) {
    suspend operator fun invoke(): Any {
        return repository
            .dataSource
            .quoteVoucher(id, VoucherRequest(first, second, null))
            .toPromoTicketModel()
    }
}
