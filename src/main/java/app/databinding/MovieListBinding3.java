/*
 * Binds a screen with a RecyclerView, a message TextView and an included loading overlay, driven
 * by isLoading and isEnabled. Invalidation, pending checks and the lifecycle owner are forwarded
 * to the overlay binding. A pass sets the overlay root's visibility from isEnabled and shows the
 * message only when loading is true and isEnabled is false. It then runs the overlay's own
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import com.dalnovex.majorcineplex.R;

public final class MovieListBinding3 extends RecyclerScreenBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // The include sits under view slot 0, and its binding lands in slot 2 of the four-slot
        // array.
        includes.setIncludes(0, new String[]{"loading_overlay"}, new int[]{2}, new int[]{R.layout.loading_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMovieList, 3);
    }

    public MovieListBinding3(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 4, includes, sViewsWithIds));
    }
    private MovieListBinding3(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (LoadingOverlayBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        ViewDataBinding loadingOverlayBinding = this.loadingOverlay;
        if (loadingOverlayBinding != null) {
             setContainedBinding(loadingOverlayBinding);
        }
        this.messageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and lies inside both the 0x1c and 0x18 masks
                // that executeBindings tests, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its own views are refreshed on the next pass.
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LoadingOverlayBinding loadingOverlayBinding = (LoadingOverlayBinding) object;
        // Only field id 0 from local field 0 marks bit 0x1; any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean isLoading = mIsLoading;
        Boolean isEnabled = mIsEnabled;
        // 0x1c covers bits 0x4, 0x8 and 0x10. A pass with none of them leaves loading false and
        // messageVisibility at 0, and it skips the message update.
        long loadingChanged = dirtyFlags & 0x1cL;
        int messageVisibility = 0;
        boolean loading;
        if (loadingChanged != 0L) {
            // safeUnbox turns a null isLoading into false.
            loading = ViewDataBinding.safeUnbox(isLoading);
            if (loadingChanged != 0L) {
                if (loading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            loading = false;
        }
        boolean showMessage;
        // Bit 0x40 is set above only when loading is true, so isEnabled is read only in that case.
        // For example, loading true and isEnabled false give showMessage true, and the message
        // stays visible.
        if ((dirtyFlags & 0x40L) != 0L) {
            showMessage = !ViewDataBinding.safeUnbox(isEnabled);
        } else {
            showMessage = false;
        }
        long messageChanged = dirtyFlags & 0x1cL;
        if (messageChanged != 0L) {
            if (!loading) {
                showMessage = false;
            }
            if (messageChanged != 0L) {
                dirtyFlags |= showMessage ? 0x100L : 0x80L;
            }
            if (!showMessage) {
                messageVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // Driven by bits 0x8 and 0x10 only, so a pass with just bit 0x4 leaves the overlay's
            // visibility untouched.
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), isEnabled);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.messageView.setVisibility(messageVisibility);
        }
        // Runs the overlay's pending bindings after this layout's own views are updated.
        executeBindingsOn(loadingOverlay);
    }
}
