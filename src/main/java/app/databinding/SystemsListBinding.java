/*
 * Binds a list layout with a title and a RecyclerView but no variables. It maps three view slots
 * and passes the RecyclerView to the base, and its rebind pass only clears the flag set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.dalnovex.majorcineplex.R;

public final class SystemsListBinding extends RecyclerBaseBinding  {

    /**
     * The title and RecyclerView are found by id, into slots 1 and 2; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvSystems, 2);
    }

    public SystemsListBinding(View root) {
        // mapBindings fills a three-slot array from view tags and the id table, with a null
        // binding component.
        this(null, root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private SystemsListBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            );
        MaterialTextView titleView = (MaterialTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; executeBindings resets it without touching any view.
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
