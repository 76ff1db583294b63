/*
 * Abstract data-binding base that keeps a poster ImageView and a public movie field for
 * subclasses, with no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

public abstract class MovieItemBaseBinding extends ViewDataBinding {

    public final ImageView posterView;
    /**
     * Plain field with no dirty bit; assigning it alone schedules no rebind.
     */
    public MovieListModel.Movie movie;

    public MovieItemBaseBinding(Object component, View view, ImageView imageView) {
        super(component, view, 0);
        this.posterView = imageView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
