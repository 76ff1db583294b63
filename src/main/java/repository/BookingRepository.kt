package repository

import app.error.ApiResult

/** Orders holding the seats picked on the seat map. */
interface BookingRepository {
    /** Creates the order for [seats] of [showId], with the promotion of [promotion] and [code] when given. */
    suspend fun selectSeats(promotion: Pair<*, *>?, showId: String, seats: List<*>, code: String?): ApiResult<*>

    /** Replaces the seats of the order [orderId]. */
    suspend fun updateSeats(orderId: String, showId: String, seats: List<*>): ApiResult<*>

    suspend fun getOrder(orderId: String): ApiResult<*>
}
