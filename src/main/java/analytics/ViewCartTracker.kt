/*
 * Logs the Firebase VIEW_CART event with the checkout item bundle that AnalyticsService builds.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics

class IntSecurityManagerStorage(private val viewModel: AnalyticsService) {

    suspend operator fun invoke() {
        viewModel.analytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, viewModel.buildCheckoutItems())
    }
}
