/*
 * Abstract binding that keeps a RecyclerView and a text view shown for an empty list; it binds no
 * variables and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MovieListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public MovieListBinding2(@Nullable Object _bindingComponent
              , @NonNull View root
              , RecyclerView recyclerView
              , TextView emptyText
              ) {
        // The 0 reserves no observable field slots for this layout.
        super(_bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
