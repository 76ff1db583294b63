package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b4.q_2;

public abstract class ListBinding extends q_2 {

    public final ConstraintLayout container;
    public final ImageView imageView;
    public final RecyclerView listView;
    /**
     * Abstract holder for a list with a container and an image.
     */
    public ListBinding(final Object bindingComponent, final View root, final ConstraintLayout container,
             final ImageView imageView,
             final RecyclerView listView) {
        // 0 because there is no included binding.
        super(0, root, bindingComponent);
        this.container = container;
        this.imageView = imageView;
        this.listView = listView;
    }
}
