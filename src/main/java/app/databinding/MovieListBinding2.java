package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import b4.DataBindingBase;

/**
 * Abstract holder for a movie list screen: a RecyclerView plus an empty-state text.
 */
public abstract class MovieListBinding2 extends DataBindingBase {
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public MovieListBinding2(@Nullable Object _bindingComponent
              , @NonNull View root
              , RecyclerView recyclerView
              , TextView emptyText
              ) {
        // Reserves no observed local-field slots.
        super(0, root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
