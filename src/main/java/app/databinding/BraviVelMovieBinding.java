package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;

import b4.DataBindingBase;

/**
 * Abstract holder for one fast-booking movie item. It has one bound variable.
 */
public abstract class BraviVelMovieBinding extends DataBindingBase {
    public final ConstraintLayout container;
    public final ImageView movieImage;
    public final TextView movieTitle;
    /**
     * Bound movie model. It is a plain field and stays null until assigned.
     */
    public FbMovieListModel movie;

    public BraviVelMovieBinding(@Nullable Object _bindingComponent
              , @NonNull View root
              , ConstraintLayout container
              , ImageView movieImage
              , TextView movieTitle
              ) {
        // Reserves no observed local-field slots.
        super(0, root, _bindingComponent);
        this.container = container;
        this.movieImage = movieImage;
        this.movieTitle = movieTitle;
    }
}
