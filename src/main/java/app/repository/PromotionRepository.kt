package app.repository

import app.cinema.db.DaoRegistry
import app.cinema.db.CinemaFlowHolder
import app.cinema.db.FavouriteFlowHolder
import app.cinema.db.TicketFlowHolder
import api.PromotionApi
import app.api.request.DiscountRequest
import app.model.SelectedShowtimeModel
import app.model2.PromotionEntity
import app.error.ApiError
import app.error.ApiResult
import app.error.code.ApiErrorCode
import api.UserApi
import app.cinema.db.CinemaQueries
import app.dispatch.DispatcherProvider
import app.data.LocalDataManager
import com.dalnovex.majorcineplex.data.local.db.MajorDatabase

class PromotionRepository(
    private val database: MajorDatabase,
    private val dataSource: PromotionApi,
    val promotionDao: DaoRegistry,
    val movieDao: TicketFlowHolder,
    val cinemaDao: FavouriteFlowHolder,
    val partnerDao: CinemaFlowHolder,
    cinemaQueries: CinemaQueries,
    dispatcherProvider: DispatcherProvider,
    localDataManager: LocalDataManager,
    userApi: UserApi,
) : BaseRepository(userApi, localDataManager, dispatcherProvider), PromotionDataSource {

    suspend fun getPromotionById(id: String): PromotionEntity? {
        return promotionDao.getPromotionsEntity(id)
    }

    /**
     * Partner ids and a showtime selection each narrow the query. When neither is given, every
     * stored promotion is returned.
     */
    suspend fun getFilteredPromotions(partnerId: List<String>, showingSelection: SelectedShowtimeModel?): List<PromotionModel> {
        return when {
            partnerId.isNotEmpty() -> {
                if (showingSelection != null) {
                    // The showtime time fills two parameters of this overload, in the order the
                    // DAO declares them.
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
            // An empty partner list is handled the same as no partner filter.
            showingSelection != null -> {
                promotionDao.getAllPromotions(showingSelection.movieId, showingSelection.showtime.time, showingSelection.cinemaId, showingSelection.showtime.time,)
            }
            else -> {
                promotionDao.getAllPromotions()
            }
        }
            .map { it.toPromotionModel() }
    }

    suspend fun validatePromotion(promotion: DiscountRequest): ApiResult<String?> {
        // A blank id fails locally with INVALID_DISCOUNT and never reaches the API.
        if (promotion.id.isBlank()) {
            return ApiError(apiException = null, code = ApiErrorCode.INVALID_DISCOUNT)
        }

        // Only non-blank ids get here. The remote check runs inside fetch from BaseRepository.
        return fetch {
            dataSource.mapDiscount(discountId = promotion.id)
        }
    }
}
