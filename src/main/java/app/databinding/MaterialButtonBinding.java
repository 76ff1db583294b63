/*
 * Binding for a layout whose root is a single MaterialButton with no bound values; it only tracks
 * the dirty state that the data binding framework queries.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Bit 0x1 marks a full rebind. hasPendingBindings() reports pending work until executeBindings() clears the flags.
 */
public final class MaterialButtonBinding extends ButtonBinding5 {
    public long dirtyFlags;

    // Nothing is bound here; running the bindings only clears the dirty state.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always false, so no field change ever marks this binding dirty.
        return false;
    }

    public MaterialButtonBinding(Object bindingComponent, View root, MaterialButton materialButton) {
        super(bindingComponent, root, materialButton);

    }
    public MaterialButtonBinding(DataBindingComponent bindingComponent, View root) {
        // One view is mapped: slot 0 is the button, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private MaterialButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialButton) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass, which binds nothing, just clears it.
        invalidateAll();
    }
}
