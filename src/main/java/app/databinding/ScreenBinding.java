package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding with no bound fields of its own.
 */
public abstract class ScreenBinding extends ViewDataBinding {
    public ScreenBinding(int localFieldCount, View view, Object bindingComponent) {
        // Forwards the local field count unchanged. Each subclass chooses how many fields it
        // observes.
        super(bindingComponent, view, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
