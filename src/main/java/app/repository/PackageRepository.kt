package app.repository

import android.content.Context
import api.LoyaltyApi
import app.error.ApiResult
import org.koin.java.KoinJavaComponent

/** The M-Gen packages and the loyalty orders made for them. */
class PackageRepository(context: Context) : BaseRepository(context) {
    val loyaltyApi: LoyaltyApi by lazy { KoinJavaComponent.get(LoyaltyApi::class.java) }

    /** A [app.error.DataError] carries the [com.dalnovex.majorcineplex.domain.models.PackageModel]s. */
    suspend fun getPackages(): ApiResult<*> = fetchWithCache { loadRequirements() }

    suspend fun cancelOrder(orderId: String): ApiResult<*> = fetchWithCache { clearCache(orderId) }
}

/** The loyalty orders of an M-Gen membership. */
class LoyaltyRepository(context: Context) : BaseRepository(context) {
    val loyaltyApi: LoyaltyApi by lazy { KoinJavaComponent.get(LoyaltyApi::class.java) }
}
