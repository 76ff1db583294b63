/*
 * Seat map for one theater together with its list of ticket types. sortSeats rearranges each
 * seat's linked seat lists in place, and equality and hashing cover the theater and the ticket
 * types.
 */
package app.model;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import sorting.SeatOrderComparator;
import com.dalnovex.majorcineplex.domain.models.TicketTypeModel;

public final class SeatMapModel {
    public final TheaterModel theater;
    public final List<TicketTypeModel> ticketTypes;

    /**
     * Takes an ArrayList but exposes it as a List; the list is stored as given, so later changes
     * by the caller show through.
     */
    public SeatMapModel(TheaterModel theater, ArrayList ticketTypes) {
        super();
        this.theater = theater;
        this.ticketTypes = ticketTypes;
    }

    // Sorts the associated and grouped seats of every seat that has more than one of them.
    public final void sortSeats() {
        // Sorting happens in place on each seat's own lists, so this changes the seats of the
        // theater passed in; lists with zero or one entry are skipped because they need no
        // reordering.
        Iterator iterator = this.theater.seats.iterator();
        while(iterator.hasNext()) {
            Object seat = iterator.next();
            if(((SeatModel)seat).associatedSeats.size() > 1) {
                // The two lists are ordered by separate comparator instances built with different
                // arguments, 8 here and 9 below.
                CollectionsKt.sortWith(((SeatModel)seat).associatedSeats, new SeatOrderComparator(8));
            }
            if(((SeatModel)seat).groupedPurchaseSeats.size() > 1) {
                CollectionsKt.sortWith(((SeatModel)seat).groupedPurchaseSeats, new SeatOrderComparator(9));
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SeatMapModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.theater, ((SeatMapModel)other).theater) ? Intrinsics.areEqual(this.ticketTypes, ((SeatMapModel)other).ticketTypes) : false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * theater hash + ticketTypes hash; both fields must be non-null to hash.
        return this.ticketTypes.hashCode() + this.theater.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "SeatMapModel(theater=" + this.theater + ", ticketTypes=" + this.ticketTypes + ")";
    }
}
