package app.action

import app.model.Channel
import app.model.SelectedShowtimeModel
import app.promotion.event.InitEvent
import app.promotion.event.NewsTabEvent
import app.promotion.event.StartEvent
import partners.ListPartner

/** What the promotions screen asks [app.promotion2.BasePromotionUseCase] to do. */
abstract class PromotionAction

/** The first load: the promotions of [InitEvent.partners] through [InitEvent.channels]. */
typealias LoadPromotions = InitEvent

/** The in-app promotion banners, loaded once the screen has started. */
typealias LoadInAppPromotions = StartEvent

/** The news tab opened: the entered code is cleared and the news list shows. */
typealias ClearPromotionCode = NewsTabEvent

/**
 * Filters the promotions again: [selected] partners are selected and [unselected] ones cleared, or
 * the whole selection is reset when [isReset]; [channels] and [filter] narrow the list as in
 * [LoadPromotions].
 */
class FilterPromotions(
    @JvmField val selected: List<ListPartner>?,
    @JvmField val unselected: List<ListPartner>?,
    @JvmField val isReset: Boolean,
    @JvmField val channels: List<Channel>,
    @JvmField val filter: SelectedShowtimeModel?,
) : PromotionAction()

/** The code [code] the user entered for the partner [partner] (empty when none is chosen). */
class PromotionCodeInput(@JvmField val partner: String, @JvmField val code: String)

/** Looks the entered code up. */
class CheckPromotionCode(@JvmField val input: PromotionCodeInput) : PromotionAction()
