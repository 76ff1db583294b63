package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Bit 0x1 marks a full rebind. f() reports pending work until b() clears the flags.
 */
public final class MaterialButtonBinding extends ButtonBinding5 {
    public long dirtyFlags;

    // Nothing is bound here; running the bindings only clears the dirty state.
    @Override
    public void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        l();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Always false, because no observed field can mark this binding dirty.
     */
    @Override
    public boolean j(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    public MaterialButtonBinding(Object bindingComponent, View root, MaterialButton materialButton) {
        super(bindingComponent, root, materialButton);

    }
}
