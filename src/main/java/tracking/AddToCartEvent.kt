package tracking

import analytics.AnalyticsService
import kotlin.coroutines.Continuation

/**
 * Logs add_to_cart for the order being booked: its checkout items (none when there is no order
 * yet), with the screen the tickets were added from as click_source. Run through
 * AnalyticsService.launchTracking; the continuation argument is not used.
 */
class AddToCartEvent(
    private val service: AnalyticsService,
    private val source: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val items = service.buildCheckoutItems()
        items?.putString("click_source", source)
        service.analytics.logEvent("add_to_cart", items)
    }
}
