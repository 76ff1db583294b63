/*
 * Logs add_payment_info from the service's checkout parameters, adding the payment method label as
 * both provider and type, then passes the current order to the order tracker.
 */
package analytics

import go.CommonUtilsKt.getPaymentMethodLabel
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel

class PaymentInfoEvent(
    private val paymentMethod: PaymentMethodModel?,
    private val tracker: AnalyticsService
) {
    suspend fun invoke() {
        val provider = getPaymentMethodLabel(paymentMethod?.type)
        val analytics = tracker.analytics
        // Without an order this is null, and the event is logged with no parameters.
        val params = tracker.buildCheckoutItems()?.apply {
            putString("payment_provider", provider)
            putString("payment_type", provider)
        }
        val evt = "add_payment_info"
        analytics.logEvent(evt, params)
        tracker.orderRepository.trackOrderPlaced(tracker.order)
    }
}
