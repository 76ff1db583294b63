package app.promotion2

import api.request.LookupDiscountRequest
import app.error.ApiResult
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
