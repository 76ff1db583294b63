package analytics

class BeginCheckoutTracker(
    private val tracker: AnalyticsService,
) {

    /**
     * Same steps as AddToCartTracker; only the event name differs.
     */
    suspend fun track() {
        tracker.analytics.a(tracker.buildCartBundle(), "begin_checkout")
        tracker.orderRepository.trackCart(tracker.cart)
    }
}
