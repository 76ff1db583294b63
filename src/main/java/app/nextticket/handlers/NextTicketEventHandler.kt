package app.nextticket.handlers

import com.dalnovex.majorcineplex.ui.nextticket.fragment.NextTicketFragment
import app.databinding.TicketSummaryBindingBase
import app.model.AppAdsItem
import app.model.LinkTarget
import app.model.Ticket
import app.checkout.state.ErrorState
import app.checkout.state.LoadedState
import app.checkout.state.AdsState
import result.AddressSuccessResult
import result.AddressLoadingResult
import result.AddressErrorResult

/** Which promotion banner the tickets screen shows next; it rotates on every ads update. */
private var adIndex = 0

/**
 * Index 0 takes the tickets screen's states, 1 opens details for a ticket, and any other index
 * treats p1 as a download booking number. The casts are unchecked, so a wrong type throws
 * ClassCastException.
 */
class NextTicketEventHandler(private val fragment: NextTicketFragment, private val index: Int) : Function1<Any?, Unit> {

    private val binding get() = fragment.getBinding() as TicketSummaryBindingBase

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> when (p1) {
                // The ticket pages: canSubmit (the loading flag) is true only while a page loads.
                is ErrorState -> when (val r = p1.ad) {
                    is AddressSuccessResult -> {
                        binding.setCanSubmit(false)
                        // Null data leaves the list and the empty and voucher flags untouched.
                        @Suppress("UNCHECKED_CAST")
                        (r.data as List<Ticket>?)?.let { tickets ->
                            binding.hasTerms = tickets.isEmpty()
                            binding.invalidateAll()
                            fragment.getAdapter().submitList(tickets)
                            // hasVoucher follows only the first ticket's status. An empty list
                            // keeps the previous value.
                            if (tickets.isNotEmpty()) {
                                binding.setHasVoucher(tickets[0].ticket.status == "RESERVED")
                            }
                        }
                    }
                    is AddressErrorResult -> {
                        binding.setCanSubmit(false)
                        fragment.showError(r.message, r.errorCode)
                    }
                    is AddressLoadingResult -> binding.setCanSubmit(true)
                }
                is LoadedState -> when (val r = p1.ad) {
                    is AddressLoadingResult -> binding.setCanSubmit(true)
                    is AddressSuccessResult -> binding.setCanSubmit(false)
                    is AddressErrorResult -> {
                        binding.setCanSubmit(false)
                        fragment.showError(r.message, r.errorCode)
                    }
                }
                is AdsState -> {
                    @Suppress("UNCHECKED_CAST")
                    val ads = p1.ads as List<AppAdsItem>
                    if (ads.isNotEmpty()) {
                        binding.setHasPromo(true)
                        // Rotates through the ads, starting over once the end is reached.
                        if (adIndex >= ads.size) adIndex = 0
                        val ad = ads[adIndex]
                        binding.setPromoCode(ad.bannerUrl)
                        // Links without a target open in the browser.
                        fragment.urlConfig = Pair(ad.linkUrl, ad.linkTarget ?: LinkTarget.BROWSER)
                        adIndex++
                    } else {
                        binding.setHasPromo(false)
                    }
                }
            }
            1 -> fragment.openTicketDetails((p1 as Ticket).ticket.bookingNumber, "My Tickets")
            else -> fragment.onDownloadClick(p1 as String)
        }
    }
}
