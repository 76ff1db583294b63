package app.serialization.branch;

import java.util.Collection;

import app.region.MovieFilter;

/** Adds or removes a system-type chip's screen systems (MovieFilter.amenities) in a selection. */
public final class CollectionsHelper {

    private CollectionsHelper() {
    }

    /** Returns true when the selection changed. */
    public static boolean addItem(Collection selection, MovieFilter filter) {
        return selection.addAll(filter.amenities);
    }

    /** Returns true when the selection changed. */
    public static boolean removeItem(Collection selection, MovieFilter filter) {
        return selection.removeAll(filter.amenities);
    }
}
