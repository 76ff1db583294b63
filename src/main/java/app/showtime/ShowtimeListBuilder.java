/*
 * Builds the flat row list for a show-time screen from three inputs: cinemas with show times,
 * favourite cinemas and a region lookup. Each cinema gets a header row. An expanded cinema, one
 * whose id is in expandedKeys, is followed by one row per theatre, audio, subtitle and system
 * combination holding its sorted times, then a divider. Favourites missing from the show-time list
 * are appended afterwards. Rows carry indices spaced itemSpacing apart per cinema, and the rows
 * are sorted with ItemComparator(19) into items.
 */
package app.showtime;

import kotlin.jvm.internal.Intrinsics;
import app.model.CinemaBrandModel;
import app.model.CinemaShowTimeModel;
import app.model.TheatreShowTimeModel;
import app.cinema.model.CinemaData;
import app.cinema.model.CinemaListModel;
import app.cinema.model.DividerListModel;
import app.cinema.model.EmptyStateListModel;
import app.cinema.model.ListModel;
import app.cinema.model.NoShowTimeListModel;
import app.cinema.model.ShowTimeListModel;
import app.cinema.model.TheatreData;
import app.dispatch2.ItemComparator;
import app.util.GeoUtils;
import kotlin.collections.CollectionsKt;

import com.dalnovex.majorcineplex.domain.models.EventModel;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel;
import com.norreren.kits.map.model.LatLng;
import com.norreren.kits.map.model.google.GLatLng;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.ui.text.ViewExtensionsKt;

public final class ShowtimeListBuilder {
    /**
     * Ids of cinemas shown expanded; buildItems reads this set but never changes it.
     */
    public final LinkedHashSet<String> expandedKeys;
    /**
     * Starts as a placeholder empty-state row plus divider and is replaced on each call to
     * buildItems.
     */
    public List<? extends ListModel> items;
    /**
     * Each cinema owns the index range i*100 up to i*100 + offset. More than 99 rows after one
     * header would run into the next cinema's range.
     */
    public final int itemSpacing;

    public ShowtimeListBuilder() {
        List<ListModel> initialItems;
        initialItems = CollectionsKt.listOf(new ListModel[]{new EmptyStateListModel(false, 7), new DividerListModel(0, 7)});
        this.items = initialItems;
        this.itemSpacing = 100;
        this.expandedKeys = new LinkedHashSet<>();
    }

    /**
     * list must be non-null because its size is read. lng may be null, which leaves every distance
     * null.
     */
    public final void buildItems(GLatLng lng, List<CinemaShowTimeModel> list, List<CinemaBrandModel> favouriteCinemas, LinkedHashMap<String, String> regionMap) {
        ViewExtensionsKt.checkNotNullParameter(favouriteCinemas, "favouriteCinemas");
        ViewExtensionsKt.checkNotNullParameter(regionMap, "regionMap");
        ArrayList result = new ArrayList();
        Set<String> shownIds = new LinkedHashSet<>();
        // With no favourites the show-time list is ignored entirely, and only an empty-state row
        // and a divider are produced.
        if (favouriteCinemas.isEmpty()) {
            result.add(new EmptyStateListModel(true, 3));
            result.add(new DividerListModel(0, 7));
            this.items = result;
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            CinemaShowTimeModel cinema = list.get(i);
            CinemaBrandModel favourite = null;
            // Linear search for a matching favourite. When the cinema is not a favourite,
            // favourite stays null, so maintenance is false and the website is empty.
            for (CinemaBrandModel candidate : favouriteCinemas) {
                if (ViewExtensionsKt.equalsNullable(candidate.id, cinema.id)) {
                    favourite = candidate;
                    break;
                }
            }
            // Recording every listed id lets the favourites loop below skip cinemas already shown.
            shownIds.add(cinema.id);
            // For example, the fourth cinema (i = 3) gets header index 300.
            int index = this.itemSpacing * i;
            String id = cinema.id;
            String name = cinema.name;
            String logoUrl = cinema.logoUrl;
            String region = regionMap.get(id);
            String regionName = region == null ? "" : region;
            LatLng coordinates = cinema.coordinates;
            // Distance is null when either the cinema's coordinates or lng is missing.
            Double distance = coordinates != null ? lng != null ? Double.valueOf(GeoUtils.distance(lng, coordinates)) : null : null;
            boolean expanded = this.expandedKeys.contains(cinema.id);
            boolean isMaintenance = favourite != null ? favourite.isMaintenance : false;
            String websiteUrl;
            if (favourite == null || (websiteUrl = favourite.websiteUrl) == null) {
                websiteUrl = "";
            }
            CinemaData cinemaData = new CinemaData(id, logoUrl, name, regionName, distance, expanded, isMaintenance, websiteUrl);
            result.add(new CinemaListModel(index, cinemaData));
            // A collapsed cinema gets only a divider right after its header, for example 301 after
            // 300.
            if (!cinemaData.expanded) {
                index++;
                result.add(new DividerListModel(index, 5));
            } else {
                // One entry per theatre/audio/subtitle/system combination, each collecting its show times.
                LinkedHashMap<String, ShowTimeListModel> theatres = new LinkedHashMap<>();
                // offset starts at 1 so theatre rows follow the header: 301, 302 and so on.
                int offset = 1;
                for (TheatreShowTimeModel showTime : (List<TheatreShowTimeModel>) cinema.theatreShowTimes) {
                    String theaterName = showTime.theaterName;
                    String audioPart = "-" + showTime.audioLanguage;
                    String subtitlePart = "-" + showTime.subtitleLanguage;
                    String systemPart = "-" + showTime.systemType;
                    // For example, theatre A, audio EN, subtitle TH and system 2D give the key
                    // A-EN-TH-2D; a null part becomes the text null in the key.
                    String key = theaterName + audioPart + subtitlePart + systemPart;
                    ViewExtensionsKt.checkNotNullExpressionValue(key, "toString(...)");
                    // The first show time of a combination creates its row, so that row takes that
                    // show time's salesOpenDate; later show times only add their times.
                    if (theatres.get(key) == null) {
                        boolean theatreMaintenance = favourite != null ? favourite.isMaintenance : false;
                        String theatreWebsiteUrl;
                        if (favourite == null || (theatreWebsiteUrl = favourite.websiteUrl) == null) {
                            theatreWebsiteUrl = "";
                        }
                        TheatreData theatreData = new TheatreData(cinema.id, cinema.name, showTime.theaterName, showTime.audioLanguage, showTime.subtitleLanguage, showTime.systemType, showTime.salesOpenDate, theatreMaintenance, theatreWebsiteUrl);
                        theatres.put(key, new ShowTimeListModel(index + offset, theatreData));
                        offset++;
                    }
                    ShowTimeListModel theatre = theatres.get(key);
                    if (theatre != null) {
                        Date time = showTime.time;
                        // A show time without a time still creates its theatre row, which can
                        // therefore end up with an empty times list.
                        if (time != null) {
                            List<ShowTimeModel> times = theatre.data.times;
                            String showTimeId = showTime.id;
                            Date salesOpenDate = showTime.salesOpenDate;
                            String subtitleLanguage = showTime.subtitleLanguage;
                            String audioLanguage = showTime.audioLanguage;
                            EventModel eventModel = showTime.eventModel;
                            boolean showTimeMaintenance = favourite != null ? favourite.isMaintenance : false;
                            String showTimeWebsiteUrl;
                            if (favourite == null || (showTimeWebsiteUrl = favourite.websiteUrl) == null) {
                                showTimeWebsiteUrl = "";
                            }
                            times.add(new ShowTimeModel(showTimeId, time, "", salesOpenDate, audioLanguage, subtitleLanguage, eventModel, showTimeMaintenance, showTimeWebsiteUrl));
                        }
                    }
                }
                // The LinkedHashMap keeps the order in which combinations were first seen; times
                // are sorted only when a row has more than one.
                for (Map.Entry<String, ShowTimeListModel> entry : theatres.entrySet()) {
                    ShowTimeListModel theatre = entry.getValue();
                    List<ShowTimeModel> times = theatre.data.times;
                    if (times.size() > 1) {
                        CollectionsKt.sortWith(times, new ItemComparator(18));
                    }
                    result.add(theatre);
                }
                // The closing divider follows the last theatre row. With two theatres: header 300,
                // rows 301 and 302, divider 303.
                result.add(new DividerListModel(index + offset, 5));
            }
        }
        // Favourite cinemas without show times are appended after the listed ones.
        int position = list.size();
        for (CinemaBrandModel favourite : favouriteCinemas) {
            if (!shownIds.contains(favourite.id)) {
                int index = this.itemSpacing * position;
                String id = favourite.id;
                String name = favourite.name;
                String logoUrl = favourite.logoUrl;
                String region = regionMap.get(id);
                String regionName = region == null ? "" : region;
                // Here distance is null only when lng is null.
                Double distance = lng != null ? Double.valueOf(GeoUtils.distance(lng, favourite.coordinates)) : null;
                String favouriteId = favourite.id;
                boolean expanded = this.expandedKeys.contains(favouriteId);
                boolean isMaintenance = favourite.isMaintenance;
                String websiteUrl = favourite.websiteUrl;
                CinemaData cinemaData = new CinemaData(id, logoUrl, name, regionName, distance, expanded, isMaintenance, websiteUrl);
                result.add(new CinemaListModel(index, cinemaData));
                // An expanded favourite shows a no-show-time row at index + 1. The divider always
                // goes at index + 2, for example 300, 301 and 302.
                if (this.expandedKeys.contains(favouriteId)) {
                    result.add(new NoShowTimeListModel(index + 1));
                }
                index += 2;
                result.add(new DividerListModel(index, 5));
                position++;
            }
        }
        // The list is built locally and assigned in one step, so items is only replaced once the
        // whole build has finished.
        this.items = CollectionsKt.sortedWith(result, new ItemComparator(19));
    }
}
