package app.repository

import com.dalnovex.majorcineplex.domain.models.PartnerModel
import com.dalnovex.majorcineplex.domain.models.PromotionModel

suspend fun PromotionRepository.loadPartners(): List<PartnerModel> {
    // Missing fields become empty strings or false, so PartnerModel never holds nulls.
    return dataSource.getPartners().map { response ->
        PartnerModel(response.name ?: "", response.logoUrl ?: "", response.type ?: "", response.featured ?: false)
    }
}

suspend fun PromotionRepository.findPromotion(promoId: String): PromotionModel {
    val apiPartner = dataSource.getPromotion(promoId)

    // Reads every stored promotion without a filter, only to find a matching type.
    val promotions = promotionDao.getAllPromotions()

    // Get the type from Room DB by matching partner name
    val roomPromo = promotions
        .firstOrNull { it.name == apiPartner.partner?.name }

    // The type is null when no stored row matches; with several matches the first row wins.
    return apiPartner.toPromotionModel(roomPromo?.type)
}
