package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;

import b4.q_2;

/**
 * Unlike the neighbouring bases, nothing here is annotated, so null is not ruled out for the views
 * or movieItem.
 */
public abstract class FbMovieItemBinding extends q_2 {
    public final ConstraintLayout rootLayout;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public FbMovieListModel movieItem;

    public FbMovieItemBinding(Object dataBindingComponent, View root, ConstraintLayout rootLayout, ImageView posterImage, TextView titleText, TextView subtitleText) {
        // Zero local fields, since there is no included binding.
        super(0, root, dataBindingComponent);
        this.rootLayout = rootLayout;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
