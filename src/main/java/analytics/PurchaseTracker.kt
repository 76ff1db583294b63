/*
 * Logs the purchase event by adding transaction and payment details to the shared checkout items.
 */
package analytics

import go.CommonUtilsKt.getPaymentMethodLabel

class PurchaseTracker(
    private val tracker: AnalyticsService,
    private val paymentMethod: String?,
    private val transactionId: String?,
) {

    suspend fun track() {
        val paymentProvider = getPaymentMethodLabel(paymentMethod)

        // When buildCheckoutItems gives null, the event is logged with a null bundle and these
        // fields are not sent.
        val purchaseBundle = tracker.buildCheckoutItems()?.apply {
            putString("transaction_id", transactionId)
            putString("payment_provider", paymentProvider)
            putString("payment_type", paymentProvider)
        }

        tracker.analytics.logEvent("purchase", purchaseBundle)
    }
}
