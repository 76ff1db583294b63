package app.repository

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import api.PromotionDataSource
import app.cinema.db.OfferDao
import app.cinema.db.OfferQuery
import app.model.PromotionModel
import com.dalnovex.majorcineplex.domain.models.PartnerModel

class PromotionRepository(
    private val dataSource: PromotionDataSource,
    private val promotionDao: OfferDao,
){
    suspend fun loadPartners(): List<PartnerModel> {
        // Missing fields become empty strings or false, so PartnerModel never holds nulls.
        return dataSource.getPartners().map { response ->
            PartnerModel(
                name = response.name ?: "",
                logoUrl = response.logoUrl ?: "",
                type = response.type ?: "",
                featured = response.featured ?: false
            )
        }
    }
    suspend fun findPromotion(promoId: String): PromotionModel {
        val apiPartner = dataSource.getPromotion(promoId)

        // Reads every stored promotion without a filter, only to find a matching type.
        val query = RoomSQLiteQuery.acquire(
            "SELECT `promotion`.`id` AS `id`, `promotion`.`name` AS `name`, `promotion`.`coverUrl` AS `coverUrl`, `promotion`.`validSince` AS `validSince`, `promotion`.`validUntil` AS `validUntil`, `promotion`.`partner` AS `partner`, `promotion`.`type` AS `type`, `promotion`.`partnerLogoUrl` AS `partnerLogoUrl`, `promotion`.`redemptionChannels` AS `redemptionChannels`, `promotion`.`quotaPerCustomerRemaining` AS `quotaPerCustomerRemaining`, `promotion`.`quotaPerDayRemaining` AS `quotaPerDayRemaining`, `promotion`.`totalQuotaRemaining` AS `totalQuotaRemaining`, `promotion`.`sortingOrder` AS `sortingOrder` FROM promotion",
            0
        )
        val cancellationSignal = CancellationSignal()
        // Runs outside a transaction; cancelling the coroutine aborts the read.
        val promotions = CoroutinesRoom.execute(promotionDao.db, false, cancellationSignal, OfferQuery(promotionDao, query, 1))

        // Get the type from Room DB by matching partner name
        val roomPromo = promotions
            .firstOrNull { it.name == apiPartner.partner?.name }

        // The type is null when no stored row matches; with several matches the first row wins,
        // and with no ORDER BY that row is not fixed.
        return apiPartner.toPromotionModel(type = roomPromo?.type)
    }
}
