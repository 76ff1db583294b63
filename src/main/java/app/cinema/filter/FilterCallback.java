package app.cinema.filter;

import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel;

import app.listing.MovieModel;

/**
 * What the cinema screen's movie rows report: a tap on a movie's headline, and a tap on one of its
 * show times (true moves the widget's selection to it).
 */
public interface FilterCallback {
    void onMovieClick(MovieModel movie);

    boolean onShowTimeSelected(ShowTimeModel showTime);
}
