/*
 * Bundles several no-argument actions for a packages list fragment behind one Function0, chosen by
 * an integer variant that is fixed at construction. Each call reads the fragment's arguments, view
 * model and navigation controller at that moment rather than storing them. Variant 6 posts the
 * same terms-and-conditions event that PackagesListCallback sends for its variant 0.
 */
package app.mgen.ui

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.mgen.fragment.PackagesListFragment
import ui.event.FetchTermsConditionEvent
import navigation.NavigationHelper
import app.home.filter.UserSession
import androidx.navigation.fragment.NavHostFragment

/**
 * Variant 0 returns the result of popBackStack(). Variants 1 to 3 return a Boolean argument, and every other
 * variant runs its action and returns Unit.
 */
class FragmentFlagLambda(
    private val fragment: PackagesListFragment,
    private val variantArgs: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (variantArgs) {
            0 -> {
                return NavHostFragment.findNavController(fragment).popBackStack()
            }
            1 -> {
                return getBooleanArgument()
            }
            2 -> {
                return getBooleanArgument()
            }
            3 -> {
                return getBooleanArgument()
            }
            4 -> {
                // The member is cleared only while a refresh is in progress. The selected package
                // is cleared every time, before navigating with the fragment's packageId.
                if (UserSession.isRefreshing) {
                    UserSession.member = null
                }
                UserSession.selectedPackage = null
                NavigationHelper.navigate(NavHostFragment.findNavController(fragment), fragment.packageId, R.id.action_package_list_to_mgenVerification, null)
            }
            5 -> {
                if (UserSession.isRefreshing) {
                    UserSession.member = null
                }
                UserSession.selectedPackage = null
                NavigationHelper.navigate(NavHostFragment.findNavController(fragment), fragment.packageId, R.id.action_mGenPackage_to_greeting, null)
            }
            6 -> {
                fragment.getViewModel().setResult(FetchTermsConditionEvent.INSTANCE)
            }
            else -> {
                NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
        return Unit
    }

    /**
     * Returns true only when arguments exist and the chosen key holds true. With null arguments
     * the safe call yields null, and null == true is false, so the result is false.
     */
    fun getBooleanArgument(): Boolean {
        return if (fragment.getArguments()?.getBoolean(when (variantArgs) {
                // Variant 1 reads KEY_FROM_LOGIN and variant 2 reads KEY_SHOW_ONBOARDING; variant
                // 3, or any other caller, reads KEY_SHOW_UPGRADE.
                1 -> "KEY_FROM_LOGIN"
                2 -> "KEY_SHOW_ONBOARDING"
                else -> "KEY_SHOW_UPGRADE"
            }) == true
        ) true else false
    }
}
