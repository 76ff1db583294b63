package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding with no bound fields of its own.
 */
public abstract class SheetBinding extends ViewDataBinding {
    public SheetBinding(int localFieldCount, View view, Object bindingComponent) {
        // Passes the local field count straight through. Subclasses decide how many fields they
        // observe.
        super(bindingComponent, view, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
