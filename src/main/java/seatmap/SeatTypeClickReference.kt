/*
 * Handles a ticket type click by passing a SeatTypeClickTracker to the fragment's ticket
 * repository.
 */
package seatmap

import analytics.SeatTypeClickTracker
import com.dalnovex.majorcineplex.domain.models.TicketTypeModel
import com.dalnovex.majorcineplex.ui.seatmap.fragment.SeatMapFragment

class SeatTypeClickReference(
    private val receiver: SeatMapFragment,
) : Function1<TicketTypeModel, Unit> {
    override fun invoke(model: TicketTypeModel) {
        val service = receiver.getTicketRepository()
        // The tracker is built from the same repository it is launched on, with the clicked seat
        // type and a null third argument.
        service.launchTracking(
            SeatTypeClickTracker(service, model.seatType, null)
        )
    }
}
