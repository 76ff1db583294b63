/*
 * Turns a home-screen click into one fragment action, chosen by the integer fixed at construction.
 * The fragment passed in supplies the nav controller, config, view model and current destination
 * that each branch reads. Most branches navigate with navigateSafely, giving an origin
 * destination, an action id and optional arguments, while action 1 opens a URL read from config.
 */
package app.home

import analytics.DiscountsClickTracker
import androidx.core.os.bundleOf
import app.common2.BackNavigator
import app.navigation.navigateSafely
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Zero-argument click adapter for HomeFragment.
 *
 *   0 -> onLoginClicked()
 *   1 -> onDbdClicked()
 *   2 -> onMGenLoginCallback()
 *   3 -> onUpcomingTickets()
 *   else -> onViewAllClicked()
 */
class HomeClickAdapter(private val action: Int, private val receiver: HomeFragment) :
    () -> Unit {
    /** For the home screen, which passes itself first. */
    constructor(receiver: HomeFragment, action: Int) : this(action, receiver)

    override fun invoke() {
        when (action) {
            0 -> receiver.onLoginClicked()
            1 -> BackNavigator.openUrl(receiver, receiver.appConfig.getString("URL_DBD"))
            2 -> {
                // Opens the packages screen with the upgrade flag on and onboarding off.
                NavHostFragment.findNavController(receiver).navigateSafely(
                    receiver.currentDestinationId,
                    R.id.action_home_to_mgenPackages,
                    bundleOf(
                        "KEY_SHOW_UPGRADE" to true,
                        "KEY_SHOW_ONBOARDING" to false
                    )
                )
            }

            // Unlike the other branches, names homeFragment as the origin rather than the
            // fragment's current destination.
            3 -> NavHostFragment.findNavController(receiver).navigateSafely(
                R.id.homeFragment,
                R.id.action_homeFragment_to_myTicketFragment,
                null
            )

            else -> {
                val viewModel = receiver.viewModel
                // Starts the discounts-click tracking on the view model before navigating, with
                // null as the second argument.
                viewModel.launchTracking(DiscountsClickTracker(viewModel, null))
                NavHostFragment.findNavController(receiver)
                    .navigateSafely(
                        receiver.currentDestinationId,
                        R.id.action_homeFragment_to_promotionFragment,
                        null
                    )
            }
        }
    }
}
