package app.repository

import android.content.Context
import api.PromotionApi
import app.error.ApiResult
import app.model.SelectedShowtimeModel
import app.model2.PromotionCinemaEntity
import app.model2.PromotionDayEntity
import app.model2.PromotionEntity
import app.model2.PromotionMovieEntity
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import org.koin.java.KoinJavaComponent
import java.util.Calendar

/**
 * Promotions, coupons and vouchers: the discount list (stored here with the movies, days and
 * cinemas each promotion is limited to) and the calls that quote, apply and remove them on an
 * order.
 */
class PromotionRepository(context: Context) : BaseRepository(context), repository.CheckoutService {
    val dataSource: PromotionApi by lazy { KoinJavaComponent.get(PromotionApi::class.java) }

    @Volatile
    private var promotions: List<PromotionEntity> = emptyList()

    @Volatile
    private var promotionMovies: List<PromotionMovieEntity> = emptyList()

    @Volatile
    private var promotionDays: List<PromotionDayEntity> = emptyList()

    @Volatile
    private var promotionCinemas: List<PromotionCinemaEntity> = emptyList()

    /** Replaces the stored promotions and their limits. */
    suspend fun savePromotions(
        promotions: List<PromotionEntity>,
        movies: List<PromotionMovieEntity>,
        days: List<PromotionDayEntity>,
        cinemas: List<PromotionCinemaEntity>,
    ) {
        this.promotions = promotions.sortedBy { it.sortingOrder }
        promotionMovies = movies
        promotionDays = days
        promotionCinemas = cinemas
    }

    fun getPromotionById(id: String): PromotionEntity? = promotions.firstOrNull { it.id == id }

    /** Every stored promotion row, unfiltered. */
    val storedPromotions: List<PromotionEntity> get() = promotions

    /** Every stored promotion, in the order the API sent them. */
    suspend fun getPromotions(): List<PromotionModel> = promotions.map { it.toPromotionModel() }

    /**
     * The stored promotions of the given partners (all when none is given) that apply to the
     * showtime selection: its movie, its cinema and its day of the week, within the promotion's
     * validity. A promotion with no movie, cinema or day listed is not limited by it.
     */
    suspend fun getPromotions(partners: List<String?>, selection: SelectedShowtimeModel?): List<PromotionModel> =
        promotions
            // An empty partner list is handled the same as no partner filter.
            .filter { partners.isEmpty() || partners.contains(it.partner) }
            .filter { selection == null || appliesTo(it, selection) }
            .map { it.toPromotionModel() }

    suspend fun getFilteredPromotions(partnerIds: List<String>, selection: SelectedShowtimeModel?): List<PromotionModel> =
        getPromotions(partnerIds, selection)

    private fun appliesTo(promotion: PromotionEntity, selection: SelectedShowtimeModel): Boolean {
        val movies = promotionMovies.filter { it.promotionId == promotion.id }
        val cinemas = promotionCinemas.filter { it.promotionId == promotion.id }
        val days = promotionDays.filter { it.promotionId == promotion.id }
        val time = selection.showtime
        val day = time?.let { Calendar.getInstance().apply { this.time = it }.get(Calendar.DAY_OF_WEEK) }
        return (movies.isEmpty() || movies.any { it.movieId == selection.movieId }) &&
            (cinemas.isEmpty() || cinemas.any { it.cinemaId == selection.cinemaId }) &&
            (days.isEmpty() || day == null || days.any { it.day == day }) &&
            (time == null || ((promotion.validSince == null || !time.before(promotion.validSince)) &&
                (promotion.validUntil == null || !time.after(promotion.validUntil))))
    }

    /** A [app.error.DataError] carries the discounts (all, or those of the ids) as [PromotionModel]s. */
    suspend fun fetchPromotions(ids: List<String>?, isFeatured: Boolean?): ApiResult<*> =
        fetchWithCache { FetchByIdsCoroutine(ids, this, isFeatured)() }

    /** A [app.error.DataError] carries the [com.dalnovex.majorcineplex.domain.models.LookupDiscountModel] the code stands for. */
    override suspend fun submit(code: String): ApiResult<*> = fetchWithCache { mapDiscount(api.request.LookupDiscountRequest(code)) }

    /** A [app.error.DataError] carries the partners as [com.dalnovex.majorcineplex.domain.models.PartnerModel]s. */
    suspend fun getPartners(): ApiResult<*> = fetchWithCache { loadPartners() }
}
