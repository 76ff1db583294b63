/*
 * Binds a frame that hosts an included loading-overlay layout and shows or hides the overlay's
 * root from a Boolean. The outer binding owns the included one: invalidateAll, hasPendingBindings
 * and setLifecycleOwner each pass through to it. Every executeBindings pass also runs the
 * overlay's own pending bindings after applying visibility.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import adapters.BindingAdapters;

import com.dalnovex.majorcineplex.R;

public final class LoadingContainerBinding extends FrameBinding {

    /**
     * Describes the single include: the loading_overlay layout sits inside view slot 0, and its
     * binding lands in slot 1 of the mapBindings result.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags;

    public LoadingContainerBinding(Object bindingComponent, View root, FrameLayout frameLayout, LoadingOverlayBinding loadingOverlayBinding) {
        super(bindingComponent, root, frameLayout,loadingOverlayBinding);

    }
    public LoadingContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, null));
    }

    private LoadingContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0], (LoadingOverlayBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Links the overlay as a child binding before the first invalidateAll, which then
        // invalidates it too.
        setContainedBinding((ViewDataBinding) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // bit 0x1: included overlay, bit 0x2: visibility, bit 0x4: full rebind
        Boolean visible2 = this.isVisible;
        // Visibility is applied when bit 0x2 or the full-rebind bit 0x4 is set; a snapshot of 1
        // from an overlay change skips it but still reaches the call below.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setVisible(this.stateView.getRoot(), visible2);
        }
        // Runs on every pass whatever bits were set, so the overlay's pending bindings execute
        // right after this frame's.
        executeBindingsOn(this.stateView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.stateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay counts as pending here, since executing this binding
        // executes the overlay.
        if (this.stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0 with field id 0 sets bit 0x1; any other combination reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        LoadingOverlayBinding loadingOverlayBinding = (LoadingOverlayBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the overlay the same lifecycle owner so both follow one lifecycle.
        this.stateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setVisible(Boolean isVisible) {
        this.isVisible = isVisible;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"loading_overlay"}, new int[]{1}, new int[]{R.layout.loading_overlay});
    }
}
