package filter;

import app.cinema.filter.FilterCallback;

/** The cinema showtimes page (RendaBexFragment) as the callback of its list's rows. */
public interface FilterCallbacks extends FilterCallback {
}
