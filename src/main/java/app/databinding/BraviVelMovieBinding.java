/*
 * Abstract data-binding holder for a movie item layout. It keeps the container, image and title
 * views handed to its constructor, plus a movie model field that callers assign directly, since
 * setVariable takes no variable by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;

public abstract class BraviVelMovieBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView movieImage;
    public final TextView movieTitle;
    public FbMovieListModel movie;

    public BraviVelMovieBinding(@Nullable Object _bindingComponent
              , @NonNull View root
              , ConstraintLayout container
              , ImageView movieImage
              , TextView movieTitle
              ) {
        // The 0 reserves no observable field slots, so nothing here is watched for changes.
        super(_bindingComponent, root, 0);
        this.container = container;
        this.movieImage = movieImage;
        this.movieTitle = movieTitle;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
