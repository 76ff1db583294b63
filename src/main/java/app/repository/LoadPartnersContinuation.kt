package app.repository

import com.dalnovex.majorcineplex.domain.models.PartnerModel
import com.dalnovex.majorcineplex.domain.models.PromotionModel

suspend fun PromotionRepository.loadPartners(): List<PartnerModel> {
    return dataSource.getPartners().map { response ->
        PartnerModel(response.name ?: "", response.logoUrl ?: "", response.type ?: "", response.featured ?: false)
    }
}

/** The promotion from the API, typed like the stored promotion of the same partner. */
suspend fun PromotionRepository.findPromotion(promoId: String): PromotionModel {
    val apiPartner = dataSource.getPromotion(promoId)
    val stored = getPromotions().firstOrNull { it.partner == apiPartner.partner?.name }
    return apiPartner.toPromotionModel(stored?.type?.name)
}
