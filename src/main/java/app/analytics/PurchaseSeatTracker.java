/*
 * Logs a purchase_seat custom event to Braze for a confirmed order, listing the chosen seat names,
 * the seat type of each ticket type and the seat count. Two separate passes map ticket types to
 * seat types and seats to names. Each pass fills a list that is turned into a String array before
 * the three properties go into one map. invoke copies the order and tracker into a new instance
 * via create and runs it at once.
 */
package app.analytics;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel;
import com.dalnovex.majorcineplex.domain.models.SeatOrderModel;
import com.dalnovex.majorcineplex.domain.models.TicketTypeOrderModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class PurchaseSeatTracker extends SuspendLambda implements Function1<Object, Object> {
    public final OrderConfirmModel orderConfirm;
    public final AnalyticsTracker repository;

    public PurchaseSeatTracker(OrderConfirmModel orderConfirmModel, AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(1, continuation);
        this.orderConfirm = orderConfirmModel;
        this.repository = analyticsTracker;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PurchaseSeatTracker(this.orderConfirm, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((PurchaseSeatTracker) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OrderConfirmModel orderConfirmModel = this.orderConfirm;
        Iterable<TicketTypeOrderModel> ticketTypes = (Iterable) orderConfirmModel.getTicketTypes();
        // Presized to the ticket-type count when the iterable is a Collection, otherwise to 10;
        // the size only affects initial capacity.
        Collection seatTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(ticketTypes, 10));
        for (TicketTypeOrderModel ticketType : ticketTypes) {
            seatTypes.add(ticketType.getSeatType());
        }
        // toArray with a zero-length array returns a new array of exactly the list's size.
        String[] seatTypeArray = (String[]) seatTypes.toArray(new String[0]);
        Iterable<SeatOrderModel> seats = (Iterable) orderConfirmModel.getSeats();
        // Seat names are gathered separately from seat types, so the two arrays need not line up
        // or share a length.
        Collection seatNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(seats, 10));
        for (SeatOrderModel seat : seats) {
            seatNames.add(seat.getName());
        }
        String[] seatNameArray = (String[]) seatNames.toArray(new String[0]);
        Braze braze = Braze.Companion.getInstance(this.repository.context);
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("seat_selected", seatNameArray);
        pairs[1] = new Pair("seat_types", seatTypeArray);
        // The quantity is the seat count: seats A1 and A2 give seat_selected [A1, A2] and
        // seat_quantity 2.
        pairs[2] = new Pair("seat_quantity", Integer.valueOf(orderConfirmModel.getSeats().size()));
        Map map = MapsKt.mapOf(pairs);
        braze.logCustomEvent("purchase_seat", new BrazeProperties(map));
        return Unit.INSTANCE;
    }
}
