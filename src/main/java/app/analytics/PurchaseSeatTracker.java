package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel;
import com.dalnovex.majorcineplex.domain.models.SeatOrderModel;
import com.dalnovex.majorcineplex.domain.models.TicketTypeOrderModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Logs purchase_seat with the seat names, the seat type of each ticket type and the seat count.
 */
public final class PurchaseSeatTracker extends hu.i_2 implements ou.c_2 {
    public final OrderConfirmModel orderConfirm;
    public final AnalyticsTracker repository;

    public PurchaseSeatTracker(OrderConfirmModel orderConfirmModel, AnalyticsTracker analyticsTracker, fu.e_2 continuation) {
        super(1, continuation);
        this.orderConfirm = orderConfirmModel;
        this.repository = analyticsTracker;
    }

    @Override
    public final fu.e_2 create(fu.e_2 continuation) {
        return new PurchaseSeatTracker(this.orderConfirm, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((PurchaseSeatTracker) create((fu.e_2) obj)).invokeSuspend(bu.a0_2.a);
        return bu.a0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gu.a_2 coroutineSuspended = gu.a_2.COROUTINE_SUSPENDED;
        os.a_2.K(obj);
        OrderConfirmModel orderConfirmModel = this.orderConfirm;
        // One seat type per ticket type, in list order, with duplicates kept. Its length need not
        // match the number of seats.
        Iterable<TicketTypeOrderModel> ticketTypes = (Iterable) orderConfirmModel.getTicketTypes();
        Collection seatTypes = new ArrayList(cu.m_2.J(ticketTypes, 10));
        for (TicketTypeOrderModel ticketType : ticketTypes) {
            seatTypes.add(ticketType.getSeatType());
        }
        // Converting to String[] sends the values as an array property. The zero-length argument
        // lets toArray allocate a result of the right size.
        String[] seatTypeArray = (String[]) seatTypes.toArray(new String[0]);
        Iterable<SeatOrderModel> seats = (Iterable) orderConfirmModel.getSeats();
        Collection seatNames = new ArrayList(cu.m_2.J(seats, 10));
        for (SeatOrderModel seat : seats) {
            seatNames.add(seat.getName());
        }
        String[] seatNameArray = (String[]) seatNames.toArray(new String[0]);
        Braze braze = Braze.Companion.getInstance(this.repository.context);
        bu.k_2[] pairs = new bu.k_2[3];
        pairs[0] = new bu.k_2("seat_selected", seatNameArray);
        pairs[1] = new bu.k_2("seat_types", seatTypeArray);
        // seat_quantity comes from getSeats(), as seat_selected does. For example, two seats give
        // a quantity of 2 however many ticket types there are.
        pairs[2] = new bu.k_2("seat_quantity", Integer.valueOf(orderConfirmModel.getSeats().size()));
        Map map = cu.b0_2.Q(pairs);
        braze.logCustomEvent("purchase_seat", new BrazeProperties(map));
        return bu.a0_2.a;
    }
}
