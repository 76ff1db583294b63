package repository

import app.error.ApiResult

/** Settings items the booking screens show. */
interface SettingsRepository {
    suspend fun getItems(): ApiResult<*>
}
