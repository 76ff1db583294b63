/*
 * Holds the four views of a movie list item layout and a FbMovieListModel variable for a concrete
 * subclass to bind. It tracks no observable fields and accepts no variable by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;

public abstract class FbMovieItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Plain field with no setter here, so assigning it does not by itself request a rebind.
     */
    public FbMovieListModel movieItem;

    public FbMovieItemBinding(Object dataBindingComponent, View root, ConstraintLayout rootLayout, ImageView posterImage, TextView titleText, TextView subtitleText) {
        // A local field count of 0 allocates no observable slots.
        super(dataBindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
