/*
 * Static binding for the empty cinema list row. It binds no variables, so executeBindings only
 * clears the dirty flag; the constructor chain maps three slots, passes the root frame from slot 0
 * and the divider from slot 2 to the parent, clears the root's binding tag and calls
 * invalidateAll.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dalnovex.majorcineplex.R;

public final class EmptyCinemaBinding extends FrameContainerBinding {
    /**
     * tvNoCinema lands in slot 1 by id but is not kept in a field; only the divider in slot 2
     * reaches the parent.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvNoCinema, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings
            // zeroes it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public EmptyCinemaBinding(Object bindingComponent, View root, FrameLayout frameContainer, View dividerView) {
        super(bindingComponent, root, frameContainer, dividerView);
    }
    public EmptyCinemaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EmptyCinemaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0], (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
