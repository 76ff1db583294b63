/*
 * Abstract binding for a list screen that pairs a RecyclerView with an empty-state text inside a
 * constraint root. The MovieGroupModel slot is a plain field with no dirty tracking, and no local
 * fields are observed, so filling the list and toggling the empty text are left to callers.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.list.MovieGroupModel;

public abstract class ListWithEmptyBinding extends ViewDataBinding
{

    public final RecyclerView recyclerView;

    public final ConstraintLayout root;

    public final MaterialTextView emptyText;

    public MovieGroupModel listState;

    public ListWithEmptyBinding(
            Object obj, View view, ConstraintLayout constraintLayout,
            RecyclerView recyclerView,
            MaterialTextView materialTextView
    ) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.root         = constraintLayout;
        this.emptyText    = materialTextView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
