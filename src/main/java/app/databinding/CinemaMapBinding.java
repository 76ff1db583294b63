/*
 * Binds a map screen layout and its included loading overlay, so the overlay's visibility follows
 * the enabled value and inset padding is applied to the top icon and the list. The constructor
 * maps the view tree into eight slots and attaches the overlay binding. setEnabled and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits, writes the views, then runs the overlay's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnovex.majorcineplex.R;
import adapters.BindingAdapters;
import app.common2.ViewAnimator;

public final class CinemaMapBinding extends HomeBinding {

    /**
     * One include at layout index 0: the loading_overlay layout, bound into slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expressions go in slots 4 to 7, so mapBindings can find them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"loading_overlay"}, new int[]{3}, new int[]{R.layout.loading_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.currentLocationFab, 6);
        sViewsWithIds.put(R.id.listExFab, 7);
    }

    /**
     * Bit 0x1 marks an overlay change, 0x2 the enabled value and 0x4 a full invalidation; the
     * constructor's invalidateAll replaces the starting all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public CinemaMapBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private CinemaMapBinding(View root, Object[] bindings) {
        super(null, root,
                (ConstraintLayout) bindings[0],
                (FloatingActionButton) bindings[6],
                (ImageView) bindings[1],
                (ImageView) bindings[5],
                (MaterialButton) bindings[7],
                (LoadingOverlayBinding) bindings[3],
                (RecyclerView) bindings[2]);
        FragmentContainerView map = (FragmentContainerView) bindings[4];
        this.container.setTag(null);
        this.topIcon.setTag(null);
        ViewDataBinding overlayBinding = this.loadingOverlay;
        if (overlayBinding != null) {
            // Registers the overlay as a child binding, so its rebind requests run through this
            // binding.
            setContainedBinding(overlayBinding);
        }
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean enabled = this.enabled;

        long dirtyFlags6 = dirtyFlags & 6L;
        // Only invalidateAll sets bit 0x4, so padding is applied on the first pass and after a
        // full invalidation, never on a plain setEnabled.
        if ((dirtyFlags & 4L) != 0L) {
            ViewAnimator.applyInsetsPadding(this.topIcon, true, false);
            ViewAnimator.applyInsetsPadding(this.recyclerView, false, true);
        }

        // Example: after setEnabled alone the flags are 0x2, and 0x2 & 6 is nonzero, so the
        // visibility updates while the padding step above is skipped.
        if (dirtyFlags6 != 0L) {
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), enabled);
        }

        // Runs the overlay's pending bindings in the same pass, after this binding's own writes.
        executeBindingsOn(this.loadingOverlay);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        this.loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay also counts, so callers wait for both layouts.
        if (this.loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the overlay, is observed; field id 0 sets bit 0x1, and returning
        // false means no rebind is needed.
        if (localFieldId != 0) {
            return false;
        }
        LoadingOverlayBinding overlay = (LoadingOverlayBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The overlay must observe with the same lifecycle owner as this binding.
        this.loadingOverlay.setLifecycleOwner(owner);
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }
}
