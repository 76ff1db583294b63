package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    /**
     * Passes the subclass's field count through unchanged.
     */
    public PlainBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
