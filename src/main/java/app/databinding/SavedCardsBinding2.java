/*
 * Binds the saved cards screen: two nullable Boolean fields control visibility of the action
 * button, the back image and the included loading overlay. Setters store a value, OR a bit into
 * mDirtyFlags under the object lock and call requestRebind(). executeBindings() snapshots and
 * clears the bits and updates the views whose mask matches, and bit 0x8 from invalidateAll() is in
 * every mask. Only the constructor taking a root view maps the layout and calls invalidateAll();
 * the one taking views passes them straight to the base class.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;

public final class SavedCardsBinding2 extends ListActionBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;


    static {
        // Has 7 slots: layout positions 0..3 plus the id-only views at 4..6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(
                0,
                new String[]{"loading_overlay"},
                new int[]{3},
                new int[]{R.layout.loading_overlay});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivBack, 4);
        VIEW_IDS.put(R.id.tvTitle, 5);
        VIEW_IDS.put(R.id.rvSavedCard, 6);
    }

    /**
     * The views constructor does not call invalidateAll() (the one taking the root view does), so the flags stay 0 and nothing is pending until invalidateAll() or
     * a setter runs.
     */
    public long mDirtyFlags;

    public SavedCardsBinding2(@Nullable final Object bindingComponent, @NonNull final View _root,
                             final Button btConfirm, final ConstraintLayout contentLayout,
                             final ImageView ivMovieLogo, final ImageView sourceImage,
                             final LoadingOverlayBinding overlayInclude,
                             final RecyclerView rvOrders) {
        super(bindingComponent, _root, btConfirm, contentLayout, ivMovieLogo, sourceImage, overlayInclude, rvOrders);
    }
    public SavedCardsBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps the layout once, then hands the slot array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private SavedCardsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (Button) bindings[2],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (LoadingOverlayBinding) bindings[3],
                (RecyclerView) bindings[6]);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Makes the overlay a child binding, so its rebind requests go through this binding.
        setContainedBinding((ViewDataBinding) bindings[3]);
        setRootTag(root);
        // Queues the first full pass, so a binding built from a root view starts out filled.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay also counts as pending for this binding.
        return emptyInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit here, and every mask tested in executeBindings() includes it.
            mDirtyFlags = 0x8L;
        }
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field0, Object field1, int field2) {
        // Field 0, the overlay include, is the only observed field.
        if (field0 == 0)
            return onChangeEmptyInclude((LoadingOverlayBinding) field1, field2);
        return false;
    }

    @Override
    public final void executeBindings() {
        long field;
        synchronized (this) {
            field = this.mDirtyFlags;
            // Read and cleared atomically, so a setter that runs during the pass sets fresh bits
            // for the next pass.
            this.mDirtyFlags = 0;
        }
        Boolean showFooter = this.showFooter;
        Boolean showHeader = this.showHeader;

        // Mask 0xa means bit 0x2 from setShowFooter() or the full pass; showFooter drives both
        // actionButton and backImage.
        if ((field & 0xaL) != 0) {
            BindingAdapters.setVisible(actionButton, showFooter);
            BindingAdapters.setVisible(backImage, showFooter);
        }
        if ((field & 0x8L) != 0) {
            ViewAnimator.applyInsetsMargin(actionButton, false, true);
            ViewAnimator.applyInsetsPadding(contentLayout, true, false);
        }
        // Mask 0xc means bit 0x4 from setShowHeader() or the full pass; showHeader drives the
        // overlay root.
        if ((field & 0xcL) != 0) {
            BindingAdapters.setVisible(emptyInclude.getRoot(), showHeader);
        }
        executeBindingsOn(emptyInclude);
    }

    // Field id 0 means that every property of the include changed.
    private boolean onChangeEmptyInclude(LoadingOverlayBinding emptyInclude, int field) {
        if (field == 0) {
            synchronized (this) {
                // Bit 0x1 is in no mask in executeBindings(). It only marks the binding pending,
                // and the overlay itself is rebound through executeBindingsOn().
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay observes under the same lifecycle owner as this binding.
        emptyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setShowHeader(@Nullable Boolean showHeader) {
        this.showHeader = showHeader;
        synchronized (this) {
            // The bit is set before requestRebind(), so the pass that requestRebind() may start sees it.
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setShowFooter(@Nullable Boolean showFooter) {
        this.showFooter = showFooter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(86);
        requestRebind();
    }

}
