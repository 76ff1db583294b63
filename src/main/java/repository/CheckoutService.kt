package repository

import app.error.ApiResult

/** Looks up the discount a code entered at checkout stands for. */
interface CheckoutService {
    suspend fun submit(code: String): ApiResult<*>
}
