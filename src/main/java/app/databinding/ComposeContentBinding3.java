/*
 * Binds a layout whose only id-mapped view is a ComposeView in slot 1, inside a ConstraintLayout
 * root at slot 0. Nothing is observed, and executeBindings only clears dirtyFlags, so a pass
 * writes no view state. invalidateAll sets bit 0x1, so hasPendingBindings reports work until that
 * pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

public final class ComposeContentBinding3 extends ComposeHostBinding {

    public static final SparseIntArray viewIds;

    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll sets
     * 0x1.
     */
    public long dirtyFlags = -1L;

    static {
       viewIds = new SparseIntArray();
       viewIds.put(R.id.cvContent, 1);
    }

    public ComposeContentBinding3(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIds));
    }

    private ComposeContentBinding3(final View root, final Object[] bindings) {
        super(null, root,
            (ComposeView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
