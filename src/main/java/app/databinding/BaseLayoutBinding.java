package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding
{
    /**
     * Adds no fields and passes its three arguments unchanged to the parent.
     */
    public BaseLayoutBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
