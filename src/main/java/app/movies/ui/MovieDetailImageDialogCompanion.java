package app.movies.ui;

import android.os.Bundle;

/**
 * Builds the dialog that shows one movie image full size and saves it to the gallery.
 */
public final class MovieDetailImageDialogCompanion {

    public final MovieDetailImageDialogFragment newInstance(String movieId, String movieName, String description, String imageUrl, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("arg_movie_id", movieId);
        bundle.putString("arg_movie_name", movieName);
        bundle.putString("arg_movie_description", description);
        bundle.putString("arg_image_url", imageUrl);
        bundle.putInt("arg_image_index", index);
        MovieDetailImageDialogFragment fragment = new MovieDetailImageDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
