/*
 * Handles TicketHistoryFragment events, with the branch chosen by the kind fixed at construction.
 * Kind 0 is the item callback given to the adapter by PetCinemaViewModelProvider, and passes the
 * tapped string to showTicketStatusInfo. Any other kind renders a TicketsState into the list
 * screen binding by setting its loading and refreshing flags and feeding the adapter.
 */
package app.moremenu

import com.dalnovex.majorcineplex.ui.moremenu.fragment.TicketHistoryFragment
import app.databinding.ListScreenBinding
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.base.fragment.BaseFragment
import states.TicketsState

class TicketHistoryStateHandler(
    private val kind: Int,
    private val fragment: TicketHistoryFragment
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val url = p as String
                this@TicketHistoryStateHandler.fragment.showTicketStatusInfo(url)
            }
            else -> {
                // A null state, or a result of none of the three types matched below, changes
                // nothing.
                val state = p as TicketsState?
                if (state != null) {
                    when (val result = state.result) {
                        is AddressLoadingResult -> {
                            (this@TicketHistoryStateHandler.fragment.getBinding() as ListScreenBinding)
                                .setLoading(true)
                        }
                        is AddressSuccessResult -> {
                            // A null data list skips the adapter and refreshing updates, but
                            // loading is still turned off after the if.
                            val tickets = result.data as List<Any?>?
                            if (tickets != null) {
                                val adapter = this@TicketHistoryStateHandler.fragment.adapter
                                adapter.submitList(tickets)
                                val binding =
                                    this@TicketHistoryStateHandler.fragment.getBinding() as ListScreenBinding
                                // The refreshing flag follows emptiness: an empty list sets it
                                // true, and a list of three tickets sets it false.
                                binding.setRefreshing(tickets.isEmpty())
                            }
                            (this@TicketHistoryStateHandler.fragment.getBinding() as ListScreenBinding)
                                .setLoading(false)
                        }
                        is AddressErrorResult -> {
                            (this@TicketHistoryStateHandler.fragment.getBinding() as ListScreenBinding)
                                .setLoading(false)
                            (this@TicketHistoryStateHandler.fragment.getBinding() as ListScreenBinding)
                                .setRefreshing(true)
                            // Both flags are set before the dialog is requested, with loading off
                            // and refreshing on, as for an empty result.
                            BaseFragment.showErrorDialog(
                                this@TicketHistoryStateHandler.fragment, result.message, null, null, null,
                                result.errorCode, null, null, 110
                            )
                        }
                    }
                }
            }
        }
    }
}
