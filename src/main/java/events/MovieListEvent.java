package events;

import java.util.List;

import app.ui.text.k_2;

public final class MovieListEvent extends ViewEvent {

    public final List movies;
    public final boolean hasMore;

    public MovieListEvent(List list, boolean hasMore) {
        k_2.k(list, "list");
        // The list reference is stored as given, so later changes to the list show here.
        this.movies = list;
        this.hasMore = hasMore;
    }
}
