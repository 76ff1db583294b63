/*
 * Abstract binding for one movie row: poster image, title, date and genre texts, and rating and
 * duration texts, plus a movie item field. Nothing here writes to the views; a concrete binding or
 * caller fills them from movieItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

public abstract class MovieListItemBinding extends ViewDataBinding {
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView genreText;
    public final MaterialTextView ratingText;
    public final MaterialTextView durationText;
    /**
     * No setter or invalidate is tied to this field, so assigning it does not redraw the row by
     * itself.
     */
    public MovieListModel.Movie movieItem;

    public MovieListItemBinding(@Nullable Object _bindingComponent
              , @NonNull View root
              , ImageView posterImage
              , TextView titleText
              , TextView dateText
              , TextView genreText
              , MaterialTextView ratingText
              , MaterialTextView durationText
              ) {
        // No observable field slots are reserved.
        super(_bindingComponent, root, 0);
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.genreText = genreText;
        this.ratingText = ratingText;
        this.durationText = durationText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
