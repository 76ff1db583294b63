/*
 * Binds a toolbar screen with an included loading overlay on top of ToggleButtonBinding. title
 * (bit 2) sets one text view, isCheck (bit 4) shows or hides the action button and both text
 * views, enabled (bit 8) toggles the overlay root, and bit 16 is the full rebind that also applies
 * inset padding. setChecked writes enabled and requests a rebind; invalidateAll resets to bit 16
 * and invalidates the overlay, whose pending state, lifecycle owner and bindings are forwarded
 * from this class.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import adapters.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;
import app.common2.ViewAnimator;
import app.binding.adapter.TextBindingAdapters;

public final class ToolbarLoadingBinding extends ToggleButtonBinding {
    /**
     * Six slots; slot 0 includes loading_overlay, whose binding fills slot 4, and ivBack is found
     * by id into slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ToolbarLoadingBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes.setIncludes(0, new String[]{"loading_overlay"}, new int[]{4}, new int[]{R.layout.loading_overlay});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 5);
    }

    private ToolbarLoadingBinding(View root, Object[] bindings) {
        // Slots passed by position: 3 action button, 0 container, 5 back image, 4 overlay, then
        // text views 2 and 1.
        super(null, root, (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[5], (LoadingOverlayBinding) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        // Starting at -1 marks every bit, but invalidateAll below overwrites it with 16.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        this.container.setTag(null);
        ViewDataBinding viewDataBinding = this.loadingBinding;
        // setContainedBinding runs only if the overlay was mapped.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // Stores this binding in the root's tag so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.title;
        Boolean mIsCheck = this.isCheck;
        Boolean mEnabled = this.enabled;
        // Each mask pairs one value bit with 16; for example titleFlags = dirtyFlags & 18 is
        // nonzero for bit 2 or a full rebind.
        long titleFlags = dirtyFlags & 18;
        long enabledFlags = dirtyFlags & 24;
        if ((20 & dirtyFlags) != 0) {
            // The same isCheck value goes to the button and both text views, so they always change
            // together.
            BindingAdapters.setVisible(this.actionButton, mIsCheck);
            BindingAdapters.setVisible(this.primaryText, mIsCheck);
            BindingAdapters.setVisible(this.secondaryText, mIsCheck);
        }
        if ((dirtyFlags & 16) != 0) {
            ViewAnimator.applyInsetsPadding(this.container, true, true);
        }
        if (enabledFlags != 0) {
            BindingAdapters.setVisible(this.loadingBinding.getRoot(), mEnabled);
        }
        if (titleFlags != 0) {
            // Only secondaryText shows the title; primaryText is touched only by the isCheck
            // visibility above.
            TextBindingAdapters.setText(this.secondaryText, title);
        }
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the overlay has pending work.
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 16 alone is enough because every mask includes it.
            this.mDirtyFlags = 16;
        }
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bit 1 is in none of the masks executeBindings() tests, so it only makes hasPendingBindings() true. The next executeBindings() then
        // just forwards to the overlay through executeBindingsOn().
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LoadingOverlayBinding loadingBindingParam = (LoadingOverlayBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the overlay's observers on the same lifecycle owner.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The value is stored in enabled under bit 8, which sets the overlay's visibility in executeBindings().
     */
    @Override
    public final void setChecked(Boolean value) {
        this.enabled = value;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    /** Public here, so the screen can ask for a rebind after it set a value field directly. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
