package app.moremenu

import com.dalnovex.majorcineplex.ui.moremenu.fragment.TicketHistoryFragment
import app.databinding.ListScreenBinding
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import state.TicketHistoryResultState
import state.TicketHistoryState

class TicketHistoryStateHandler(
    private val kind: Int,
    private val fragment: TicketHistoryFragment
) : (Any?) -> Unit {

    /**
     * Kind 0 receives a URL from a ticket row; other kinds render TicketHistoryState, and states
     * that are not results are ignored.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val url = p as String
                this@TicketHistoryStateHandler.fragment.showTicketStatusInfo(url)
            }
            else -> {
                val state = p as TicketHistoryState
                if (state is TicketHistoryResultState) {
                    when (val result = state.value) {
                        is AddressLoadingResult -> {
                            (this@TicketHistoryStateHandler.fragment.binding as ListScreenBinding)
                                .setLoading(true)
                        }
                        is AddressSuccessResult -> {
                            // Null data leaves the list as it was, but loading is still cleared
                            // below.
                            val tickets = result.data as List<Nothing>?
                            if (tickets != null) {
                                val adapter = this@TicketHistoryStateHandler.fragment.getAdapter()
                                adapter.submitList(tickets)
                                val binding =
                                    this@TicketHistoryStateHandler.fragment.binding as ListScreenBinding
                                // Refreshing is set only when the returned list is empty and
                                // cleared otherwise.
                                binding.setRefreshing(tickets.isEmpty())
                            }
                            (this@TicketHistoryStateHandler.fragment.binding as ListScreenBinding)
                                .setLoading(false)
                        }
                        is AddressErrorResult -> {
                            (this@TicketHistoryStateHandler.fragment.binding as ListScreenBinding)
                                .setLoading(false)
                            (this@TicketHistoryStateHandler.fragment.binding as ListScreenBinding)
                                .setRefreshing(true)
                            // Loading is cleared and refreshing is set before the dialog appears.
                            this@TicketHistoryStateHandler.fragment.showErrorDialog(
                                result.message,
                                errorCode = result.errorCode
                            )
                        }
                    }
                }
            }
        }
    }
}
