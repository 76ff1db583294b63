/*
 * Holds three zero-argument lambdas of PromotionListFragment, chosen by case. Case 0 reads the
 * PartnerModel parcelable from the arguments. Case 1 builds a PromotionAdapter whose clicks go to
 * PromotionLambda case 1. Any other case pops the navigation back stack.
 */
package app.promotion

import app.redemption.PromotionAdapter
import com.dalnovex.majorcineplex.domain.models.PartnerModel
import kotlin.jvm.internal.Lambda
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.BundleCompat

// Function0 lambdas — all have signature () -> T
internal class PartnerLambda(
    val owner: PromotionListFragment,
    val case: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (case) {
        0 -> {
            val args = owner.arguments
            if (args != null) {
                BundleCompat.getParcelable(
                    args,
                    "key_promotion_partner",
                    PartnerModel::class.java
                ) as PartnerModel?
            } else {
                // If there are no arguments, the result is no partner rather than an exception.
                null
            }
        }

        1 -> PromotionAdapter(PromotionLambda(owner, 1))

        else -> NavHostFragment.findNavController(owner).popBackStack()
    }
}
