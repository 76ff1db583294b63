package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Adds nothing of its own; the local-field count goes to ViewDataBinding unchanged.
 */
public abstract class PaymentItemBindingBase extends ViewDataBinding {

    public PaymentItemBindingBase(int localFieldCount
              , @NonNull View root
              , @Nullable Object _bindingComponent
              ) {
        super(_bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
