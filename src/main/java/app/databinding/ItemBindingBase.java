package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b4.DataBindingBase;

/**
 * Adds nothing of its own; the local-field count goes to DataBindingBase unchanged.
 */
public abstract class ItemBindingBase extends DataBindingBase {

    public ItemBindingBase(int localFieldCount
              , @NonNull View root
              , @Nullable Object _bindingComponent
              ) {
        super(localFieldCount, root, _bindingComponent);
    }
}
