package app.cinema.filter;

import app.listing.MovieModel;

/** What the cinema showtimes list's rows report to their screen: a tapped movie card. */
public interface FilterCallback {

    void onMovieClick(MovieModel movie);
}
