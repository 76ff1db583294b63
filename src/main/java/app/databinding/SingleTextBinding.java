/*
 * Binds a layout holding one TextView and no variables. Construction clears that view's tag,
 * registers the binding on the root and schedules a rebind, and a rebind only clears the dirty
 * flags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

public final class SingleTextBinding extends IncludeBaseBinding  {

    /**
     * All bits are set at creation; invalidateAll narrows the value to 0x1 and executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public SingleTextBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }
    private SingleTextBinding(Object bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding id tag on the root so that it can be found
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
