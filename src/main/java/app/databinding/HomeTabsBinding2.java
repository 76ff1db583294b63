package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dalnovex.majorcineplex.R;

public final class HomeTabsBinding2 extends HomeTabsBinding {

    /**
     * Include table for the root at slot 0: the loading_overlay layout fills slot 4 of the 11-slot
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    /**
     * All bits are set until the constructor's invalidateAll() call replaces the value with 16.
     */
    public long dirtyFlags = -1L;


    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"loading_overlay"}, new int[]{4}, new int[]{R.layout.loading_overlay});
        VIEW_ID_TO_INDEX = new SparseIntArray();
        // Views without binding expressions map to slots 5 to 10; slots 0 to 4 come from tagged
        // views and the include.
        VIEW_ID_TO_INDEX.put(R.id.tvTitle, 5);
        VIEW_ID_TO_INDEX.put(R.id.tlCinema, 6);
        VIEW_ID_TO_INDEX.put(R.id.nowShowingTab, 7);
        VIEW_ID_TO_INDEX.put(R.id.comingSoonTab, 8);
        VIEW_ID_TO_INDEX.put(R.id.watchListTab, 9);
        VIEW_ID_TO_INDEX.put(R.id.mapExFab, 10);
    }

    public HomeTabsBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, HomeTabsBinding2.INCLUDES, HomeTabsBinding2.VIEW_ID_TO_INDEX));
    }

    // The views are mapped once and then handed to the base binding.
    private HomeTabsBinding2(View view, Object[] bindings) {
        super(null, view,
                (ConstraintLayout) bindings[1],
                (FrameLayout) bindings[3],
                (FrameLayout) bindings[0],
                (LoadingOverlayBinding) bindings[4],
                (MaterialButton) bindings[10],
                (TabLayout) bindings[6],
                (ViewPager2) bindings[2]
        );
        TabItem item = (TabItem) bindings[8];
        TabItem item1 = (TabItem) bindings[7];
        TabItem item2 = (TabItem) bindings[9];
        TextView view1 = (TextView) bindings[5];
        rootLayout.setTag(null);
        firstFrame.setTag(null);
        secondFrame.setTag(null);
        // The include slot may be null; only an include that is present gets its i field set to
        // this binding.
        ViewDataBinding includedBinding = includedState;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        pager.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are read and cleared under the lock, so a setter that runs during executeBindings() keeps its
        // bit for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isSelected = this.isSelected;
        Boolean isLoaded = this.isLoaded;
        Boolean isTabVisible = this.isTabVisible;
        // Bit 16 comes from invalidateAll(), and bits 2, 4 and 8 come from the three bound values. Each mask
        // pairs one value with bit 16, so invalidateAll() refreshes all of them.
        long j1 = 24L & j;
        // The entrance animation runs only on a invalidateAll() pass, never for a plain value change.
        if ((j & 16L) != 0) {
            ViewAnimator.animateVisibility(rootLayout, true, false);
        }
        if ((20L & j) != 0) {
            BindingAdapters.setVisibility(firstFrame, isLoaded);
        }
        if (j1 != 0) {
            BindingAdapters.setVisible(includedState.getRoot(), isTabVisible);
        }
        if ((j & 18L) != 0) {
            BindingAdapters.setVisibility(pager, isSelected);
        }
        // The include is processed after this binding's views on every pass, whether or not any
        // bit was set.
        executeBindingsOn(includedState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With no bits of its own set, pending changes in the include still count.
        return this.includedState.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing them; 16 alone selects every branch in
            // executeBindings().
            this.dirtyFlags = 16L;
        }
        this.includedState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        if (i != 0) {
            return false;
        }
        LoadingOverlayBinding overlay = (LoadingOverlayBinding) obj;
        // Only property 0 of include 0 sets bit 1; any other pair is ignored and returns false.
        if (i1 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is passed on to the include as well.
        this.includedState.setLifecycleOwner(owner);
    }

    @Override
    public final void setTabVisible(Boolean isSelected) {
        // The value is stored into isSelected and sets bit 2, which drives the pager's visibility
        // in executeBindings().
        this.isSelected = isSelected;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setLoaded(Boolean isLoaded) {
        this.isLoaded = isLoaded;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }
}
