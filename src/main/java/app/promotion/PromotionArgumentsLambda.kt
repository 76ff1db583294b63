/*
 * Reads a detail screen's arguments on demand: kind 0 returns the parcelable discount lookup model
 * or null, and any other kind returns the promotion id, or an empty string when arguments or the
 * id are absent.
 */
package app.promotion

import com.dalnovex.majorcineplex.domain.models.LookupDiscountModel
import com.dalnovex.majorcineplex.ui.promotion.fragment.BasePromotionDetailFragment
import kotlin.jvm.functions.Function0
import androidx.core.os.BundleCompat

class PromotionArgumentsLambda(private val kind: Int, private val fragment: BasePromotionDetailFragment) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.arguments?.let { current -> BundleCompat.getParcelable(current, "arg_discount_lookup_model", LookupDiscountModel::class.java) as LookupDiscountModel? }
        else -> fragment.arguments?.getString("arg_promotion_id") ?: ""
    }

}
