/*
 * View event carrying a non-null list of movies and a flag marking whether more entries follow.
 */
package events;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class MovieListEvent extends ViewEvent {

    public final List movies;
    public final boolean hasMore;

    public MovieListEvent(List list, boolean hasMore) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.movies = list;
        this.hasMore = hasMore;
    }
}
