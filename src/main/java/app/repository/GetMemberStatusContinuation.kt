/*
 * Pairs a repository that holds a top-up API with an extension that fetches payment options for a
 * code and maps them with toPaymentOptionModel.
 */
package app.repository

import android.content.Context
import api.TopUpApi
import org.koin.java.KoinJavaComponent

/** The M-Gen top-up orders' payment options. */
class MembershipSource(context: Context) : BaseRepository(context) {
    /**
     * The API is resolved from Koin on first access, so its definition must be registered before
     * the first use.
     */
    val topUpApi: TopUpApi by lazy { KoinJavaComponent.get(TopUpApi::class.java) }
}

suspend fun MembershipSource.getMemberStatus(code: String): Any {
    return topUpApi.getPaymentOptions(code).toPaymentOptionModel()
}
