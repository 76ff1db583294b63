/*
 * Holds the views of a movie row (a root layout, a poster image and five text views) as public
 * final fields set once by the constructor, plus a MovieListModel.Movie field. The class is
 * abstract, so a subclass does the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

public abstract class MovieItemBinding extends ViewDataBinding {
    /**
     * Set from the rootLayout argument, a separate parameter from the View passed to super(), so
     * it need not be the binding's root view.
     */
    public final ConstraintLayout root;
    public final ImageView posterView;
    public final TextView ratingText;
    public final TextView genreText;
    public final TextView durationText;
    public final MaterialTextView synopsisText;
    public final MaterialTextView dateText;

    /**
     * A plain field with no setter here; assigning it triggers no rebind.
     */
    public MovieListModel.Movie movie;
    public MovieItemBinding(
            Object component,
            View root,
            ConstraintLayout rootLayout,
            ImageView posterImageView,
            TextView ratingTextView,
            TextView genreTextView,
            TextView durationTextView,
            MaterialTextView synopsisTextView,
            MaterialTextView dateTextView) {
        // Zero observable local fields are reserved.
        super(component, root, 0);
        this.root = rootLayout;
        this.posterView = posterImageView;
        this.ratingText = ratingTextView;
        this.genreText = genreTextView;
        this.durationText = durationTextView;
        this.synopsisText = synopsisTextView;
        this.dateText = dateTextView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
