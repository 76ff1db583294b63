/*
 * Maps a seat type sheet without any model: sViewsWithIds lets mapBindings find the title, close
 * icon and seat type list, and the close icon and list are handed to the base class with the root.
 * The pass that invalidateAll() requests by setting bit 1 only clears mDirtyFlags; no view is
 * written here.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

public final class SeatTypeBinding extends PosterListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.tvTitle, 1);
        views.put(R.id.ivCloseSeatType, 2);
        views.put(R.id.rvSeatType, 3);
    }

    public SeatTypeBinding(
            Object root,
            View view,
            ConstraintLayout constraintLayout,
            ImageView imageView,
            RecyclerView recyclerView) {
        super(root, view, constraintLayout, imageView, recyclerView);
    }
    public SeatTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the tagged root, 1 to 3 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The title in slot 1 is found but not kept; the close icon (2) and the list (3) follow the
     * root.
     */
    private SeatTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            // True from invalidateAll() until the next executeBindings() clears the bit.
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
    public final boolean onFieldChange(int localTempCollapsedLocation, Object weightKey, int localCollapseKey) {
        // Nothing is observed, so false for any field id.
        return false;
    }

}
