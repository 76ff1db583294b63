package app.promotion2

import api.request.LookupDiscountRequest
import app.error.ApiResult
import app.model.PromotionType
import app.model.SelectedShowtimeModel
import app.repository.PromotionRepository
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import partners.ListPartner
import partners.PartnerListHolder
import partners.PartnerToggler
import partners.PartnerUnselector

/** Whether the partner row is selected. */
val ListPartner.isSelected: Boolean
    get() = selected

/** The stored promotions of the partners named [partners], narrowed to the showtime [filter]. */
suspend fun PromotionRepository.getPromotions(partners: List<String?>, filter: SelectedShowtimeModel?): List<PromotionModel> =
    getFilteredPromotions(partners.filterNotNull(), filter)

/** Looks the entered discount code up; a DataError carries the looked-up discount. */
suspend fun PromotionRepository.lookupDiscount(request: LookupDiscountRequest): ApiResult<*> =
    validatePromotion(request)

/** Selects the partner rows named like the rows in [partners]. */
fun PartnerListHolder.selectPartners(partners: List<ListPartner>?) {
    items?.replaceAll(PartnerToggler(partners.orEmpty(), 0))
}

/** Clears the selection of the partner rows named like the rows in [partners]. */
fun PartnerListHolder.unselectPartners(partners: List<ListPartner>?) {
    items?.replaceAll(PartnerToggler(partners.orEmpty(), 1))
}

/** Clears the selection of every partner row. */
fun PartnerListHolder.resetSelection() {
    items?.replaceAll(PartnerUnselector())
}

/**
 * The looked-up discount's kind by the lookup's own order (promotion 0, coupon 1), as mapDiscount
 * maps the lookup's answer; a looked-up coupon is held as a VOUCHER.
 */
val PromotionType.lookupOrdinal: Int
    get() = if (this == PromotionType.PROMOTION) 0 else 1
