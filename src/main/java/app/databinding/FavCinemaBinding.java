/*
 * Binds a favourite-cinema form layout, which includes a loading overlay, to three Boolean values
 * kept on the superclass. Each setter stores its value, sets one bit in dirtyFlags and asks for a
 * rebind. executeBindings() later takes and clears the bits under the lock and updates only the
 * views whose bit masks were hit. The overlay is a contained binding: invalidation, pending
 * checks, the lifecycle owner and execution are all passed on to it, so both layouts refresh
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;

import adapters.BindingAdapters;

public final class FavCinemaBinding extends ProfileFormBinding {
    /**
     * Describes one include, loading_overlay, placed in bound slot 8 of a 14-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps views that have ids but no binding expressions to slots 9 to 13, so mapBindings() can
     * place them in the array.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 1 overlay changed, 2 isLoading, 4 hasFavourite, 8 enableSkip, 16 full rebind. The
     * value starts with all bits set, and the constructor's invalidateAll() call then replaces it
     * with 16.
     */
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"loading_overlay"}, new int[]{8}, new int[]{R.layout.loading_overlay});
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.tvFavCinemaTitle, 9);
        ids.put(R.id.tvFavCinemaDesc, 10);
        ids.put(R.id.tvFavSkip, 11);
        ids.put(R.id.searchLayout, 12);
        ids.put(R.id.ivClearSearch, 13);
    }

    public FavCinemaBinding(View view) {
        // mapBindings() fills a 14-entry array of views that the private constructor unpacks by
        // index.
        this(view, ViewDataBinding.mapBindings(null, view, 14, includedLayouts, viewIdMap));
    }

    private FavCinemaBinding(View view, Object[] objArr) {
        // Slot indexes must line up with the superclass constructor's parameter order, or the
        // casts fail or the wrong view is bound.
        super(null, view, (MaterialButton) objArr[7], (ImageView) objArr[3], (ImageView) objArr[13], (ImageView) objArr[1], (LoadingOverlayBinding) objArr[8], (RecyclerView) objArr[6], (RecyclerView) objArr[5], (ConstraintLayout) objArr[12], (AutoCompleteTextView) objArr[4], (TextView) objArr[11], (TextView) objArr[2]);
        TextView tvFavCinemaDesc = (TextView) objArr[10];
        TextView tvFavCinemaTitle = (TextView) objArr[9];
        this.submitButton.setTag(null);
        this.leadingIcon.setTag(null);
        this.helpIcon.setTag(null);
        ViewDataBinding loadingBinding = this.loadingView;
        if (loadingBinding != null) {
            // Makes the overlay a child of this binding, so it is treated as part of this layout.
            setContainedBinding(loadingBinding);
        }
        ((CoordinatorLayout) objArr[0]).setTag(null);
        this.suggestionList.setTag(null);
        this.itemList.setTag(null);
        this.searchInput.setTag(null);
        this.titleText.setTag(null);
        // Lets data binding look this binding up from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean notLoading;
        synchronized (this) {
            // Copying and clearing under the lock means that a setter running during the bind sets
            // fresh bits, which the next pass will see.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loading = this.isLoading;
        Boolean favourite = this.hasFavourite;
        Boolean skipEnabled = this.enableSkip;
        // Example: after setVerified(true) alone, flags is 2. Since 2 & 18 is nonzero, notLoading
        // is false and the six visibility calls run, while 2 & 20 and 2 & 24 are zero, so the
        // button and the overlay are left alone.
        long loadingBits = flags & 18;
        boolean submitEnabled = false;
        if (loadingBits != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isLoading counts as not
            // loading.
            notLoading = !ViewDataBinding.safeUnbox(loading);
        } else {
            notLoading = false;
        }
        long favouriteBits = flags & 20;
        if (favouriteBits != 0) {
            submitEnabled = ViewDataBinding.safeUnbox(favourite);
        }
        long skipBits = flags & 24;
        // The button is enabled exactly when hasFavourite is true, and a null value counts as
        // false.
        if (favouriteBits != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if (loadingBits != 0) {
            // leadingIcon, itemList and searchInput are passed isLoading, while helpIcon,
            // suggestionList and titleText are passed its negation, so the two groups swap.
            BindingAdapters.setVisible(this.leadingIcon, loading);
            BindingAdapters.setVisible(this.helpIcon, notLoading);
            BindingAdapters.setVisible(this.suggestionList, notLoading);
            BindingAdapters.setVisible(this.itemList, loading);
            BindingAdapters.setVisible(this.searchInput, loading);
            BindingAdapters.setVisible(this.titleText, notLoading);
        }
        if (skipBits != 0) {
            // The overlay root's visibility follows enableSkip, the value that setRememberMe
            // stores.
            BindingAdapters.setVisible(this.loadingView.getRoot(), skipEnabled);
        }
        // Runs the overlay's own pending bindings after this layout's.
        executeBindingsOn(this.loadingView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay also counts, so a flush covers both layouts.
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, but every mask in executeBindings() includes 16, so every view
            // refreshes.
            this.dirtyFlags = 16;
        }
        // Invalidating the overlay too keeps the two layouts in step.
        this.loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observed, final int fieldId) {
        // Local field 0 is the only one handled; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoadingView((LoadingOverlayBinding) observed, fieldId);
    }

    private boolean onChangeLoadingView(final LoadingOverlayBinding binding, final int fieldId) {
        // Returning true tells the framework that this change needs a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same owner, so it observes with this binding's lifecycle.
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoading(Boolean bool) {
        // Stores the value into hasFavourite, which drives the submit button's enabled state
        // through bit 4.
        this.hasFavourite = bool;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public void setRememberMe(Boolean bool) {
        // Stores the value into enableSkip, which drives the overlay's visibility through bit 8.
        this.enableSkip = bool;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public void setVerified(Boolean bool) {
        // Stores the value into isLoading; bit 2 drives the six visibility calls.
        this.isLoading = bool;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }
}
