package app.util

import app.error.ApiError
import app.error.ApiResult
import app.error.DataError
import com.dalnovex.majorcineplex.domain.models.UserInfoModel

/**
 * Resolves the card number for the signed-in user.
 *
 * Flow:
 * 1. Look up user info, preferring the stored profile (forceRefresh = false, noCardNumber = false)
 * 2. If that result has no card number, look it up again (forceRefresh = true, noCardNumber = true)
 * 3. If there is still no card number, return an empty ApiError
 */
class CardNumberResolver(
    private val userInfoRepository: UserInfoRepository
) {
    /**
     * Returns a DataError carrying the card number on success, or an ApiError when no card number
     * is found or a lookup fails.
     */
    suspend fun resolveCardNumber(): ApiResult<*> {
        val userResult = userInfoRepository.fetchUserInfo(false, false)

        return when (userResult) {
            is DataError -> {
                // The data may be null, so it is cast to a nullable model before reading the card
                // number.
                val userInfo = userResult.data as UserInfoModel?
                if (!userInfo?.cardNumber.isNullOrEmpty()) {
                    // The non-null cast holds because the check above only passes for a non-null
                    // model.
                    DataError((userResult.data as UserInfoModel).cardNumber, null)
                } else {
                    // Forces the remote lookup, since the first result may have come from the
                    // stored profile.
                    val refreshed = userInfoRepository.fetchUserInfo(true, true)
                    when (refreshed) {
                        is DataError -> {
                            (refreshed.data as UserInfoModel?)?.cardNumber?.takeIf { it.isNotEmpty() }?.let {
                                // A null model or a null or empty card number yields the
                                // no-argument ApiError().
                                DataError(it, null)
                            } ?: ApiError(null, null, 6)
                        }
                        is app.error.ApiError -> app.error.ApiError(null, refreshed.message, refreshed.statusCode, null)
                        else -> refreshed
                    }
                }
            }
            is app.error.ApiError -> app.error.ApiError(null, userResult.message, userResult.statusCode, null)
            else -> userResult
        }
    }
}
