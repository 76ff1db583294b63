/*
 * Supplies the promotion screen's lazy values by kind. Kind 0 gives a TalreVexAdapter whose click
 * handler is TalreVexHandler kind 0, and kind 1 gives the PromotionModel under "key_promotion".
 * Any other kind gives the "key_promotion_code" string.
 */
package app.talrevex

import app.discount.TalreVexAdapter
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import com.dalnovex.majorcineplex.ui.talrevex.TalreVexFragment
import androidx.core.os.BundleCompat

class TalreVexArgsProvider(val fragment: TalreVexFragment, val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> TalreVexAdapter(TalreVexHandler(fragment, 0))
            // Kinds 1 and other values return null when the fragment has no arguments.
            1 -> fragment.arguments?.let {
                BundleCompat.getParcelable(
                    it,
                    "key_promotion",
                    PromotionModel::class.java
                ) as PromotionModel?
            }
            else -> fragment.arguments?.getString("key_promotion_code")
        }
    }
}
