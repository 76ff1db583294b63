/*
 * Binds a payment result screen: an action button, title, subtitle and icon in a container, with a
 * loading overlay included. The enabled-state setter and overlay changes mark dirty bits.
 * executeBindings sets the overlay's visibility from mIsEnabledState, applies mIsVisibleState to
 * the button, title and subtitle, and on a full invalidate calls ViewAnimator on the container.
 * Invalidation, pending checks and the lifecycle owner are passed to the overlay as well.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;

import app.common2.ViewAnimator;
import adapters.BindingAdapters;

public final class PaymentStatusBinding extends ActionButtonBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts paymentStatusBindingsInfo
        ;
    static {
        // Six slots; the root at slot 0 includes one loading_overlay layout, stored at slot 4.
        paymentStatusBindingsInfo =
            new ViewDataBinding.IncludedLayouts(6);
        paymentStatusBindingsInfo.setIncludes(0
            ,new String[] {"loading_overlay"}
            ,new int[] {4}
            ,new int[] {R.layout.loading_overlay});
    }

    public static final SparseIntArray paymentStatusViewIds;
    static {
        paymentStatusViewIds = new SparseIntArray();
        // ivBack is mapped to slot 5 and passed as the icon image; slots 0 to 3 are the container,
        // subtitle, title and button.
        paymentStatusViewIds.put(R.id.ivBack, 5);
    }

    // bindings
    public long mDirtyFlags;

    public PaymentStatusBinding(@Nullable Object _bindingComponent
            , @NonNull View root, MaterialButton actionButton
            , ConstraintLayout container
            , ImageView iconImage
            , LoadingOverlayBinding loadingOverlay
            , TextView titleText
            , TextView subtitleText) {
        super(_bindingComponent, root, actionButton, container, iconImage
            , loadingOverlay
            , titleText, subtitleText
            );
    }
    public PaymentStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, paymentStatusBindingsInfo, paymentStatusViewIds));
    }

    private PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (MaterialButton) bindings[3],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[5],
                (LoadingOverlayBinding) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Links the overlay as a contained binding, so a rebind it requests is run through this
        // binding.
        setContainedBinding((ViewDataBinding) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 overlay field change, 0x2 setEnabledState, 0x8 full invalidate.
                mDirtyFlags = 0x8L;
        }
        this.loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LoadingOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LoadingOverlayBinding Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of executeBindings' masks (0xc, 0xa, 0x8), so this only
                    // marks the binding pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the overlay shares this binding's lifecycle owner.
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isVisibleState = mIsVisibleState;
        Boolean isEnabledState = mIsEnabledState;
        // Mask 0xc includes 0x8, so every invalidateAll reapplies the overlay visibility from
        // mIsEnabledState.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), isEnabledState);
        }
        // Mask 0xa is 0x2 | 0x8: after setEnabledState(false) the word is 0x2, 0x2 & 0xa = 0x2, so
        // the button, title and subtitle get false.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setValue(this.actionButton, isVisibleState);
            BindingAdapters.setValue(this.titleText, isVisibleState);
            BindingAdapters.setVisible(this.subtitleText, isVisibleState);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on a full invalidate (0x8), so ViewAnimator runs on creation and not on each
            // state change.
            ViewAnimator.setVisibleAnimated(this.container, true, true);
        }
        executeBindingsOn(this.loadingOverlay);
    }

    @Override
    public final void setEnabledState(@Nullable Boolean enabledState) {
        // The value is stored in mIsVisibleState, the field executeBindings applies under mask
        // 0xa.
        this.mIsVisibleState = enabledState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    /** Public here, so the screen can ask for a rebind after it set a value field directly. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
