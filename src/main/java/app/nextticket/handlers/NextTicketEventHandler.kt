package app.nextticket.handlers

import com.dalnovex.majorcineplex.ui.nextticket.fragment.NextTicketFragment
import app.model.TicketEntity
import app.model.LinkTarget
import app.checkout.state.AdState
import app.checkout.state.ErrorState
import app.checkout.state.LoadedState
import app.checkout.state.AdsState
import result.AddressSuccessResult
import result.AddressLoadingResult
import result.AddressErrorResult
import app.ui.text.adIndex
import app.model.Ticket

/**
 * The screen's binding (MyTicketBinding) names its variables apart from what they show: setHasVoucher shows
 * the loading overlay, setHasPromo the reservation views, setCanSubmit the ad banner, isOrderEmpty the
 * empty-list layout; the calls below go by what each one shows.
 *
 * Index 0 takes AdState updates, 1 opens details for a ticket (TicketEntity), and any other index
 * treats p1 as a ticket status String, shown in the status sheet. The casts are unchecked, so a wrong
 * type throws ClassCastException.
 */
class NextTicketEventHandler(private val fragment: NextTicketFragment, private val index: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                when (val state = p1 as AdState) {
                    is ErrorState -> {
                        when (val r = state.contactScope) {
                            is AddressSuccessResult -> {
                                // canSubmit is true only while a result is loading; success and
                                // error both clear it.
                                fragment.binding.setHasVoucher(false)
                                // Null data leaves the list and the empty and voucher flags
                                // untouched.
                                (r.data as List<Ticket>?)?.let { tickets ->
                                    fragment.binding.isOrderEmpty = tickets.isEmpty()
                                    fragment.adapter.submitList(tickets)
                                    // hasVoucher follows only the first ticket's status. An empty
                                    // list keeps the previous value.
                                    if (fragment.adapter.currentList.isNotEmpty()) {
                                        fragment.binding.setHasPromo(fragment.adapter.currentList[0].ticket.status == "RESERVED")
                                    }
                                }
                            }
                            is AddressErrorResult -> {
                                fragment.binding.setHasVoucher(false)
                                fragment.showError(r.message, r.code)
                            }
                            is AddressLoadingResult -> fragment.binding.setHasVoucher(true)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    is LoadedState -> {
                        when (val r = state.contactScope) {
                            is AddressLoadingResult -> fragment.binding.setHasVoucher(true)
                            is AddressSuccessResult -> fragment.binding.setHasVoucher(false)
                            is AddressErrorResult -> {
                                fragment.binding.setHasVoucher(false)
                                fragment.showError(r.message, r.code)
                            }
                            else -> Unit
                        }
                    }
                    is AdsState -> {
                        state.ads.run {
                            if (this.isNotEmpty()) {
                                fragment.binding.setCanSubmit(true)

                                // Rotates through the ads, starting over once the end is reached.
                                if (adIndex < size) {
                                    fragment.binding.setPromoCode(get(adIndex).bannerUrl)
                                    val ad = get(adIndex)
                                    // Links without a target open in the browser.
                                    fragment.urlConfig = Pair(ad.linkUrl, ad.linkTarget ?: LinkTarget.BROWSER)
                                    adIndex++
                                } else {
                                    adIndex = 0
                                    fragment.binding.setPromoCode(get(adIndex).bannerUrl)
                                    val ad = get(adIndex)
                                    fragment.urlConfig = Pair(ad.linkUrl, ad.linkTarget ?: LinkTarget.BROWSER)
                                    adIndex++
                                }
                            } else fragment.binding.setCanSubmit(false)
                        }
                    }
                    else -> Unit
                }
            }
            1 -> {
                val booking = p1 as TicketEntity
                fragment.openTicketDetails(booking.bookingNumber, "My Tickets")
            }
            else -> fragment.onDownloadClick(p1 as String)
        }
    }
}
