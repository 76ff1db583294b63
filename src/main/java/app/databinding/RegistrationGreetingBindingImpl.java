/*
 * Binds a layout that has no variables. Its only state is a dirty flag that marks a rebind as
 * pending, and executing the bindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

/** The registration greeting's binding (fragment_registration_greeting): its one button. */
public final class RegistrationGreetingBindingImpl
extends ButtonBinding2 {
    /**
     * Maps btnGreetingNext to slot 1. Slot 0 is the root, so the bindings array needs size 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 keeps the binding marked pending until the constructor's invalidateAll sets
     * the flag to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btnGreetingNext, 1);
    }

    public RegistrationGreetingBindingImpl(View view) {
        // mapBindings fills a two-slot array from the view tree: the root goes in slot 0 and the
        // button found by id in slot 1.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private RegistrationGreetingBindingImpl(View view, Object[] bindings) {
        super(null, view, (Button) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets data binding find it again from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings, which then clears the flag.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so no change ever asks for a rebind.
        return false;
    }
}
