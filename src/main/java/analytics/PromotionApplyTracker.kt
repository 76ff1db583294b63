/*
 * Logs that a promotion's apply-code button was clicked, using the promotion as re-read from the
 * repository by its id rather than the passed model. invoke starts track directly on the given
 * continuation. It returns the suspension marker if track suspends, or its result otherwise.
 */
package analytics

import androidx.core.os.bundleOf
import com.dalnovex.majorcineplex.domain.models.PromotionModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PromotionApplyTracker(
    private val tracker: AnalyticsService,
    private val promotion: PromotionModel,
) : Function1<Any?, Any?> {

    /** The screens' form: the completion is the one launchTracking passes to [invoke]. */
    constructor(
        tracker: AnalyticsService,
        promotion: PromotionModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(tracker, promotion)

    /** Runs [track] as AnalyticsService.launchTracking starts it, with [completion] as its continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Any?): Any? =
        ::track.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun track(){
        // If the lookup returns null, no event is logged.
        tracker.promotionRepository.getPromotionById(promotion.id).let {
            if (it != null) {
                // Name, partner and type come from the stored promotion, so they reflect the
                // repository copy.
                tracker.analytics.logEvent(
                    "promotion_tab_apply_code_clicked",
                    bundleOf(
                        "promotion_id" to it.id,
                        "promotion_name" to it.name,
                        "promotion_partner_name" to it.partner,
                        "promotion_partner_id" to "",
                        "promotion_category" to it.type
                    ),
                )
            }
        }
    }

}
