/*
 * Reads stored promotions through the promotion DAO and checks discount codes entered at checkout.
 * Every list read goes through getFilteredPromotions, which picks a query from the partner ids and
 * the selected showtime, then maps each entity to PromotionModel. A code check rejects a blank
 * code locally and otherwise runs mapDiscount inside fetchWithCache from BaseRepository.
 * SavePromotionsJob uses the movie, cinema and partner holders to write its cross references.
 */
package app.repository

import app.cinema.db.ShowtimeDaos
import app.cinema.db.CinemaFlowHolder
import app.cinema.db.FavouriteFlowHolder
import app.cinema.db.TicketFlowHolder
import api.PromotionApi
import api.request.LookupDiscountRequest
import app.model.SelectedShowtimeModel
import app.model2.PromotionEntity
import app.error.ApiError
import app.error.ApiResult
import app.api.CheckoutErrorCode
import api.UserApi
import app.cinema.db.CinemaQueries
import app.branch.NetworkMonitor
import cache.AppDataRepository
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import com.dalnovex.majorcineplex.data.local.db.MajorDatabase

class PromotionRepository(
    private val database: MajorDatabase,
    val dataSource: PromotionApi,
    val promotionDao: ShowtimeDaos,
    val movieDao: TicketFlowHolder,
    val cinemaDao: FavouriteFlowHolder,
    val partnerDao: CinemaFlowHolder,
    cinemaQueries: CinemaQueries,
    dispatcherProvider: NetworkMonitor,
    localDataManager: AppDataRepository,
    userApi: UserApi,
) : BaseRepository(userApi, localDataManager, dispatcherProvider), repository.CheckoutService {

    suspend fun getPromotionById(id: String): PromotionEntity? {
        return promotionDao.getPromotionsEntity(id)
    }

    suspend fun getFilteredPromotions(partnerId: List<String>, showingSelection: SelectedShowtimeModel?): List<PromotionModel> {
        return when {
            // Partner ids are checked before the selection. For example, partners ["a"] with no
            // selection use the partner-only query. An empty partner list with a selection falls
            // through to the showtime query.
            partnerId.isNotEmpty() -> {
                if (showingSelection != null) {
                    // Both filters are present, so the query gets the movie, cinema and showtime
                    // time together with the partner list. The showtime time fills both the second
                    // and fourth arguments.
                    promotionDao.getAllPromotions(
                        showingSelection.movieId,
                        showingSelection.showtime.time,
                        showingSelection.cinemaId,
                        showingSelection.showtime.time,
                        partnerId,
                    )
                } else {
                    promotionDao.getAllPromotions(partnerId)
                }
            }
            // There are no partners but there is a showtime, so the query uses the same four
            // showtime arguments without a partner list.
            showingSelection != null -> {
                promotionDao.getAllPromotions(showingSelection.movieId, showingSelection.showtime.time, showingSelection.cinemaId, showingSelection.showtime.time,)
            }
            else -> {
                // No filter is given, so every stored promotion is returned.
                promotionDao.getAllPromotions()
            }
        }
            .map { it.toPromotionModel() }
    }

    /** Every stored promotion. */
    suspend fun getPromotions(): List<PromotionModel> = getFilteredPromotions(emptyList(), null)

    /** The stored promotions of the given partners. */
    suspend fun getPartnerDetails(partners: List<String>): List<PromotionModel> = getFilteredPromotions(partners, null)

    suspend fun validatePromotion(promotion: LookupDiscountRequest): ApiResult<*> {
        // A blank code such as "  " returns INVALID_DISCOUNT at once, with no call to mapDiscount.
        if (promotion.code.isBlank()) {
            return ApiError(null, null, CheckoutErrorCode.INVALID_DISCOUNT, null)
        }

        // A non-blank code is looked up through mapDiscount wrapped in fetchWithCache, and that
        // call decides the result.
        return fetchWithCache {
            mapDiscount(promotion)
        }
    }

    /** The discount the code entered at checkout stands for (the seat map's code lookup). */
    override suspend fun submit(code: String): ApiResult<*> = validatePromotion(LookupDiscountRequest(code))
}
