package app.databinding;

import android.view.View;

/**
 * Abstract data binding with no bound fields of its own.
 */
public abstract class ScreenBinding extends b4.DataBindingBase {
    public ScreenBinding(int localFieldCount, View view, Object bindingComponent) {
        // Forwards the local field count unchanged. Each subclass chooses how many fields it
        // observes.
        super(localFieldCount, view, bindingComponent);
    }
}
