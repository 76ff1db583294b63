/*
 * Abstract base for a movie list item that keeps a poster image, a title and a Material
 * release-date text view as final fields, plus a movie model field that starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

public abstract class MovieItemBindingBase extends ViewDataBinding {

    public final ImageView posterView;

    public final TextView titleView;

    public final MaterialTextView releaseDateView;

    /**
     * Public and not final; assigning it here neither marks anything dirty nor requests a rebind.
     */
    public MovieListModel.Movie movie;

    public MovieItemBindingBase(Object component,
                                View rootView,
                                ImageView posterView,
                                TextView titleView,
                                MaterialTextView releaseDateView) {
        // 0 declares no observable fields.
        super(component, rootView, 0);
        this.posterView = posterView;
        this.titleView = titleView;
        this.releaseDateView = releaseDateView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
