/*
 * A no-argument callback on the card-success fragment whose mode picks the job. Mode 0 clears the
 * selected package and member from UserSession and navigates according to the session flags. Other
 * modes return a string argument from the fragment.
 */
package app.mgen.ui

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.mgen.fragment.MgenCardSuccessFragment
import kotlin.jvm.internal.Lambda
import navigation.NavigationHelper
import app.home.filter.UserSession
import androidx.navigation.fragment.NavHostFragment

// Mode 0 runs the done action, mode 1 reads the tax invoice, any other mode the user type name.
class CardSuccessAction(
    val fragment: MgenCardSuccessFragment,
    val mode: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        if (this.mode != 0) {
            return readArgument()
        }
        UserSession.selectedPackage = null
        UserSession.member = null
        // This flag and isLoaded pick one of three routes. Pending and not loaded opens the
        // favourite-genre screen. Loaded opens account management. Any other case pops back to
        // home.
        val hasPendingRequest = UserSession.hasPendingRequest
        val currentDestination = fragment.layoutId
        if (hasPendingRequest && !UserSession.isLoaded) {
            NavigationHelper.navigate(NavHostFragment.findNavController(fragment), currentDestination, R.id.action_mGenCard_to_selectFavouriteGenre,
                    androidx.core.os.bundleOf(Pair("KEY_SHOULD_OPEN_FAVORITE_CINEMA", true)))
        } else {
            if (UserSession.isLoaded) {
                NavigationHelper.navigate(NavHostFragment.findNavController(fragment), currentDestination, R.id.action_mGenCard_to_accountManagement, null)
            } else {
                // With inclusive false, homeFragment itself stays on the back stack.
                NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false)
            }
            // The flags are reset only on these two routes, so the pending route keeps them set.
            UserSession.isRefreshing = false
            UserSession.isLoaded = false
            UserSession.hasPendingRequest = false
        }
        return Unit
    }

    fun readArgument(): String {
        // Mode 1 reads the tax-invoice key and other nonzero modes read the user-type key; a
        // missing bundle or key yields an empty string.
        val key = if (this.mode == 1) "key_tax_invoice" else "key_user_type_name"
        return this.fragment.arguments?.getString(key) ?: ""
    }
}
