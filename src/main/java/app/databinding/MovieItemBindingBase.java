package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel$Movie;

/**
 * Base for movie item bindings. The three views are fixed at construction, while movie is a public
 * field that starts null.
 */
public abstract class MovieItemBindingBase extends b4.q_2 {

    public final ImageView posterView;

    public final TextView titleView;

    public final MaterialTextView releaseDateView;

    public MovieListModel$Movie movie;

    public MovieItemBindingBase(Object component,
                                View rootView,
                                ImageView posterView,
                                TextView titleView,
                                MaterialTextView releaseDateView) {
        super(0, rootView, component);
        this.posterView = posterView;
        this.titleView = titleView;
        this.releaseDateView = releaseDateView;
    }
}
