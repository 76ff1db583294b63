/*
 * Provides values and the login step for the promotion detail screen, chosen by kind: kind 0
 * builds the redemption QR adapter, kinds 1 and 3 read arguments, and kind 2 handles the redeem
 * request.
 */
package app.promotion

import app.events.PromotionLoginEvent
import navigation.NavigationHelper
import app.redemption.RedemptionQrAdapter
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.promotion.fragment.PromotionDetailFragment
import kotlin.jvm.functions.Function0
import androidx.navigation.fragment.NavHostFragment

class PromotionDetailFragmentLambda(private val kind: Int, private val fragment: PromotionDetailFragment) : Function0<Any?> {
    // The screen's own argument order: the screen first, then the kind.
    constructor(fragment: PromotionDetailFragment, kind: Int) : this(kind, fragment)

    override fun invoke(): Any? = when (kind) {
        // The adapter's two callbacks are kinds 4 and 5 of FragmentFunctionReference: binding a
        // redemption's code with its expiry, and removing a redemption from the list.
        0 -> RedemptionQrAdapter(
            FragmentFunctionReference(4, fragment),
            FragmentFunctionReference(5, fragment)
        )
        // Yields false when the screen has no arguments or the key is missing.
        1 -> fragment.arguments?.getBoolean("key_from_seatmap") ?: false
        2 -> {
            if (fragment.loggedIn) {
                fragment.getViewModel().navigationEvent.setValue(PromotionLoginEvent(
                    fragment.getPromotion().type, fragment.getPromotion().id
                ))
            } else {
                // Remember the request so it can continue after logging in
                fragment.pendingLogin = true
                NavigationHelper.navigate(NavHostFragment.findNavController(fragment), fragment.destinationId, R.id.action_promotionDetailFragment_to_loginFragment, null)
            }
            // Returns Unit so this branch, like the others, yields a value for the Any? result.
            Unit
        }
        else -> fragment.arguments?.getString("key_promotion_code")
    }

}
