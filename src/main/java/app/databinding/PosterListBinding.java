package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b4.q_2;

/**
 * Holds three views of one layout. There are no bound variables, so nothing here changes after
 * construction.
 */
public abstract class PosterListBinding extends q_2 {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final RecyclerView itemList;

    public PosterListBinding(@Nullable Object dataBindingComponent, @NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull ImageView posterImage, @NonNull RecyclerView itemList) {
        // Zero local fields, since this layout includes no other binding.
        super(0, root, dataBindingComponent);
        this.rootLayout = rootLayout;
        this.posterImage = posterImage;
        this.itemList = itemList;
    }

}
