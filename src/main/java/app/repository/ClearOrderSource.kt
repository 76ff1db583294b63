package app.repository

import app.error.ApiResult

/** Drops a ticket order, as the fast booking screen's ClearOrderJob does. */
interface ClearOrderSource {
    /** Cancels the order [orderId]: a [app.error.DataError] when it went through, an [app.error.ApiError] when not. */
    suspend fun deleteOrder(orderId: String): ApiResult<*>
}
