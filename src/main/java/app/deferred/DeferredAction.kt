package app.deferred

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.model.PromotionType
import com.dalnovex.majorcineplex.R

/**
 * An action kept for later (a dialog button, a listener); [kind] selects it, and [target], [first]
 * and [second] are the values it captured.
 *
 * Kind 14, the seat map's "view promotion" button for a discount code that matches another
 * promotion: [target] is the fragment, [first] the discount's PromotionType and [second] its id.
 * A promotion opens the promotion detail screen, a coupon or voucher the coupon detail screen.
 * The other kinds are built by the screens that own them (13 the ticket promotion detail, 23 the
 * BraviVel show time picker) and are not handled here.
 */
class DeferredAction @JvmOverloads constructor(
    val kind: Int,
    val target: Any?,
    val first: Any?,
    val second: Any? = null,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            14 -> {
                val fragment = target as Fragment
                val id = second as String?
                val navController = NavHostFragment.findNavController(fragment)
                if (first as PromotionType? == PromotionType.PROMOTION) {
                    navController.navigate(R.id.promotionDetailFragment, bundleOf("arg_promotion_id" to id))
                } else {
                    navController.navigate(R.id.couponDetailFragment, bundleOf("arg_coupon_id" to id))
                }
            }
        }
    }
}
