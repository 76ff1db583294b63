package app.coupons

import app.booking.ShowtimeEvent
import navigation.NavigationHelper
import app.redemption.RedemptionQrAdapter
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.coupons.CouponDetailFragment
import androidx.navigation.fragment.NavHostFragment

class CouponDetailProvider(
    private val fragment: CouponDetailFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> RedemptionQrAdapter(
            CouponDetailQrHandler(fragment, 0),
            CouponDetailQrHandler(fragment, 1)
        )

        // Gives 0 when there are no arguments.
        1 -> fragment.arguments?.getInt("arg_coupon_detail") ?: 0
        2 -> {
            if (fragment.isNavigationPending) {
                // If no pricing model is bound, nothing is posted.
                fragment.getBinding().pricingModel?.let { couponModel ->
                    fragment.getViewModel().navigation.h(
                        ShowtimeEvent(couponModel.id)
                    )
                }
            } else {
                // Otherwise book-now is recorded as pending and the user is sent to login.
                fragment.pendingBookNow = true
                NavigationHelper.navigate(
                    NavHostFragment.findNavController(fragment),
                    fragment.fragmentId,
                    R.id.action_couponDetail_to_loginFragment,
                    null
                )
            }
            // This branch returns Unit, because the navigation above is run only for its effect.
            Unit
        }

        else -> fragment.arguments?.getString("key_promotion_code")
    }
}
