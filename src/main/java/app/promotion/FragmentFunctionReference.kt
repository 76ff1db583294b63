/*
 * Routes list and adapter callbacks to screen methods, choosing the action by an integer kind and
 * casting the receiver to the screen that kind expects. Kinds 0 to 3 act on a PromotionFragment2,
 * 4 and 5 on a PromotionDetailFragment, and any other kind on a SeatSelectorDialogFragment. A
 * receiver of the wrong type for its kind fails with a ClassCastException.
 */
package app.promotion

import app.events.PartnerFilterEvent
import app.databinding.PromotionListBinding
import app.time.parseIsoMillis
import com.dalnovex.majorcineplex.domain.models.ActiveKioskRedemption
import com.dalnovex.majorcineplex.domain.models.NewsItemModel
import com.dalnovex.majorcineplex.ui.promotion.fragment.PromotionDetailFragment
import partners.ListPartner
import java.util.Calendar

class FragmentFunctionReference(private val kind: Int, private val receiver: Any) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        // For any kind above 5 the argument is a seat position: -1 disables the confirm button,
        // the adapter gets the new position, and the previously selected row is redrawn before the
        // new position is stored.
        when (kind) {
            0 -> { val n = p0 as NewsItemModel; (receiver as PromotionFragment2).openNewsItem(n) }
            1, 2 -> { val p = p0 as ListPartner; onPartnerChanged(p) }
            3 -> { val link = p0 as String; (receiver as PromotionFragment2).openWebLink(link) }
            4, 5 -> { onQrCodeRedemption(p0 as ActiveKioskRedemption) }
            else -> { val pos = (p0 as Number).toInt(); val h = receiver as SeatSelectorDialogFragment; h.binding.confirmButton.isEnabled = pos != -1; h.getSeatAdapter().selectedPosition = pos; if (h.selectedPosition != -1) { h.getSeatAdapter().notifyItemChanged(h.selectedPosition) }; h.selectedPosition = pos }
        }
    }

    private fun onQrCodeRedemption(redemption: ActiveKioskRedemption) {
        val h = receiver as PromotionDetailFragment
        when (kind) {
            4 -> {
                val code = redemption.code ?: ""
                val expiresIso = redemption.expiresOn
                // Without an expiry date the code is treated as valid for ten minutes
                val expireAt = if (expiresIso != null) parseIsoMillis(expiresIso) else Calendar.getInstance().timeInMillis + 600000
                h.bindPromotionCode(expireAt, code)
            }
            else -> {
                // Kind 5 removes the redemption from a copy of the adapter's list, because
                // submitList needs a new list instance to diff against; the list stays expanded
                // only while items remain.
                val current = h.redeemAdapter.currentList
                if (current.isNotEmpty()) {
                    val newList = ArrayList(current)
                    newList.remove(redemption)
                    h.redeemAdapter.submitList(newList)
                    (h.getBinding() as PromotionListBinding).setIsExpanded(newList.isNotEmpty())
                }
            }
        }
    }

    private fun onPartnerChanged(partner: ListPartner) {
        val h = receiver as PromotionFragment2
        // Kind 1 sends the partner as the selected partner list and kind 2 as the unselected list;
        // both carry the current filter state and category.
        when (kind) {
            1 -> h.getMainViewModel().navigationEvent.setValue(PartnerFilterEvent(listOf(partner), filterState = h.getFilterState(), category = h.category))
            else -> h.getMainViewModel().navigationEvent.setValue(PartnerFilterEvent(unselectedPartners = listOf(partner), filterState = h.getFilterState(), category = h.category))
        }
    }

}
