/*
 * Supplies the next ticket screen's no-argument actions, chosen by index. Index 0 reports the
 * first visible ticket's booking number to the view model, 1 builds a horizontal layout manager, 2
 * forwards an ad click, and any other index builds the ticket adapter.
 */
package app.nextticket.handlers

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnovex.majorcineplex.ui.nextticket.fragment.NextTicketFragment
import app.checkout.state.OrderIdState
import adapter.TicketAdapter
import app.model.Ticket

class NextTicketActionLambda(private val fragment: NextTicketFragment, private val index: Int) : Function0<Any> {

    override fun invoke(): Any = when (index) {
        0 -> openVisibleTicket()
        1 -> ticketsList()
        2 -> fragment.onAdClick()
        else -> {
            val ticketClickListener = NextTicketEventHandler(fragment, 1)
            val actionClickListener = NextTicketActionLambda(fragment, 2)
            val downloadClickListener = NextTicketEventHandler(fragment, 2)
            // The adapter's ticket clicks open the ticket details, action clicks go to the ad
            // handler, and download clicks reach onDownloadClick.
            TicketAdapter(actionClickListener, ticketClickListener, downloadClickListener)
        }
    }

    private fun ticketsList() = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)

    private fun openVisibleTicket() {
        val firstVisible = fragment.getLayoutManager().findFirstVisibleItemPosition()
        val bookingNumber = (fragment.getAdapter().currentList[firstVisible] as Ticket).ticket.bookingNumber
        fragment.getViewModel().actions.setValue(OrderIdState(bookingNumber))
    }

}
