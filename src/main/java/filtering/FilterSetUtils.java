package filtering;

import java.util.EnumSet;

import app.region.CinemaAmenity;
import app.region.MovieFilter;

/**
 * The movie filter bar's selection of screen systems. All systems selected means "no filter": the
 * first chip picked narrows it to that chip's systems, and removing the last chip widens it back.
 */
public final class FilterSetUtils {

    private FilterSetUtils() {
    }

    public static void addFilter(EnumSet<CinemaAmenity> selected, MovieFilter filter) {
        if (selected.size() == CinemaAmenity.values().length) {
            selected.clear();
        }
        selected.addAll(filter.amenities);
    }

    public static void removeFilter(EnumSet<CinemaAmenity> selected, MovieFilter filter) {
        selected.removeAll(filter.amenities);
        if (selected.isEmpty()) {
            selected.addAll(CinemaAmenity.allValues);
        }
    }
}
