/*
 * Abstract binding for a search bar over a result list: an edit text, clear and back icons, a
 * divider and the list under a constraint root. isSearching is a plain Boolean slot, and with no
 * observed local fields, writing it changes no view until a subclass or caller applies it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding
{
    public final ConstraintLayout root;
    public final AppCompatEditText searchInput;
    public final ImageView clearButton;
    public final ImageView backButton;
    public final RecyclerView resultList;
    public final View divider;
    public Boolean isSearching;

    public SearchBinding(
            Object obj, View view,
            ConstraintLayout constraintLayout,
            AppCompatEditText appCompatEditText, ImageView imageView,
            ImageView imageView2,
            RecyclerView recyclerView, View view2
    ) {
        // Zero observed local fields, as in the other item bindings.
        super(obj, view, 0);
        this.root = constraintLayout;
        this.searchInput = appCompatEditText;
        this.clearButton = imageView;
        this.backButton = imageView2;
        this.resultList = recyclerView;
        this.divider = view2;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
