@file:JvmName("PromotionEvents")

package app.events

import app.action.FilterPromotions
import app.action.LoadPromotionDetail
import app.model.Channel
import app.model.PromotionType
import app.model.SelectedShowtimeModel
import partners.ListPartner

/**
 * A partner chosen or cleared in the promotions screen's partner grid: the promotions are filtered
 * again for the [category] channels and the [filterState] showtime.
 */
fun PartnerFilterEvent(
    selectedPartners: List<ListPartner> = emptyList(),
    unselectedPartners: List<ListPartner> = emptyList(),
    filterState: SelectedShowtimeModel?,
    category: List<Channel>,
): FilterPromotions = FilterPromotions(selectedPartners, unselectedPartners, false, category, filterState)

/** Once signed in, the promotion [id] of [type] is redeemed at the kiosk. */
fun PromotionLoginEvent(type: PromotionType, id: String): LoadPromotionDetail = LoadPromotionDetail(id, type)
