package app.talrevex

import app.discount.TalreVexAdapter
import com.google.crypto.tink.internal.t_2
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import com.dalnovex.majorcineplex.ui.talrevex.TalreVexFragment

/**
 * Supplies a value by kind: 0 builds the adapter with a movie-click handler, 1 the promotion
 * argument, anything else the promotion code.
 */
class TalreVexArgsProvider(val fragment: TalreVexFragment, val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> TalreVexAdapter(TalreVexHandler(fragment, 0))
            // Null when the fragment has no arguments.
            1 -> fragment.arguments?.let {
                t_2.t(
                    it,
                    "key_promotion",
                    PromotionModel::class.java
                ) as PromotionModel?
            }
            else -> fragment.arguments?.getString("key_promotion_code")
        }
    }
}
