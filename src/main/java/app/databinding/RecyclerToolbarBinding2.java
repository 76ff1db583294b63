/*
 * Binds a screen made of a frame layout, a recycler view, a toolbar and an included loading
 * overlay. The DataBindingComponent constructor maps the root into five slots, registers the
 * overlay as a contained binding and calls invalidateAll. invalidateAll sets bit 4 and invalidates
 * the overlay too. executeBindings calls applyInsetsPadding on the frame and the recycler for a
 * full rebind, and resets the overlay's visibility when bit 2 or 4 is set. It then runs the
 * overlay's own pending bindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;
import com.dalnovex.majorcineplex.R;

public final class RecyclerToolbarBinding2 extends RecyclerToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = includedLayouts2;
        // Slot 2 receives the loading_overlay include; slot 3 is the content layout and slot 4 the
        // toolbar, both found by id.
        includedLayouts2.setIncludes(0, new String[]{"loading_overlay"}, new int[]{2}, new int[]{R.layout.loading_overlay});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clContent, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    /**
     * Takes views that are already built. Unlike the other constructors here, it neither sets
     * dirty bits nor calls invalidateAll().
     */
    public RecyclerToolbarBinding2(Object obj, View view, FrameLayout frameLayout, LoadingOverlayBinding overlay, RecyclerView recyclerView, Toolbar toolbar) {
        super(obj, view, frameLayout, overlay, recyclerView, toolbar);
    }
    public RecyclerToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    /**
     * Slot 0 is the frame layout and slot 1 the recycler view; both have their tags cleared after
     * the chained constructor stores them.
     */
    private RecyclerToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (FrameLayout) bindings[0],
                (LoadingOverlayBinding) bindings[2],
                (RecyclerView) bindings[1],
                (Toolbar) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setContainedBinding((ViewDataBinding) bindings[2]);
        // invalidateAll must come last, after the overlay is stored, because it calls
        // invalidateAll on the overlay.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 6 is bit 2 or the full-rebind bit 4. Bit 1, set by overlay changes, is not tested
        // here.
        long j2 = j & 6;
        if ((j & 4) != 0) {
            ViewAnimator.applyInsetsPadding(this.frameLayout, true, false);
            ViewAnimator.applyInsetsPadding(this.recyclerView, false, true);
        }
        if (j2 != 0) {
            // The visibility value passed on each such pass is null.
            BindingAdapters.setVisible(this.overlay.getRoot(), null);
        }
        executeBindingsOn(this.overlay);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.overlay.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.overlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        LoadingOverlayBinding overlay = (LoadingOverlayBinding) obj;
        // Only a whole-object change of the overlay, reported with field id 0, sets bit 1; any
        // other id returns false.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.overlay.setLifecycleOwner(owner);
    }
}
