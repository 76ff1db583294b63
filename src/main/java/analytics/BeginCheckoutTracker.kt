package analytics

class BeginCheckoutTracker(
    private val tracker: AnalyticsService,
) {

    /**
     * Same steps as AddToCartTracker; only the event name differs.
     */
    suspend fun track() {
        tracker.analytics.logEvent("begin_checkout", tracker.buildCheckoutItems())
        tracker.orderRepository.trackOrderPlaced(tracker.order)
    }
}
