/*
 * Binds the payment result layout, which includes the shared loading overlay as a nested binding.
 * State lives in dirtyFlags: invalidateAll sets bit 8, and a change reported by the overlay sets
 * bit 1. executeBindings reads and clears the flags under the lock, applies the visible and
 * enabled states to the container and the overlay, and animates only on a full refresh. It then
 * runs the overlay's own pending bindings. hasPendingBindings and setLifecycleOwner also reach
 * into the overlay, which keeps parent and child in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;

/**
 * Payment result screen binding with a loading overlay, back icon, and paid button.
 */
public final class PaymentResultBinding extends ItemActionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"loading_overlay"}, new int[]{1}, new int[]{R.layout.loading_overlay});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.btnPaid, 5);
    }

    public long dirtyFlags = -1L;

    public PaymentResultBinding(View view) {
        // There are six slots: 0 is the root container, 1 is the included loading_overlay, and 2
        // to 5 are the back icon, title, message and paid button.
        this(view, mapBindings(null, view, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private PaymentResultBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (LoadingOverlayBinding) bindings[1]);
        this.container.setTag(null);
        ViewDataBinding dataBinding = this.item;
        if (dataBinding != null) {
            // Registering the overlay as a contained binding routes its rebind requests through
            // this binding.
            setContainedBinding(dataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean visibleState = this.visibleState;
        Boolean enabledState = this.enabledState;
        // Mask 10 covers bits 2 and 8, and mask 12 covers bits 4 and 8. After invalidateAll only
        // bit 8 is set, so all three branches below run. With only bit 2 set, 10&2 is 2, so
        // setState runs, while 12&2 is 0, so the overlay's visibility is left alone.
        long enabledChanged = 12L & dirtyFlags;
        if ((10L & dirtyFlags) != 0) {
            BindingAdapters.setState(this.container, visibleState);
        }
        if ((dirtyFlags & 8L) != 0) {
            ViewAnimator.animate(this.container, true, true);
        }
        if (enabledChanged != 0) {
            BindingAdapters.setVisible(this.item.getRoot(), enabledState);
        }
        executeBindingsOn(this.item);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.item.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int variableId) {
        if (index != 0) {
            return false;
        }
        return onChangeItem((LoadingOverlayBinding) obj, variableId);
    }

    private boolean onChangeItem(LoadingOverlayBinding item, int variableId) {
        // Variable id 0 marks the overlay as changed with bit 1. No mask in executeBindings tests
        // that bit, so it only keeps hasPendingBindings true until the next pass hands the work on
        // to the overlay.
        if (variableId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same owner, so any lifecycle-aware data it observes follows this
        // screen.
        this.item.setLifecycleOwner(lifecycleOwner);
    }

    /** Public here, so the screen can ask for a rebind after it set a value field directly. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
