package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

public abstract class MovieItemBaseBinding extends b4.q_2 {

    public final ImageView posterView;
    /**
     * A single poster view is kept; movie is a public field that starts null.
     */
    public MovieListModel.Movie movie;

    public MovieItemBaseBinding(Object component, View view, ImageView imageView) {
        super(0, view, component);
        this.posterView = imageView;
    }

}
