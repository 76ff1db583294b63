/*
 * Maps a layout holding one system icon and no model; ivSystem is found through the id table and
 * passed to the base class with a null component. Its only state is one dirty bit, set by
 * invalidateAll() and cleared by an executeBindings() that writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

public final class SystemIconBinding extends ImageOnlyBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.ivSystem, 1);
    }

    /**
     * Two slots: the tagged root and ivSystem from the id table.
     */
    public SystemIconBinding(View root) {
        // The layout's views are mapped once and handed to the main constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private SystemIconBinding(View root, Object[] views) {
        super(null, root, ((ImageView) views[1]));
        // All bits stay set until invalidateAll() below narrows them to bit 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Stores this binding under the root's data-binding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localTextResId, Object localDisabledOpacity, int localFullOpacity) {
        return false;
    }

}
