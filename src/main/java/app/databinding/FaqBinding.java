/*
 * Binds the FAQ screen: a container, a category TabLayout, a Toolbar, a RecyclerView and an
 * included loading overlay whose visibility follows one Boolean. Setters and include changes OR
 * bits into dirtyFlags under the object lock, and requestRebind schedules executeBindings. That
 * method takes and clears the bits, updates only the views whose bits were set, then flushes the
 * include. invalidateAll marks the full rebind.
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

import app.common2.ViewAnimator;
import adapters.BindingAdapters;
import com.google.android.material.tabs.TabLayout;
import com.dalnovex.majorcineplex.R;

/**
 * Binds one Boolean to the FAQ layout. Bits: 1 loadingOverlay changed, 2 isSelected, 4 full
 * rebind. The views constructor sets no bits, so nothing is applied until invalidateAll() or setLoading runs.
 */
public final class FaqBinding extends FaqLayoutBinding {
    /**
     * Six binding slots: 0 the root container, 1 the RecyclerView, 2 the included overlay, and 3
     * to 5 the views listed in viewIds.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // The include named loading_overlay sits under slot 0 and lands in slot 2.
        includedLayouts.setIncludes(0, new String[]{"loading_overlay"}, new int[]{2}, new int[]{R.layout.loading_overlay});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.clFaqParent, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.tlFaqCategory, 5);
    }

    public FaqBinding(Object component, View view, FrameLayout container, LoadingOverlayBinding loadingOverlay, RecyclerView recyclerView, TabLayout tabLayout, Toolbar toolbar) {
        super(component, view, container, loadingOverlay, recyclerView, tabLayout, toolbar);
    }
    public FaqBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    /**
     * The bindings array comes from mapBindings, so each slot must match the cast it is given
     * here.
     */
    private FaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (FrameLayout) bindings[0],
                (LoadingOverlayBinding) bindings[2],
                (RecyclerView) bindings[1],
                (TabLayout) bindings[5],
                (Toolbar) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Makes the overlay a child of this binding; invalidateAll, hasPendingBindings and
        // executeBindings below also reach it explicitly.
        setContainedBinding((ViewDataBinding) bindings[2]);
        setRootTag(root);
        // Sets bit 4 so the first pass applies the container and RecyclerView insets as well as
        // the overlay visibility.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock: a setter that runs meanwhile sets its bit after the
        // clear, so its change is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isSelected = this.isSelected;
        if ((dirtyFlags & 4) != 0) {
            ViewAnimator.apply(this.container, true, false);
            ViewAnimator.applyInsetsPadding(this.recyclerView, false, true);
        }
        // 6 is 2 | 4. Example: setLoading(true) leaves only bit 2, so just the overlay visibility
        // updates and the inset calls are skipped.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), isSelected);
        }
        // The overlay's own pending work runs after this binding has set its root visibility.
        executeBindingsOn(this.loadingOverlay);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included overlay has unapplied changes.
        return this.loadingOverlay.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoadingOverlay((LoadingOverlayBinding) object, fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.loadingOverlay.setLifecycleOwner(owner);
    }

    @Override
    public final void setLoading(Boolean loading) {
        // Stored before the bit is set, so any pass that sees bit 2 reads the new value.
        this.isSelected = loading;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    private boolean onChangeLoadingOverlay(LoadingOverlayBinding loadingOverlayBinding, int total) {
        long flags;
        // Only fieldId 0 marks bit 1. No block in executeBindings tests bit 1 alone, so it only
        // keeps hasPendingBindings true until the next pass clears it.
        if (total == 0) {
            synchronized (this) {
                flags = this.dirtyFlags | 1;
                this.dirtyFlags = flags;
            }
            return true;
        } else {
            return false;
        }
    }
}
