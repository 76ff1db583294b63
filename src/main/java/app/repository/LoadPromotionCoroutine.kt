/*
 * Fetches one coupon by id and maps its JSON to a CouponModel. Missing strings become empty and
 * missing lists become empty lists, while dates are parsed only when present.
 */
package app.repository

import app.api.models.ActiveKioskRedemptionJson
import app.api.models.CinemaJson
import app.api.models.NamedItemJson
import app.api.models.RedemptionChannelJson
import app.common.DateFormats
import java.time.DayOfWeek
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
    // A null quota count never equals 0, so it falls through toward UNLIMITED and does not set the
    // final flag. That flag is true when any of the three counts is exactly zero.
    return CouponModel(
      json.id.orEmpty(),
      json.name.orEmpty(),
      json.coverUrl.orEmpty(),
      json.validUntil?.let(DateFormats::parseDateTime),
      json.validSince?.let(DateFormats::parseDateTime),
      json.description.orEmpty(),
      json.partner?.name.orEmpty(),
      json.partner?.logoUrl,
      json.cinemas?.map { val cinema = it as CinemaJson; CinemaModel(cinema.id, cinema.name) } ?: emptyList(),
      json.movies?.map { val movie = it as NamedItemJson; MovieSummary(movie.id, movie.name) } ?: emptyList(),
      json.days?.map { it as DayOfWeek } ?: emptyList(),
      json.redemptionChannels?.map {
        // The channel is chosen by enum position: 0 is APP, 1 is KIOSK, and any other position
        // throws, which fails the whole load.
        when ((it as RedemptionChannelJson).ordinal) {
          0 -> Channel.APP
          1 -> Channel.KIOSK
          else -> throw NoWhenBranchMatchedException()
        }
      } ?: emptyList(),
      json.activeKioskRedemptions?.map {
        val redemption = it as ActiveKioskRedemptionJson
        ActiveKioskRedemption(redemption.expiresOn, redemption.code)
      } ?: emptyList(),
      json.seatTypes?.map { it as String } ?: emptyList(),
      json.quotaPerCustomerRemaining,
      json.quotaPerDayRemaining,
      json.totalQuotaRemaining,
      when {
        // The checks run in this order, so customer beats total and total beats daily: customer 2,
        // total 0, daily 0 gives TOTAL_REACHED.
        json.quotaPerCustomerRemaining == 0 -> DiscountQuota.CUSTOMER_REACHED
        json.totalQuotaRemaining == 0 -> DiscountQuota.TOTAL_REACHED
        json.quotaPerDayRemaining == 0 -> DiscountQuota.DAILY_REACHED
        else -> DiscountQuota.UNLIMITED
      },
      listOf(
        json.quotaPerCustomerRemaining,
        json.quotaPerDayRemaining,
        json.totalQuotaRemaining,
      ).any { it == 0 },
    )
  }
}
