package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b4.q_2;

/**
 * Holds search screen views handed in by a subclass. The fields are final, so each view is fixed
 * for the binding's lifetime.
 */
public abstract class SearchBinding extends q_2
{
    public final ConstraintLayout root;
    public final AppCompatEditText searchInput;
    public final ImageView clearButton;
    public final ImageView backButton;
    public final RecyclerView resultList;
    public final View divider;
    /**
     * isSearching starts null; nothing in this class assigns it.
     */
    public Boolean isSearching;

    public SearchBinding(
            Object obj, View view,
            ConstraintLayout constraintLayout,
            AppCompatEditText appCompatEditText, ImageView imageView,
            ImageView imageView2,
            RecyclerView recyclerView, View view2
    ) {
        super(0, view, obj);
        this.root = constraintLayout;
        this.searchInput = appCompatEditText;
        this.clearButton = imageView;
        this.backButton = imageView2;
        this.resultList = recyclerView;
        this.divider = view2;
    }
}
