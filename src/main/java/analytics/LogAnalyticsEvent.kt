/*
 * Logs one analytics event named bundleKey, passing owner.buildCheckoutItems() as its parameters.
 */
package analytics

class LogAnalyticsEvent(
    private val owner: AnalyticsService,
    private val bundleKey: String
) {
    suspend operator fun invoke() {
        owner.analytics.logEvent(bundleKey, owner.buildCheckoutItems())
    }
}
