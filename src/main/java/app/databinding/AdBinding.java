package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

/**
 * Binding for an ad slot. The layout has no expressions, so executeBindings() only clears flags.
 */
public final class AdBinding extends BaseAdBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.adContainer, 1);
        viewIds.put(R.id.divider, 2);
    }

    // Bit set of bindings that still have to be re-evaluated.
    public long dirtyFlags = -1L;

    public AdBinding(View root) {
        // The count 3 covers the root plus the two viewIds entries.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }

    private AdBinding(View root, Object[] bindings) {
        super(null,
                root,
                (FrameLayout) bindings[1],
                (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, clearing the flags is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 makes hasPendingBindings() report pending work until the first executeBindings().
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes no fields, so this always returns false.
        return false;
    }
}
