/*
 * Looks up a discount through the data source and copies its fields into a LookupDiscountModel. A
 * partner is always built, with empty strings when the partner or its name or logo is missing.
 */
package app.repository

import api.request.LookupDiscountRequest
import app.model.PromotionType
import com.dalnovex.majorcineplex.domain.models.LookupDiscountModel

suspend fun PromotionRepository.mapDiscount(request: LookupDiscountRequest): LookupDiscountModel {
    val discount = dataSource.lookupDiscount(request)
    val id = discount.id
    val name = discount.name
    val coverUrl = discount.coverUrl
    val validSince = discount.validSince
    val validUntil = discount.validUntil
    val partnerJson = discount.partner
    val partnerName = partnerJson?.name ?: ""
    val partnerLogo = partnerJson?.logoUrl ?: ""
    val partner = LookupDiscountModel.Partner(partnerName, partnerLogo)
    val description = discount.description
    // The type is chosen by ordinal, not by name, so reordering the source enum swaps PROMOTION
    // and VOUCHER. Any ordinal beyond 1 throws NoWhenBranchMatchedException.
    val type = when (discount.type.ordinal) {
        0 -> PromotionType.PROMOTION
        1 -> PromotionType.VOUCHER
        else -> throw NoWhenBranchMatchedException()
    }
    return LookupDiscountModel(id, name, coverUrl, validSince, validUntil, partner, description, type)
}
