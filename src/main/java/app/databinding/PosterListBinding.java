package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds three views of one layout. There are no bound variables, so nothing here changes after
 * construction.
 */
public abstract class PosterListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final RecyclerView itemList;
    /** The close icon (posterImage) under the name the bottom sheets use. */
    @NonNull
    public final ImageView closeButton;
    /** The list (itemList) under the name the bottom sheets use. */
    @NonNull
    public final RecyclerView recyclerView;

    public PosterListBinding(@Nullable Object dataBindingComponent, @NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull ImageView posterImage, @NonNull RecyclerView itemList) {
        // Zero local fields, since this layout includes no other binding.
        super(dataBindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.posterImage = posterImage;
        this.itemList = itemList;
        this.closeButton = posterImage;
        this.recyclerView = itemList;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
