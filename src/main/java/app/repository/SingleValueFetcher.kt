/*
 * Fetches the loyalty payment options for a key as a model.
 */
package app.repository

class SingleValueFetcher(private val source: PaymentRepository, private val key: String) {
    suspend fun fetch() = source.paymentApi.getLoyaltyPaymentOptions(key).toPaymentOptionModel()
}
