/*
 * Logs add_to_cart with the shared checkout items, then records the order as placed.
 */
package analytics

class AddToCartTracker(
    private val tracker: AnalyticsService,
) {

    suspend fun track() {
        tracker.analytics.logEvent("add_to_cart", tracker.buildCheckoutItems())
        tracker.orderRepository.trackOrderPlaced(tracker.order)
    }
}
