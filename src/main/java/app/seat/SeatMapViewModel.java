/*
 * Holds observable seat-selection state. setSeatPlan and setSeatType must be called first; after
 * that, updateSeat adds or removes TicketModel entries in selectedSeats, keyed by seatKey(row,
 * col). Seats in a grouped purchase are added or dropped as one block, while associated seats are
 * re-priced together whenever one of them changes. Every updateSeat call ends with updateSummary,
 * which rebuilds the sorted ticket names and the total price, then notifies two bound properties.
 * If updateSeat runs before both maps are set, the map getters throw.
 */
package app.seat;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.util.ArrayMap;

import app.model.SeatPosition;
import app.seatmap2.SeatUiModel;
import seatutils.SeatKeysKt;
import kotlin.Pair;

import com.dalnovex.majorcineplex.domain.models.TicketTypeModel;
import com.dalnovex.majorcineplex.ui.seatmap.SeatManager.TicketModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.databinding.BaseObservable;
import app.ui.text.ViewExtensionsKt;

public final class SeatMapViewModel extends BaseObservable {
    /**
     * Maps seat key to SeatUiModel. It stays null until setSeatPlan runs, and getSeatPlanMap
     * throws while it is null.
     */
    public Map seatPlanMap;
    /**
     * Maps ticketTypeKey(seat count, area code) to TicketTypeModel. When a key is missing, the
     * seat or group it would price is left out of the selection.
     */
    public Map seatTypeMap;
    /**
     * Sum of the getPrice values in selectedSeats as of the last updateSummary; it is not kept
     * live between calls.
     */
    public double totalPrice;
    /**
     * Maps seat key to TicketModel, one entry per selected seat. Putting the same key again
     * replaces the ticket, which is how seats are re-priced in place.
     */
    public final ArrayMap selectedSeats = new ArrayMap();
    /**
     * Comma-joined, sorted ticket names, rebuilt on each updateSummary; empty when nothing is
     * selected.
     */
    public String ticketNames = "";

    /**
     * Stores each ticket under the key of its own row and column and overwrites any ticket already
     * there. It does not refresh the summary, so callers rely on updateSummary afterwards.
     */
    public final void putTickets(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TicketModel ticketModel = (TicketModel) it.next();
            int row = ticketModel.getRow();
            int col = ticketModel.getCol();
            String seatKey = SeatKeysKt.seatKey(row, col);
            this.selectedSeats.put(seatKey, ticketModel);
        }
    }

    /**
     * Buckets the selected tickets by getSeatName, with the LinkedHashMap keeping names in
     * first-seen order. For example, tickets with seat names A, B, A give [[A, A], [B]]. With
     * nothing selected the result is an empty list.
     */
    public final List groupSeatsByName() {
        Collection<TicketModel> values = this.selectedSeats.values();
        ViewExtensionsKt.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterable<TicketModel> iterable = values;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (TicketModel ticketModel : iterable) {
            String seatName = ticketModel.getSeatName();
            Object obj = linkedHashMap.get(seatName);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(seatName, obj);
            }
            ((List) obj).add(ticketModel);
        }
        return CollectionsKt.toList((Iterable) linkedHashMap.values());
    }

    /**
     * Returns the plan once it has been set; before setSeatPlan it raises the
     * uninitialized-property error naming seatPlanMap.
     */
    public final Map getSeatPlanMap() {
        Map map = this.seatPlanMap;
        if (map != null) {
            return map;
        }
        ViewExtensionsKt.throwUninitializedPropertyAccessException("seatPlanMap");
        throw null;
    }

    /** The seat plan (seat key to SeatUiModel) under the name the fast booking screen uses. */
    public final Map getSeatPlan() {
        return getSeatPlanMap();
    }

    /**
     * Keeps the map passed in without copying it, so later changes to that map show up here.
     */
    public final void setSeatPlan(Map seatPlan) {
        this.seatPlanMap = seatPlan;
    }

    /** The ticket types (ticket type key to TicketTypeModel) under the name the fast booking screen uses. */
    public final Map getSeatType() {
        return getSeatTypeMap();
    }

    /**
     * Keeps the map passed in without copying it; lookups use keys of the form
     * ticketTypeKey(count, area code).
     */
    public final void setSeatType(Map seatType) {
        this.seatTypeMap = seatType;
    }

    /**
     * Returns the ticket types once they have been set; before setSeatType it raises the
     * uninitialized-property error naming seatTypeMap.
     */
    public final Map getSeatTypeMap() {
        Map map = this.seatTypeMap;
        if (map != null) {
            return map;
        }
        ViewExtensionsKt.throwUninitializedPropertyAccessException("seatTypeMap");
        throw null;
    }

    public final void updateSummary() {
        Collection values = this.selectedSeats.values();
        ViewExtensionsKt.checkNotNull(values);
        Iterable<TicketModel> iterable = values;
        // Collects the display name of each selected ticket, sized to the selection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TicketModel ticketModel : iterable) {
            arrayList.add(ticketModel.getName());
        }
        // Sorting first keeps the text independent of selection order. For example, Adult, Child,
        // Adult becomes "Adult, Adult, Child". A limit of -1 means the list is never cut short
        // with the "..." marker.
        this.ticketNames = CollectionsKt.joinToString((Iterable) CollectionsKt.sorted(arrayList), ", ", "", "", -1, "...", null);
        Iterator it = iterable.iterator();
        double d = 0.0d;
        while (it.hasNext()) {
            d += ((TicketModel) it.next()).getPrice();
        }
        // The total is a plain double sum, so for example 150.0 + 150.0 + 200.0 gives 500.0; with
        // no seats selected it is 0.0.
        this.totalPrice = d;
        // Two data-binding property ids are notified after both fields are updated, so bound views
        // read the new names and total together.
        notifyPropertyChanged(151);
        notifyPropertyChanged(136);
    }

    /**
     * Removes each given position that has a ticket and returns the (row, col) pairs of the
     * removed tickets; positions with no ticket are skipped. For example, positions (1,2) and
     * (1,3) with only (1,2) selected return [(1,2)] and leave (1,3) untouched.
     */
    public final ArrayList removeSeats(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SeatPosition seatPosition = (SeatPosition) it.next();
            TicketModel ticketModel = (TicketModel) this.selectedSeats.get(SeatKeysKt.seatKey(seatPosition.rowIndex, seatPosition.columnIndex));
            if (ticketModel != null) {
                arrayList.add(new Pair(Integer.valueOf(ticketModel.getRow()), Integer.valueOf(ticketModel.getCol())));
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Pair seat = (Pair) it2.next();
            this.selectedSeats.remove(SeatKeysKt.seatKey(((Number) seat.getFirst()).intValue(), ((Number) seat.getSecond()).intValue()));
        }
        return arrayList;
    }

    /**
     * Selects (isSelected true) or deselects seat (row, col) and re-prices any linked seats. A position
     * missing from the seat plan changes nothing, but the summary is still recomputed.
     */
    public final void updateSeat(int row, int col, String name, boolean isSelected) {
        SeatUiModel seatUiModel;
        TicketTypeModel ticketTypeModel;
        ViewExtensionsKt.checkNotNullParameter(name, "name");
        // Seat count for the associated-seat price lookup. It stays 1 unless a ticket type exists
        // for the whole group.
        int i3 = 1;
        if (isSelected) {
            Map seatPlanMap = getSeatPlanMap();
            seatUiModel = (SeatUiModel) seatPlanMap.get(SeatKeysKt.seatKey(row, col));
            if (seatUiModel != null) {
                List list = seatUiModel.groupedPurchaseSeats;
                // A grouped purchase is priced as one block made up of the clicked seat plus every
                // grouped position.
                if (!list.isEmpty()) {
                    // Counts the clicked seat too, so for example one grouped partner gives a size
                    // of 2.
                    int size = list.size() + 1;
                    Map seatTypeMap = getSeatTypeMap();
                    String str2 = seatUiModel.areaCode;
                    // If this area has no ticket type for this size, nothing is added and the
                    // selection stays as it was.
                    TicketTypeModel ticketTypeModel2 = (TicketTypeModel) seatTypeMap.get(SeatKeysKt.ticketTypeKey(size, str2));
                    if (ticketTypeModel2 != null) {
                        // The group price is split evenly. For example, a two-seat type costing
                        // 300.0 gives 150.0 per ticket.
                        double price = ticketTypeModel2.getPrice() / size;
                        ArrayList arrayList = new ArrayList();
                        TicketTypeModel ticketTypeModel3 = ticketTypeModel2;
                        arrayList.add(new TicketModel(row, col, name, ticketTypeModel2.getSeatName(), price, ticketTypeModel2.getSeatType(), ticketTypeModel3.getAreaCode()));
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            SeatPosition seatPosition = (SeatPosition) it.next();
                            int i4 = seatPosition.rowIndex;
                            int i5 = seatPosition.columnIndex;
                            Map seatPlanMap2 = getSeatPlanMap();
                            SeatUiModel seatUiModel2 = (SeatUiModel) seatPlanMap2.get(SeatKeysKt.seatKey(seatPosition.rowIndex, seatPosition.columnIndex));
                            // A grouped position missing from the plan gets an empty seat name
                            // rather than null.
                            String str3 = seatUiModel2 != null ? seatUiModel2.name : null;
                            if (str3 == null) {
                                str3 = "";
                            }
                            String seatName = ticketTypeModel3.getSeatName();
                            double d = price;
                            String seatType = ticketTypeModel3.getSeatType();
                            String areaCode = ticketTypeModel3.getAreaCode();
                            TicketModel ticketModel = new TicketModel(i4, i5, str3, seatName, d, seatType, areaCode);
                            price = d;
                            arrayList.add(ticketModel);
                        }
                        // The clicked seat and every grouped seat are stored together in one
                        // putTickets call.
                        putTickets(arrayList);
                    }
                } else {
                    List list2 = seatUiModel.associatedSeats;
                    if (list2.isEmpty()) {
                        // A single seat is priced with the one-seat ticket type of its area
                        ticketTypeModel = (TicketTypeModel) getSeatTypeMap().get(SeatKeysKt.ticketTypeKey(1, seatUiModel.areaCode));
                        if (ticketTypeModel != null) {
                            TicketModel ticketModel = new TicketModel(seatUiModel.rowIndex, seatUiModel.columnIndex, seatUiModel.name, ticketTypeModel.getSeatName(), ticketTypeModel.getPrice(), ticketTypeModel.getSeatType(), ticketTypeModel.getAreaCode());
                            this.selectedSeats.put(SeatKeysKt.seatKey(ticketModel.getRow(), ticketModel.getCol()), ticketModel);
                        }
                    } else {
                        // Associated seats that are already selected are taken out first, so that
                        // they can be re-priced along with the clicked seat as one group.
                        ArrayList removeSeats = removeSeats(list2);
                        Map seatTypeMap2 = getSeatTypeMap();
                        String str4 = seatUiModel.areaCode;
                        // If a type exists for the removed seats plus this one, that count is
                        // used. For example, two associated seats already selected and a
                        // three-seat type in the area give i3 = 3; otherwise i3 stays 1 and the
                        // one-seat type applies.
                        if (((TicketTypeModel) seatTypeMap2.get(SeatKeysKt.ticketTypeKey(removeSeats.size() + 1, str4))) != null) {
                            i3 = 1 + removeSeats.size();
                        }
                        Map seatTypeMap3 = getSeatTypeMap();
                        String str5 = seatUiModel.areaCode;
                        TicketTypeModel ticketTypeModel4 = (TicketTypeModel) seatTypeMap3.get(SeatKeysKt.ticketTypeKey(i3, str5));
                        if (ticketTypeModel4 != null) {
                            // Every ticket in the group, the clicked one included, gets the same
                            // share. For example, 450.0 / 3 gives 150.0 each; with i3 = 1, each
                            // seat is charged the full one-seat price.
                            double price2 = ticketTypeModel4.getPrice() / i3;
                            ArrayList arrayList2 = new ArrayList();
                            arrayList2.add(new TicketModel(row, col, name, ticketTypeModel4.getSeatName(), price2, ticketTypeModel4.getSeatType(), ticketTypeModel4.getAreaCode()));
                            Iterator it2 = removeSeats.iterator();
                            while (it2.hasNext()) {
                                Pair seat = (Pair) it2.next();
                                int intValue = ((Number) seat.getFirst()).intValue();
                                Number number = (Number) seat.getSecond();
                                int intValue2 = number.intValue();
                                Map seatPlanMap3 = getSeatPlanMap();
                                // The seat name is looked up again from the plan; a missing entry
                                // gives an empty name.
                                SeatUiModel seatUiModel3 = (SeatUiModel) seatPlanMap3.get(SeatKeysKt.seatKey(((Number) seat.getFirst()).intValue(), number.intValue()));
                                String str6 = seatUiModel3 != null ? seatUiModel3.name : null;
                                if (str6 == null) {
                                    str6 = "";
                                }
                                arrayList2.add(new TicketModel(intValue, intValue2, str6, ticketTypeModel4.getSeatName(), price2, ticketTypeModel4.getSeatType(), ticketTypeModel4.getAreaCode()));
                            }
                            // Stores the clicked seat together with the re-priced associated
                            // seats.
                            putTickets(arrayList2);
                        }
                    }
                }
            }
        } else {
            // Deselecting a position that is not in the plan changes nothing here.
            seatUiModel = (SeatUiModel) getSeatPlanMap().get(SeatKeysKt.seatKey(row, col));
            if (seatUiModel != null) {
                List list3 = seatUiModel.groupedPurchaseSeats;
                // Deselecting any seat of a grouped purchase removes the whole block: the clicked
                // seat plus each grouped position.
                if (!list3.isEmpty()) {
                    ArrayList arrayList4 = new ArrayList();
                    arrayList4.add(new Pair(Integer.valueOf(row), Integer.valueOf(col)));
                    Iterator it3 = list3.iterator();
                    while (it3.hasNext()) {
                        SeatPosition seatPosition3 = (SeatPosition) it3.next();
                        arrayList4.add(new Pair(Integer.valueOf(seatPosition3.rowIndex), Integer.valueOf(seatPosition3.columnIndex)));
                    }
                    Iterator it4 = arrayList4.iterator();
                    while (it4.hasNext()) {
                        Pair seat = (Pair) it4.next();
                        int intValue = ((Number) seat.getFirst()).intValue();
                        Number number = (Number) seat.getSecond();
                        int intValue2 = number.intValue();
                        this.selectedSeats.remove(SeatKeysKt.seatKey(intValue, intValue2));
                    }
                } else {
                    List list4 = seatUiModel.associatedSeats;
                    if (list4.isEmpty()) {
                        // A plain seat with no links simply loses its ticket.
                        this.selectedSeats.remove(SeatKeysKt.seatKey(row, col));
                    } else {
                        // The clicked seat is dropped first, so removeSeats below collects only
                        // the other associated seats that are still selected.
                        this.selectedSeats.remove(SeatKeysKt.seatKey(row, col));
                        ArrayList removeSeats2 = removeSeats(list4);
                        // If none of them remain selected, there is nothing to re-price.
                        if (!removeSeats2.isEmpty()) {
                            int size3 = removeSeats2.size();
                            Map seatTypeMap4 = getSeatTypeMap();
                            String str7 = seatUiModel.areaCode;
                            // The remaining seats are priced by their own count. For example, with
                            // three selected and one deselected, the other two are looked up under
                            // ticketTypeKey(2, area).
                            TicketTypeModel ticketTypeModel6 = (TicketTypeModel) seatTypeMap4.get(SeatKeysKt.ticketTypeKey(size3, str7));
                            if (ticketTypeModel6 != null) {
                                // Each remaining seat gets an equal share; for example, 300.0 / 2
                                // gives 150.0 each.
                                double price3 = ticketTypeModel6.getPrice() / size3;
                                ArrayList arrayList5 = new ArrayList();
                                Iterator it5 = removeSeats2.iterator();
                                while (it5.hasNext()) {
                                    Pair seat = (Pair) it5.next();
                                    int intValue3 = ((Number) seat.getFirst()).intValue();
                                    Number number2 = (Number) seat.getSecond();
                                    int intValue4 = number2.intValue();
                                    Map seatPlanMap4 = getSeatPlanMap();
                                    SeatUiModel seatUiModel4 = (SeatUiModel) seatPlanMap4.get(SeatKeysKt.seatKey(((Number) seat.getFirst()).intValue(), number2.intValue()));
                                    String str8 = seatUiModel4 != null ? seatUiModel4.name : null;
                                    if (str8 == null) {
                                        str8 = "";
                                    }
                                    arrayList5.add(new TicketModel(intValue3, intValue4, str8, ticketTypeModel6.getSeatName(), price3, ticketTypeModel6.getSeatType(), ticketTypeModel6.getAreaCode()));
                                }
                                putTickets(arrayList5);
                            }
                        }
                    }
                }
            }
        }
        // Runs after every branch, including an unknown position or a missing ticket type, so the
        // names and total are rebuilt from selectedSeats.
        updateSummary();
    }
}
