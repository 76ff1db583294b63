package app.repository

import app.common.DateFormats
import app.model.Channel
import app.model.CinemaModel
import app.model.DiscountQuota
import app.model.MovieSummary
import com.dalnovex.majorcineplex.domain.models.ActiveKioskRedemption
import com.dalnovex.majorcineplex.domain.models.CouponModel

class LoadPromotionCoroutine(
  private val repository: PromotionRepository,
  private val promotionId: String,
) {
  suspend operator fun invoke(): CouponModel {
    val json = repository.dataSource.getCoupon(promotionId)
    // Missing strings become empty and missing lists become empty lists. Only the logo URL, dates
    // and quotas may stay null.
    return CouponModel(
      id = json.id.orEmpty(),
      name = json.name.orEmpty(),
      thumbnailUrl = json.coverUrl.orEmpty(),
      validUntil = json.validUntil?.let(DateFormats::parseDateTime),
      validFrom = json.validSince?.let(DateFormats::parseDateTime),
      description = json.description.orEmpty(),
      promotionOwner = json.partner?.name.orEmpty(),
      promotionOwnerLogoUrl = json.partner?.logoUrl,
      eligibleTheaters = json.cinemas?.map { CinemaModel(it.id, it.name) } ?: emptyList(),
      eligibleMovies = json.movies?.map { MovieSummary(it.id, it.name) } ?: emptyList(),
      eligibleDays = json.days ?: emptyList(),
      attr = json.redemptionChannels?.map {
        // Channels map by ordinal, not name: 0 is APP, 1 is KIOSK, and any later constant throws.
        when (it.ordinal) {
          0 -> Channel.APP
          1 -> Channel.KIOSK
          else -> throw NoWhenBranchMatchedException()
        }
      } ?: emptyList(),
      ticketCode = json.activeKioskRedemptions?.map {
        ActiveKioskRedemption(it.expiresOn, it.code)
      } ?: emptyList(),
      eligibleRooms = json.seatTypes ?: emptyList(),
      remainingQuotaPerCustomer = json.quotaPerCustomerRemaining,
      remainingQuotaPerDay = json.quotaPerDayRemaining,
      remainingQuota = json.totalQuotaRemaining,
      remainingQuotaState = when {
        // Checks run in order, so customer quota wins: customer 2, total 0, daily 0 gives
        // TOTAL_REACHED. A null quota never counts as reached.
        json.quotaPerCustomerRemaining == 0 -> DiscountQuota.CUSTOMER_REACHED
        json.totalQuotaRemaining == 0 -> DiscountQuota.TOTAL_REACHED
        json.quotaPerDayRemaining == 0 -> DiscountQuota.DAILY_REACHED
        else -> DiscountQuota.UNLIMITED
      },
      outOfQuota = listOf(
        json.quotaPerCustomerRemaining,
        json.quotaPerDayRemaining,
        json.totalQuotaRemaining,
      ).any { it == 0 },
    )
  }
}
