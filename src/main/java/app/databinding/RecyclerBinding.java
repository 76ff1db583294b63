/*
 * Abstract binding that holds a result list and an empty-state view. It observes no local fields,
 * and switching between the two is left to subclasses or callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding
{
    public final RecyclerView resultList;
    public final View emptyView;
    public RecyclerBinding(Object obj, View view, RecyclerView resultList, View emptyView) {
        super(obj, view, 0);
        this.resultList = resultList;
        this.emptyView  = emptyView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
