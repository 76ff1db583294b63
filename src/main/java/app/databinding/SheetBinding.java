package app.databinding;

import android.view.View;

/**
 * Abstract data binding with no bound fields of its own.
 */
public abstract class SheetBinding extends b4.DataBindingBase {
    public SheetBinding(int localFieldCount, View view, Object bindingComponent) {
        // Passes the local field count straight through. Subclasses decide how many fields they
        // observe.
        super(localFieldCount, view, bindingComponent);
    }
}
