package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView imageView;
    public final RecyclerView listView;
    /** The close icon (imageView) under the name the bottom sheets use. */
    public final ImageView closeButton;
    /** The list (listView) under the name the bottom sheets use. */
    public final RecyclerView recyclerView;
    /**
     * Abstract holder for a list with a container and an image.
     */
    public ListBinding(final Object bindingComponent, final View root, final ConstraintLayout container,
             final ImageView imageView,
             final RecyclerView listView) {
        // 0 because there is no included binding.
        super(bindingComponent, root, 0);
        this.container = container;
        this.imageView = imageView;
        this.listView = listView;
        this.closeButton = imageView;
        this.recyclerView = listView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
