package app.ui.holders;

import app.listener.ClickListener;

/** The callback a movie row hands its movie to when tapped (the carousel row's onMovieClicked). */
public interface MovieClickCallback extends ClickListener {
}
