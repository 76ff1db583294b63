/*
 * Turns a list of cinemas with their showtimes into a flat list of display items, then filters
 * that list by system type. buildItems must run first: it replaces items, writing a header for
 * each cinema followed by theater items that group its showtimes, or a single empty item when
 * there are no cinemas. filterBySystemTypes reads items and returns a filtered copy, leaving items
 * as it is. That means it can be called again with another selection without rebuilding.
 */
package app.ui.decoration;

import com.dalnovex.majorcineplex.domain.models.EventModel;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel;

import common.SortComparator;
import dateutil.DateExtensions;
import entity.CinemaEntity;
import entity.CinemaWithShowtimes;
import entity.ShowtimeEntity;
import filter.ShowtimeFilter;
import item.CinemaHeaderItem;
import item.CinemaListItem;
import item.EmptyItem;
import item.TheaterItem;
import kotlin.collections.CollectionsKt;
import systemtype.SystemType;
import text.StringBuilders;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShowtimeListBuilder {
    /**
     * Input for buildItems, where each element is read as a CinemaWithShowtimes; an empty list
     * yields only the empty item.
     */
    public List rendaBexLocalList;
    /**
     * Output of buildItems, null until the first call and replaced on each call; view type 1 marks
     * a header, 2 a theater and 3 the empty item.
     */
    public ArrayList items;
    public List cinemaShowtimeList;

    /**
     * Items that are neither theater nor header items, such as the empty item, pass through
     * unchanged.
     */
    public final ArrayList filterBySystemTypes(EnumSet systemTypes) {
        ArrayList items = this.items;
        ArrayList list = new ArrayList<>();
        outer: for (Object o : items) {
            CinemaListItem item = (CinemaListItem) o;
            if (item instanceof TheaterItem) {
                String systemType = ((TheaterItem) item).systemType;
                // A theater item is dropped unless its one system type maps to a selected value.
                if (!systemTypes.contains(SystemType.Companion.fromValue(systemType))) {
                    continue;
                }
            } else if (item instanceof CinemaHeaderItem) {
                Iterable values = (Iterable) ((CinemaHeaderItem) item).systemTypes;
                ArrayList types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                for (String s : (Iterable<String>) values) {
                    types.add(SystemType.Companion.fromValue(s));
                }
                ArrayList convertedTypes = cu.q_2.W(types);
                // A header whose converted type list is empty is always dropped.
                if (convertedTypes.isEmpty()) {
                    continue;
                }
                // keep the header only when one of its system types is selected
                Iterator iterator = convertedTypes.iterator();
                // Running out of types without a match jumps to the next item through continue
                // outer and skips the add; for example, with types A and B and only B selected,
                // the header is kept on the second step.
                do {
                    if (!iterator.hasNext()) {
                        continue outer;
                    }
                } while (!systemTypes.contains((SystemType) iterator.next()));
            }
            list.add(o);
        }
        return list;
    }

    /**
     * Ordinals 1, 2 and any higher one select the windows 10:00 to 12:00, 12:00 to 18:00 and 18:00
     * to 02:00 the next day, all on the request date; ordinal 0 never reads the window.
     */
    public final void buildItems(ShowtimeFilter filterShowtime, Date requestDate) {
        // start of the selected time window; ordinal 0 leaves the request date unchanged
        LocalDateTime time = DateExtensions.toLocalDateTime(requestDate);
        int ordinal = filterShowtime.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Every ordinal above 2 falls into this evening start.
                    time = time.withHour(18).withMinute(0).withSecond(0).withNano(0);
                } else {
                    time = time.withHour(12).withMinute(0).withSecond(0).withNano(0);
                }
            } else {
                time = time.withHour(10).withMinute(0).withSecond(0).withNano(0);
            }
        }
        // end of the selected time window
        LocalDateTime time1 = DateExtensions.toLocalDateTime(requestDate);
        int ordinal1 = filterShowtime.ordinal();
        if (ordinal1 != 0) {
            if (ordinal1 != 1) {
                if (ordinal1 != 2) {
                    // The evening window crosses midnight, so a show at 01:30 on the following day
                    // counts, while 01:30 on the request date itself does not.
                    time1 = time1.plusDays(1L).withHour(2).withMinute(0).withSecond(0).withNano(0);
                } else {
                    time1 = time1.withHour(18).withMinute(0).withSecond(0).withNano(0);
                }
            } else {
                time1 = time1.withHour(12).withMinute(0).withSecond(0).withNano(0);
            }
        }
        // A fresh list on each call, so results from earlier calls never pile up.
        this.items = new ArrayList<>();
        List rendaBexLocalList = this.rendaBexLocalList;
        if (!((Collection) rendaBexLocalList).isEmpty()) {
            for (CinemaWithShowtimes cinemaWithShowtimes : (List<CinemaWithShowtimes>) this.rendaBexLocalList) {
                ArrayList items = this.items;
                CinemaEntity cinema = cinemaWithShowtimes.cinema;
                Iterable showtimes = (Iterable) cinemaWithShowtimes.showtimes;
                int size = CollectionsKt.collectionSizeOrDefault(showtimes, 10);
                ArrayList list = new ArrayList<>(size);
                for (ShowtimeEntity showtime : (Iterable<ShowtimeEntity>) showtimes) {
                    list.add(showtime.systemType);
                }
                // The header receives every showtime's system type, duplicates included, and
                // filterBySystemTypes checks those same values later.
                CinemaHeaderItem header = cinema.toHeaderItem(list);
                header.viewType = 1;
                items.add(header);
                // one theater item per cinema, theater, languages and system type
                LinkedHashMap map = new LinkedHashMap<>();
                for (ShowtimeEntity showtime : (Iterable<ShowtimeEntity>) showtimes) {
                    CinemaEntity cinema1 = cinemaWithShowtimes.cinema;
                    // For cinema C1, theater Hall 3, audio TH, subtitle EN and system type S, the
                    // key becomes C1_Hall 3_TH_EN_S; a null language appends the text null.
                    StringBuilder builder = StringBuilders.concat(cinema1.cinemaId, "_").append(showtime.theaterName).append("_");
                    String audioLanguage = showtime.audioLanguage;
                    StringBuilder builder1 = builder.append(audioLanguage).append("_");
                    String subtitleLanguage = showtime.subtitleLanguage;
                    StringBuilder builder2 = builder1.append(subtitleLanguage).append("_");
                    String systemType = showtime.systemType;
                    String key = builder2.append(systemType).toString();
                    // Only the first showtime with a given key creates the item, so its id and
                    // event label the whole group, and later matches only add showtimes.
                    if (map.get(key) == null) {
                        int size1 = CollectionsKt.collectionSizeOrDefault(showtimes, 10);
                        ArrayList list1 = new ArrayList<>(size1);
                        for (ShowtimeEntity showtime1 : (Iterable<ShowtimeEntity>) showtimes) {
                            list1.add(showtime1.systemType);
                        }
                        // Each theater item gets its own header instance built from the same
                        // system type list. It is separate from the header added to items and gets
                        // no view type here.
                        CinemaHeaderItem header1 = cinema1.toHeaderItem(list1);
                        ArrayList list2 = new ArrayList<>();
                        String id = showtime.id;
                        String theaterName = showtime.theaterName;
                        TheaterItem theaterItem = new TheaterItem();
                        theaterItem.viewType = 2;
                        theaterItem.id = id;
                        theaterItem.theaterName = theaterName;
                        theaterItem.audioLanguage = audioLanguage;
                        theaterItem.subtitleLanguage = subtitleLanguage;
                        theaterItem.systemType = systemType;
                        theaterItem.header = header1;
                        theaterItem.event = showtime.event;
                        theaterItem.showtimes = list2;
                        map.put(key, theaterItem);
                    }
                    // Ordinal 0 adds every showtime; every other ordinal goes through the window
                    // check.
                    switch (filterShowtime.ordinal()) {
                        case 0:
                            {
                                TheaterItem theaterItem = (TheaterItem) map.get(key);
                                if (theaterItem != null) {
                                    List showtimeList = theaterItem.showtimes;
                                    if (showtimeList != null) {
                                        String id = showtime.id;
                                        Date startTime = showtime.startTime;
                                        Date endTime = showtime.endTime;
                                        String audio = showtime.audioLanguage;
                                        String subtitle = showtime.subtitleLanguage;
                                        EventModel event = showtime.event;
                                        // The id, both times, both languages and the event are
                                        // copied from the showtime; the other constructor
                                        // arguments are fixed values.
                                        showtimeList.add(new ShowTimeModel(id, startTime, null, endTime, audio, subtitle, event, false, "", 4, null));
                                    }
                                }
                                break;
                            }
                        default:
                            {
                                // only showtimes inside the selected time window
                                ZoneOffset offset = ZoneOffset.UTC;
                                long toEpochSecond = time.toEpochSecond(offset);
                                Date startTime = showtime.startTime;
                                // Both bounds are inclusive and both sides use the same UTC
                                // offset, so only relative order counts; in a 12:00 to 18:00
                                // window, a show at exactly 18:00 is kept and one at 18:01 is not.
                                if (toEpochSecond <= DateExtensions.toLocalDateTime(startTime).toEpochSecond(offset)
                                        && time1.toEpochSecond(offset) >= DateExtensions.toLocalDateTime(startTime).toEpochSecond(offset)) {
                                    TheaterItem theaterItem = (TheaterItem) map.get(key);
                                    if (theaterItem != null) {
                                        List showtimeList = theaterItem.showtimes;
                                        if (showtimeList != null) {
                                            String id = showtime.id;
                                            Date start = showtime.startTime;
                                            Date endTime = showtime.endTime;
                                            String subtitle = showtime.subtitleLanguage;
                                            String audio = showtime.audioLanguage;
                                            EventModel event = showtime.event;
                                            showtimeList.add(new ShowTimeModel(id, start, null, endTime, audio, subtitle, event, false, "", 4, null));
                                        }
                                    }
                                }
                                break;
                            }
                    }
                }
                // The LinkedHashMap keeps theater items in the order in which their first showtime
                // appeared.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    TheaterItem value = (TheaterItem) entry.getValue();
                    List showtimeList = value.showtimes;
                    // Sorting happens only with two or more showtimes; theater items are still
                    // added when the window left their list empty.
                    if (showtimeList.size() > 1) {
                        CollectionsKt.sortWith(showtimeList, new SortComparator(10));
                    }
                    ArrayList items1 = this.items;
                    value.viewType = 2;
                    items1.add(value);
                }
            }
        } else {
            // With no cinemas, the list holds just one empty item with view type 3.
            ArrayList items = this.items;
            EmptyItem emptyItem = new EmptyItem();
            emptyItem.viewType = 3;
            items.add(emptyItem);
        }
    }
}
