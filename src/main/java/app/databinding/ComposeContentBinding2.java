/*
 * Binds a layout whose root ConstraintLayout holds one ComposeView, which is passed to the
 * ContainerBinding2 superclass. No variables are bound, so executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;

public final class ComposeContentBinding2 extends ContainerBinding2 {

    public static final SparseIntArray viewIdMap;

    /**
     * Every bit starts set, so hasPendingBindings returns true until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cvContent, 1);
    }

    public ComposeContentBinding2(View rootView) {
        // There are two slots: the root at 0 and the ComposeView, mapped from cvContent, at 1.
        this(rootView, mapBindings(null, rootView, 2, null, viewIdMap));
    }

    private ComposeContentBinding2(View rootView, Object[] bindings) {
        super(null, rootView, (ComposeView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on the flag. Clearing it lets hasPendingBindings return false after
            // the first pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
