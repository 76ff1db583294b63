package analytics

class BeginCheckoutTracker(
    private val tracker: AnalyticsService,
) {
    /** The form the booking screens build it in; [completion] is unused. */
    constructor(tracker: AnalyticsService, completion: kotlin.coroutines.Continuation<*>?) : this(tracker)


    /**
     * Same steps as AddToCartTracker; only the event name differs.
     */
    suspend fun track() {
        tracker.analytics.logEvent("begin_checkout", tracker.buildCheckoutItems())
        tracker.orderRepository.trackOrderPlaced(tracker.order)
    }
}
