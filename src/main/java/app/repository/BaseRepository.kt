package app.repository

import api.UserApi
import api.request.LoginUserRefreshRequest
import app.api.ApiException2
import app.api.ErrorType
import app.branch.NetworkMonitor
import app.common.DateFormats
import app.error.ApiError
import app.error.ApiResult
import app.error.DataError
import app.session2.TokenDto
import cache.AppDataRepository
import android.content.Context
import java.net.SocketTimeoutException
import org.koin.java.KoinJavaComponent
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Base class for all repositories providing common functionality for data operations
 * with network state handling, token refresh and error processing.
 *
 * @property localDataManager Manages local data caching and storage
 * @property networkStateManager Tracks network connectivity status
 * @property userApiService Handles user-related API calls
 */
abstract class BaseRepository(
    val userApiService: UserApi, // User API for authentication and user-related operations
    val localDataManager: AppDataRepository, // Local cache for storing data and tokens
    val networkStateManager: NetworkMonitor, // Network connectivity monitor
) {
    /** Takes the user API, the local store and the network monitor from the Koin container. */
    constructor(context: Context) : this(
        KoinJavaComponent.get(UserApi::class.java),
        KoinJavaComponent.get(AppDataRepository::class.java),
        KoinJavaComponent.get(NetworkMonitor::class.java),
    )

    /**
     * Fetches data with token management:
     * 1. Checks network connectivity and uses cacheBlock when offline
     * 2. If forceRefresh is true and a token is stored, refreshes it when it expires within 24 hours
     * 3. Refreshes the token and retries once when the call fails with unauthorized access
     * 4. Processes API responses or errors
     *
     * @param forceRefresh If true, checks the stored token before calling the network
     * @param cacheBlock Function used to produce the result when the network is unavailable
     * @param networkBlock Function to fetch data from network
     * @return ApiResult containing either successful data or error information
     */
    suspend fun fetchWithCache(
        forceRefresh: Boolean = true, // Check and refresh the stored token first
        cacheBlock: suspend () -> ApiResult<*> = { DataError(null, null) }, // Offline result function
        networkBlock: suspend () -> Any, // Network API call function
    ): ApiResult<*> {
        // Exceptions from any step below, cacheBlock included, are turned into an ApiError by the
        // catch.
        return try {
            // 1. Check network connectivity first
            if (!networkStateManager.connected) {
                // Offline: networkBlock and the token check are skipped entirely.
                return cacheBlock() // Use cache if offline
            }

            // 2. Get current auth token and handle refresh if needed
            val currentToken = localDataManager.getAuthToken()
            if (forceRefresh && currentToken != null) {
                // Check if token needs refresh (within 24 hours of expiration)
                val isNeedToRefreshToken =
                    DateFormats.parseIsoMillis(currentToken.expiresAt) - (60 * 60 * 24 * 1000) <= System.currentTimeMillis()

                // 60*60*24*1000 is 86,400,000 ms, so a token expiring in 23 hours is refreshed,
                // one expiring in 25 is not.
                if (isNeedToRefreshToken) {
                    // If the refresh throws, networkBlock is not called and the catch reports the
                    // error.
                    refreshUserData(currentToken) // Refresh auth tokens
                    // Wrap successful response in DataError (odd naming)
                    DataError(networkBlock(),null)
                } else {
                    // Attempt network call with existing token
                    val result = runCatching {
                        networkBlock()
                    }
                    val throwable = result.exceptionOrNull()
                    // A null result counts as success and is wrapped as data.
                    if (throwable == null) {
                        DataError(result.getOrNull(),null)
                    } else {
                        // Handle 401 Unauthorized errors by refreshing token
                        if (throwable !is ApiException2 || throwable.statusCode != ErrorType.UNAUTHORIZED_ACCESS) {
                            // Only a 401 ApiException earns a refresh; anything else goes straight
                            // to the catch.
                            throw throwable
                        }
                        refreshUserData(currentToken) // Refresh tokens
                        // One retry only; a second failure, even another 401, becomes an ApiError.
                        DataError(networkBlock(),null) // Retry
                    }
                }
            } else {
                // No token exists or forceRefresh false - make simple network call
                DataError(networkBlock(),null)
            }

        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // 3. Handle API exceptions with structured error response
            if (e is ApiException2) {
                ApiError(null, e.shortMsg, e.statusCode, e)
            }
            // Handle network-related exceptions
            else if (e is SocketTimeoutException || e is UnknownHostException) {
                // Timeouts and unresolved hosts map to the no-internet error type.
                ApiError(null, ErrorType.NO_INTERNET_ERROR, 2)
            } else {
                // Handle all other unexpected exceptions
                ApiError(null, null, 6)
            }
        }
    }

    /**
     * Refreshes authentication tokens and stores new credentials.
     * Uses the shared token mutex so only one refresh runs at a time; callers that find
     * a refresh already running wait for it to finish instead of refreshing again.
     */
    private suspend fun refreshUserData(currentToken: TokenDto) {
        val lock = TokenDto.sharedHandle
        // If another refresh holds the lock, wait for it to end and return without refreshing,
        // whether or not that refresh succeeded.
        if (!lock.tryLock()) {
            lock.lock()
            lock.unlock()
            return
        }
        try {
            val resp = userApiService.refreshAuthentication(LoginUserRefreshRequest(currentToken.refreshToken))

            // The new token is saved only after the call returns; a failed refresh leaves the old
            // token stored.
            localDataManager.saveAuthToken(resp.toSessionInfo())
        } finally {
            lock.unlock()
        }
    }

    /** Runs [request] through [fetchWithCache] with the stored token checked first. */
    suspend fun safeApiCall(request: suspend () -> Any?): ApiResult<*> = fetchWithCache { request() ?: Unit }

    companion object {
        /** [fetchWithCache] on [repository]: [cacheBlock] answers when offline. */
        @JvmStatic
        suspend fun <T> safeApiCall(
            repository: BaseRepository,
            cacheBlock: (suspend () -> ApiResult<*>)? = null,
            request: suspend () -> Any?,
        ): ApiResult<*> = if (cacheBlock == null) {
            repository.fetchWithCache { request() ?: Unit }
        } else {
            repository.fetchWithCache(cacheBlock = cacheBlock) { request() ?: Unit }
        }
    }
}
