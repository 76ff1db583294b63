/*
 * Builds the ordered item list for the home screen from one mutable list. The constructor seeds
 * that list with the system type item (view type 9) and the item typed 10. addSection appends an
 * ad block typed 8, and updateTicketItem swaps in a single next-ticket item typed 2. distinctItems
 * produces the final list by removing repeated view types and ordering the rest by type. Repeated
 * calls between reads can pile up several items of one type in the working list, and only the
 * first of each type survives distinctItems.
 */
package app.home.sections;

import com.dalnovex.majorcineplex.domain.models.TicketShowInfo;

import app.list.AdBlockListModel;
import app.list.DbdListModel;
import app.list.ListModel;
import app.list.NextTicketListModel;
import app.list.SystemTypeListModel;
import app.list.TicketsCounts;
import app.model.AppAdsItem;
import app.model.TicketEntity;
import app.model.TicketMovie;

import kotlin.collections.CollectionsKt;
import java.util.Comparator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class HomeItemBuilder {
    /**
     * Working list shared by every method and mutated in place. It can hold several items of one
     * view type until distinctItems filters them.
     */
    public final ArrayList items = new ArrayList();
    /**
     * These resource ids are handed in this order to the SystemTypeListModel created in the
     * constructor.
     */
    public final List iconResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131231090, 2131231088, 2131231087, 2131231091, 2131231089, 2131231094, 2131231092, 2131231093});

    public final void addSection(AppAdsItem appAdsItem) {
        Intrinsics.checkNotNullParameter(appAdsItem, "list");
        ArrayList arrayList = this.items;
        ListModel adBlockListModel = new AdBlockListModel(appAdsItem.bannerUrl, appAdsItem.linkUrl, appAdsItem.linkTarget);
        // Type 8 sorts ahead of types 9 and 10. An ad added after an earlier one is dropped by
        // distinctItems, because only the first type-8 item is kept.
        adBlockListModel.viewTypeId = 8;
        arrayList.add(adBlockListModel);
    }

    // Keeps the first item of each view type, then sorts the result.
    public final List distinctItems() {
        // Example: items typed 9, 10, 8, 2, 8 lose the second 8, leaving 9, 10, 8, 2. Sorting then
        // gives 2, 8, 9, 10.
        Iterable iterable = this.items;
        HashSet hashSet = new HashSet();
        ArrayList distinct = new ArrayList();
        for (Object next : iterable) {
            // HashSet.add returns false for a view type already seen, so later duplicates are
            // skipped without changing insertion order.
            if (hashSet.add(Integer.valueOf(((ListModel) next).viewTypeId))) {
                distinct.add(next);
            }
        }
        // Sections keep the order of their view type ids.
        return CollectionsKt.sortedWith(distinct, Comparator.comparingInt(item -> ((ListModel) item).viewTypeId));
    }

    public final void updateTicketItem(TicketEntity ticketEntity, TicketsCounts ticketCounts) {
        Object obj;
        Intrinsics.checkNotNullParameter(ticketCounts, "ticketCounts");
        ArrayList arrayList = this.items;
        Iterator it = arrayList.iterator();
        while (true) {
            // obj is reset to null on each pass, so it stays null when the loop ends without
            // finding a type-2 item.
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((ListModel) next).viewTypeId == 2) {
                obj = next;
                break;
            }
        }
        ListModel listModel = (ListModel) obj;
        if (listModel != null) {
            // Only the first type-2 item is removed. The replacement is appended at the end, and
            // distinctItems later moves it to the front by type.
            arrayList.remove(listModel);
        }
        arrayList.add(buildNextTicketItem(ticketEntity, ticketCounts));
    }

    /**
     * A null ticket still yields a type-2 item that carries only ticketCounts, so the ticket slot
     * is always filled.
     */
    public static NextTicketListModel buildNextTicketItem(TicketEntity ticketEntity, TicketsCounts ticketCounts) {
        NextTicketListModel nextTicketListModel;
        if (ticketEntity != null) {
            // A non-null ticket must have a non-null cinema, movie and showInfo, or a
            // NullPointerException is thrown here.
            String name = ticketEntity.cinema.getName();
            String bookingNumber = ticketEntity.bookingNumber;
            TicketMovie ticketMovie = ticketEntity.movie;
            String title = ticketMovie.title;
            String posterUrl = ticketMovie.posterUrl;
            List seats = ticketEntity.seats;
            TicketShowInfo ticketShowInfo = ticketEntity.showInfo;
            String dateShowTime = ticketShowInfo.getDateShowTime();
            String timeShowTime = ticketShowInfo.getTimeShowTime();
            String status = ticketEntity.status;
            String movieId = ticketMovie.movieId;
            nextTicketListModel = new NextTicketListModel(name, dateShowTime, timeShowTime, title, posterUrl, bookingNumber, seats, status, movieId, ticketCounts, 1);
            nextTicketListModel.viewTypeId = 2;
        } else {
            nextTicketListModel = new NextTicketListModel(null, null, null, null, null, null, null, null, null, ticketCounts, 1023);
            nextTicketListModel.viewTypeId = 2;
        }
        return nextTicketListModel;
    }

    public HomeItemBuilder() {
        // The two seeded items come first in the list, so distinctItems always keeps them as the
        // first items of types 9 and 10.
        ListModel systemTypeListModel = new SystemTypeListModel(this.iconResIds);
        systemTypeListModel.viewTypeId = 9;
        this.items.add(systemTypeListModel);
        ListModel dbdListModel = new DbdListModel();
        dbdListModel.viewTypeId = 10;
        this.items.add(dbdListModel);
    }
}
