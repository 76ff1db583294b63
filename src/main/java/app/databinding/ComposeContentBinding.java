/*
 * Binds a screen whose content is a ComposeView, with a loading overlay layout included on top.
 * Setting isLoading marks a dirty bit and requests a rebind; executeBindings then sets the overlay
 * root's visibility and runs the overlay's own bindings. Invalidation, pending checks and the
 * lifecycle owner are passed on to the overlay, so both bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalnovex.majorcineplex.R;

import adapters.BindingAdapters;

public final class ComposeContentBinding extends ComposeLoadingBinding  {

    public static final ViewDataBinding.IncludedLayouts composeBindingsInfo
        ;
    static {
        // Three slots: the root at slot 0 includes one loading_overlay layout, stored at slot 1,
        // and slot 2 is the ComposeView mapped by id below.
        composeBindingsInfo =
            new ViewDataBinding.IncludedLayouts(3);
        composeBindingsInfo.setIncludes(0
            ,new String[] {"loading_overlay"}
            ,new int[] {1}
            ,new int[] {R.layout.loading_overlay});
    }

    public static final SparseIntArray composeViewIds;
    static {
        composeViewIds = new SparseIntArray();
        composeViewIds.put(R.id.cvContent, 2);
    }

    // bindings
    public long mDirtyFlags = -1L;

    public ComposeContentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, composeBindingsInfo, composeViewIds));
    }
    private  ComposeContentBinding(View root
            , @NonNull Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0]
            , (ComposeView) bindings[2]
            , (LoadingOverlayBinding) bindings[1]
            );
        this.container.setTag(null);
        // the included overlay reports its changes to this binding
        setContainedBinding(this.loadingOverlay);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 overlay field change, 0x2 isLoading set, 0x4 full invalidate.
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
        // Field 0 of the overlay sets 0x1, which lies outside executeBindings' 0x6 mask, so it
        // marks the binding pending without touching visibility.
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
        // Forwarded so the included overlay observes with the same lifecycle owner as this
        // binding.
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass marks
        // a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLoading = this.isLoading;
        // Mask 0x6 is 0x2 | 0x4: after setIsLoading(true) the word is 0x2, 0x2 & 0x6 = 0x2, so the
        // overlay root's visibility is set from isLoading.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), isLoading);
        }
        executeBindingsOn(this.loadingOverlay);
    }

    @Override
    public final void setIsLoading(@Nullable Boolean loading) {
        this.isLoading = loading;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
}
