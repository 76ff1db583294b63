/*
 * Binds a toolbar screen with a list and an included overlay layout. The constructor maps five
 * slots, with the included overlay binding in slot 1, registers the overlay as a contained binding
 * and calls invalidateAll(). executeBindings() pads the container on a full rebind, sets the
 * overlay root's visibility from isExpanded and then runs the overlay's own pending bindings.
 * invalidateAll(), setLifecycleOwner() and hasPendingBindings() all pass through to the overlay as
 * well, so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

import app.common2.ViewAnimator;
import adapters.BindingAdapters;

public final class ContactUsBinding extends ToolbarListBinding {
    /**
     * Slot 0 is the layout that holds the include, and its loading_overlay include is bound into
     * slot 1 using the loading_overlay layout.
     */
    public static final ViewDataBinding.IncludedLayouts includeMap = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        includeMap.setIncludes(0, new String[]{"loading_overlay"}, new int[]{1}, new int[]{R.layout.loading_overlay});
        // Views with these ids are placed in slots 2 to 4, which the constructor casts to
        // ConstraintLayout, Toolbar and RecyclerView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.clContact, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.rvContactUs, 4);
    }

    public ContactUsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, includeMap, viewIdMap));
    }

    private ContactUsBinding(View root, Object[] regions) {
        super(null, root, (FrameLayout) regions[0], (LoadingOverlayBinding) regions[1], (RecyclerView) regions[4],
                (Toolbar) regions[3]);
        ConstraintLayout contactLayout = (ConstraintLayout) regions[2];

        this.container.setTag(null);

        // the included overlay reports its changes to this binding
        ViewDataBinding boundEmpty = this.emptyView;
        if (boundEmpty != null) {
            setContainedBinding(boundEmpty);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean expanded = this.isExpanded;
        // Mask 6 covers bit 2 from setExpanded() and bit 4 from invalidateAll(), so the overlay
        // visibility is reapplied after either call.
        long expandedDirty = 6L & flags;
        // Bit 4 comes only from invalidateAll(), so the padding is applied once per full rebind.
        if ((flags & 4L) != 0L) {
            ViewAnimator.applyPadding(this.container, true, false);
        }

        if (expandedDirty != 0L) {
            BindingAdapters.setVisible(this.emptyView.getRoot(), expanded);
        }

        // The overlay's pending bindings run after this binding's own view updates, within the
        // same pass.
        executeBindingsOn(this.emptyView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        // Even when this binding is clean, it still reports pending work while the included
        // overlay has any.
        return this.emptyView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The overlay is reset before this binding's own requestRebind() call.
        this.emptyView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 sets bit 1. Bit 1 matches neither the 4L nor the 6L
        // test in executeBindings(), so it updates no view directly.
        if (localFieldId != 0) return false;

        LoadingOverlayBinding overlay = (LoadingOverlayBinding) object;
        if (fieldId != 0) return false;

        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The overlay receives the same lifecycle owner as this binding.
        this.emptyView.setLifecycleOwner(owner);
    }

    @Override
    public final void setExpanded(Boolean value) {
        this.isExpanded = value;
        synchronized (this) {
            // Bit 2 matches mask 6 but not bit 4, so this call refreshes the overlay visibility
            // without padding the container again.
            this.dirtyFlags |= 2L;
        }
        // Registered property listeners are told of the change before the rebind is requested.
        this.notifyPropertyChanged(66);
        this.requestRebind();
    }
}
