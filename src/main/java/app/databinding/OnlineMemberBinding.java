/*
 * Binds a screen whose root FrameLayout holds id-mapped texts and images, a create-account button
 * and an included loading overlay. Construction maps the views into fifteen slots, links the
 * overlay as a contained binding and invalidates all, so the first rebind calls ViewAnimator on
 * the root. Invalidation, pending checks and the lifecycle owner also reach the overlay binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;

import app.common2.ViewAnimator;
import adapters.BindingAdapters;

public final class OnlineMemberBinding extends ButtonLoadingBinding  {

    public static final ViewDataBinding.IncludedLayouts OnlineMemberBindingsInfo
        ;
    static {
        // The root at slot 0 includes one loading_overlay layout, placed at slot 1 of the fifteen.
        OnlineMemberBindingsInfo =
            new ViewDataBinding.IncludedLayouts(15);
        OnlineMemberBindingsInfo.setIncludes(0
            ,new String[] {"loading_overlay"}
            ,new int[] {1}
            ,new int[] {R.layout.loading_overlay});
    }

    /**
     * Slots 2 to 14 come from these view ids; slot 14 is the button handed to the superclass.
     */
    public static final SparseIntArray onlineMemberViewIds;
    static {
        onlineMemberViewIds = new SparseIntArray();
        onlineMemberViewIds.put(R.id.tvOnlineMemberTitle, 2);
        onlineMemberViewIds.put(R.id.tvOnlineMemberDesc, 3);
        onlineMemberViewIds.put(R.id.tvBenefitTitle, 4);
        onlineMemberViewIds.put(R.id.ivStar, 5);
        onlineMemberViewIds.put(R.id.tvStar, 6);
        onlineMemberViewIds.put(R.id.tvDescStar, 7);
        onlineMemberViewIds.put(R.id.ivCard, 8);
        onlineMemberViewIds.put(R.id.tvCard, 9);
        onlineMemberViewIds.put(R.id.tvDescCard, 10);
        onlineMemberViewIds.put(R.id.ivConnect, 11);
        onlineMemberViewIds.put(R.id.tvConnect, 12);
        onlineMemberViewIds.put(R.id.tvDescConnect, 13);
        onlineMemberViewIds.put(R.id.btnCreateAccount, 14);
    }

    // views
    @NonNull
    public final FrameLayout loadingOverlay0;
    // bindings
    public long mDirtyFlags = -1L;

    public OnlineMemberBinding(View root) {
        // The count 15 must equal the size given to ViewDataBinding.IncludedLayouts, or slots 1 and 14 will not
        // line up.
        this(root, ViewDataBinding.mapBindings(null, root, 15, OnlineMemberBindingsInfo, onlineMemberViewIds));
    }
    private  OnlineMemberBinding(View root
            , @NonNull Object[] bindings) {
        // bindings[14] is the create-account button and bindings[1] the included overlay binding.
        super(null, root, (MaterialButton) bindings[14]
            , (LoadingOverlayBinding) bindings[1]
            );
        // the included overlay reports its changes to this binding
        if (this.loadingOverlay != null) {
            setContainedBinding(this.loadingOverlay);
        }
        // The root view at slot 0, kept so executeBindings can pass it to ViewAnimator.
        this.loadingOverlay0 = (FrameLayout) bindings[0];
        this.loadingOverlay0.setTag(null);
        // Tagging the root with this binding lets the data-binding library find the binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 overlay field change, 0x4 full invalidate; 0x4 makes the next pass run
                // the root animation.
                mDirtyFlags = 0x4L;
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
        // Pending work in the overlay counts too, so a host checking this binding does not skip
        // it.
        if (this.loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingOverlay((LoadingOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingOverlay(LoadingOverlayBinding LoadingOverlay, int fieldId) {
        // Only field 0 of the overlay is handled; it sets 0x1, which neither of executeBindings'
        // masks (0x6, 0x4) includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), null);
        }
        // Runs only after invalidateAll (0x4): on creation and on each later full invalidate,
        // never after an overlay field change alone.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAnimator.setVisibleAnimated(this.loadingOverlay0, true, true);
        }
        // Runs the overlay's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(this.loadingOverlay);
    }
}
