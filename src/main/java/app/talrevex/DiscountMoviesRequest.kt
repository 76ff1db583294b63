package app.talrevex

import java.time.DayOfWeek
import java.util.Date

/** Asks for the movies of a promotion: their ids, the promotion's validity and its week days. */
class DiscountMoviesRequest(
    @JvmField val movieIds: Iterable<String?>,
    @JvmField val validSince: Date,
    @JvmField val validUntil: Date,
    @JvmField val days: List<DayOfWeek>,
)

/** Companion of the promotion movies screen; it is opened through the navigation graph. */
class DiscountMoviesCompanion
