/*
 * Keeps list state for cinemas and their show times: cached show time lists keyed by cinema id,
 * the set of expanded cinema ids, and other item storage. appendShowTimes reads the set and the
 * cache to add an expanded cinema's child rows to a caller-supplied list, so both must be filled
 * first for it to add anything.
 */
package app.showtimes;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import app.cinema.list.CinemaListModel;
import app.cinema.list.EmptyShowListModel;
import app.cinema.list.Section;
import app.cinema.list.ShowTimeListModel;
import app.ui.text.ViewExtensionsKt;


public final class ShowtimeListBuilder {

    public final LinkedHashMap itemMap = new LinkedHashMap();

    /**
     * Keyed by cinema id; a value is a list of ShowTimeListModel entries, possibly containing
     * nulls, which appendShowTimes skips.
     */
    public final LinkedHashMap showTimesByCinema = new LinkedHashMap();

    public final LinkedHashSet expandedCinemaIds = new LinkedHashSet();

    public ArrayList listItems;

    /**
     * Adds the cached show times of an expanded cinema right after it, or an empty placeholder
     * when none are cached.
     */
    public final void appendShowTimes(CinemaListModel cinemaListModel, ArrayList arrayList, Section section) {
        LinkedHashSet linkedHashSet = this.expandedCinemaIds;
        String str = cinemaListModel.cinemaId;
        // Only cinemas whose id is in expandedCinemaIds get rows; any other cinema adds nothing
        // and keeps its expanded flag as it was.
        if (linkedHashSet.contains(str)) {
            // Sets the flag on the caller's cinema model itself, not on a copy.
            cinemaListModel.expanded = true;
            List list = (List) this.showTimesByCinema.get(str);
            int priority = cinemaListModel.priority;
            if (list != null) {
                int index = 0;
                for (Object obj : list) {
                    int nextIndex = index + 1;
                    ShowTimeListModel showTimeListModel = (ShowTimeListModel) obj;
                    if (showTimeListModel != null) {
                        // Each copy is ranked just after the cinema; a null entry still uses up
                        // its index, so for cinema priority 10 and list [A, null, B], A gets 11
                        // and B gets 13.
                        int position = priority + 1 + index;
                        int viewType = showTimeListModel.viewType;
                        Date date = showTimeListModel.salesOpeningDate;
                        boolean isMaintenance = showTimeListModel.isMaintenance;
                        String cinemaId = showTimeListModel.cinemaId;
                        ViewExtensionsKt.checkNotNullParameter(cinemaId, "cinemaId");
                        String cinemaName = showTimeListModel.cinemaName;
                        ViewExtensionsKt.checkNotNullParameter(cinemaName, "cinemaName");
                        String cinemaLogo = showTimeListModel.cinemaLogo;
                        ViewExtensionsKt.checkNotNullParameter(cinemaLogo, "cinemaLogo");
                        List times = showTimeListModel.times;
                        ViewExtensionsKt.checkNotNullParameter(times, "times");
                        String theaterName = showTimeListModel.theaterName;
                        ViewExtensionsKt.checkNotNullParameter(theaterName, "theaterName");
                        String audioLanguage = showTimeListModel.audioLanguage;
                        ViewExtensionsKt.checkNotNullParameter(audioLanguage, "audioLanguage");
                        String subtitleLanguage = showTimeListModel.subtitleLanguage;
                        ViewExtensionsKt.checkNotNullParameter(subtitleLanguage, "subtitleLanguage");
                        String systemType = showTimeListModel.systemType;
                        ViewExtensionsKt.checkNotNullParameter(systemType, "systemType");
                        String theaterLogo = showTimeListModel.theaterLogo;
                        ViewExtensionsKt.checkNotNullParameter(theaterLogo, "theaterLogo");
                        String websiteUrl = showTimeListModel.websiteUrl;
                        ViewExtensionsKt.checkNotNullParameter(websiteUrl, "websiteUrl");
                        // Builds a new model, copying each field of the cached entry except
                        // position and section.
                        arrayList.add(new ShowTimeListModel(viewType, position, cinemaId, cinemaName, cinemaLogo, times, theaterName, audioLanguage, subtitleLanguage, systemType, theaterLogo, date, section, isMaintenance, websiteUrl));
                    }
                    index = nextIndex;
                }
                // Returning here keeps the placeholder out once a cached list exists, so a cached
                // but empty list adds no row at all.
                return;
            }
            // With nothing cached for the cinema, one placeholder takes the next rank, e.g. 11 for
            // priority 10.
            arrayList.add(new EmptyShowListModel(priority + 1));
        }
    }
}
