package app.promotion.event

import app.action.PromotionAction
import app.model.Channel
import app.model.SelectedShowtimeModel
import com.dalnovex.majorcineplex.domain.models.PartnerModel

/**
 * Posted once the promotions screen's view exists: the partners of the session, the redemption
 * channels the screen lists and the showtime the list is narrowed to (null for none).
 */
class InitEvent(
    @JvmField val partners: List<PartnerModel>,
    @JvmField val channels: List<Channel>,
    @JvmField val filter: SelectedShowtimeModel?,
) : PromotionAction()

/** Posted after [InitEvent]: the screen has started and its banners can load. */
object StartEvent : PromotionAction()

/** Posted when the news tab is selected. */
object NewsTabEvent : PromotionAction()

/** Asks the promotion detail screen's view model for the order [orderId]. */
class OrderIdEvent(@JvmField val orderId: String)
