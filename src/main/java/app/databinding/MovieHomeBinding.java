package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.custom.CustomSwipeRefreshLayout;
import user.UserType;

/**
 * Binding for the movie home screen. Index 7 is the shimmer_home include, and indices 8 to 17 come
 * from viewIds.
 */
public final class MovieHomeBinding extends BaseMovieHomeBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray viewIds;

    static {
        includes.setIncludes(5,
                new String[] {"shimmer_home"},
                new int[] {7},
                new int[] { R.layout.shimmer_home });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.clRoot, 8);
        viewIds.put(R.id.ctMovieHome, 9);
        viewIds.put(R.id.clFeatureMovieRoot, 10);
        viewIds.put(R.id.rvFeaturedMovie, 11);
        viewIds.put(R.id.featuredMoviesIndicatorLayout, 12);
        viewIds.put(R.id.homeToolbar, 13);
        viewIds.put(R.id.imgLogo, 14);
        viewIds.put(R.id.cvAccount, 15);
        viewIds.put(R.id.svContent, 16);
        viewIds.put(R.id.rvMovieHome, 17);
    }

    // Bit set of bindings that still have to be re-evaluated.
    // (dirtyFlags, declared in databinding.FragmentHomeBindingImpl.)

    public MovieHomeBinding(
            Object component,
            View root,
            AppBarLayout appBar,
            ConstraintLayout clRoot,
            ComposeView topComposeView,
            ComposeView middleComposeView,
            ComposeView bottomComposeView,
            ExtendedFloatingActionButton fbBraviVel,
            LinearLayout indicatorContainer,
            FrameLayout shimmerLayout,
            FrameLayout shimmerContent,
            MaterialToolbar toolbar,
            EmptyBinding emptyBinding,
            RecyclerView rvCarousel,
            RecyclerView rvSections,
            CustomSwipeRefreshLayout refreshLayout,
            NestedScrollView scrollView) {
        super(component, root, appBar, clRoot, topComposeView,
                middleComposeView, bottomComposeView, fbBraviVel, indicatorContainer,
                shimmerLayout, shimmerContent, toolbar, emptyBinding, rvCarousel,
                rvSections, refreshLayout, scrollView);
    }
    public MovieHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIds));
    }

    private MovieHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (AppBarLayout) bindings[2],
                (ConstraintLayout) bindings[10],
                (ComposeView) bindings[15],
                (ComposeView) bindings[3],
                (ComposeView) bindings[4],
                (ExtendedFloatingActionButton) bindings[6],
                (LinearLayout) bindings[12],
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[1],
                (MaterialToolbar) bindings[13],
                (EmptyBinding) bindings[7],
                (RecyclerView) bindings[11],
                (RecyclerView) bindings[17],
                (CustomSwipeRefreshLayout) bindings[0],
                (NestedScrollView) bindings[16]);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setContainedBinding((ViewDataBinding) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit map: 0x10 is userType, 0x20 is isExpanded, 0x80 is showInfo, 0x100 is the initial
        // pass, and 0x8 is braviVel.
        Boolean verifiedState = this.braviVel;
        UserType userType = this.userType;
        Boolean progressState = this.isExpanded;
        Boolean infoState = this.showInfo;

        boolean state0;
        // 0x118 is 0x100|0x10|0x8. Bits 0x400 and 0x200 record which way braviVel evaluated, and
        // only 0x400 feeds the FAB below.
        long dirtyFlags3 = dirtyFlags & 0x118L;
        if (dirtyFlags3 != 0) {
            state0 = ViewDataBinding.safeUnbox(verifiedState);
            if (dirtyFlags3 != 0) {
                if (state0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            state0 = false;
        }

        long dirtyFlags2 = dirtyFlags & 0x110L;
        // bottomComposeView is shown for any userType other than GUEST, null included.
        boolean state3v2 = dirtyFlags2 != 0L && userType != UserType.GUEST;
        long dirtyFlags1 = dirtyFlags & 0x120L;
        long dirtyFlags4 = dirtyFlags & 0x180L;
        // The FAB shows only when braviVel evaluates true and the user is not GUEST. For example,
        // braviVel=true with GUEST hides it.
        boolean state2 = (dirtyFlags & 0x400L) != 0 && userType != UserType.GUEST;
        long dirtyFlags5 = dirtyFlags & 0x118L;
        // Forces the FAB hidden when none of its inputs changed or braviVel is false.
        if (dirtyFlags5 == 0L || !state0) {
            state2 = false;
        }

        // Insets for both shimmer views are applied only on the initial pass.
        if ((dirtyFlags & 0x100L) != 0L) {
            ViewAnimator.applyInsetsPadding(shimmerLayout, true, false);
            ViewAnimator.applyInsetsPadding(shimmerContent, true, false);
        }
        if (dirtyFlags4 != 0L) {
            // The loading flag (true until the sections arrive) shows the shimmer's frame; the toolbar's
            // ticket icon (middleComposeView) stays, so My tickets can be opened once home is loaded.
            BindingAdapters.setVisible(shimmerLayout, infoState);
        }
        if (dirtyFlags2 != 0L) {
            BindingAdapters.setVisible(bottomComposeView, state3v2);
        }
        if (dirtyFlags5 != 0L) {
            BindingAdapters.setVisible(fbBraviVel, state2);
        }
        if (dirtyFlags1 != 0L) {
            BindingAdapters.setVisible(this.emptyBinding.getRoot(), progressState);
        }

        // The included empty binding runs its own pass after the parent has set its visibility.
        executeBindingsOn(this.emptyBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 sits in every mask in executeBindings(), so the first pass sets every view.
            dirtyFlags = 256L;
        }
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        EmptyBinding emptyBinding = (EmptyBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setExpanded(
            Boolean LoadingInd) {
        // The value is stored in isExpanded. Bit 0x20 drives the emptyBinding.getRoot() visibility, and 66
        // is the property id that observers receive.
        this.isExpanded = LoadingInd;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setFavorite(
            Boolean verifyPinComplete) {
        // Stored in showInfo. Bit 0x80 drives shimmerLayout.
        this.showInfo = verifyPinComplete;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(164);
        requestRebind();
    }

    @Override
    public final void setBraviVel(Boolean braviVel) {
        // Bit 0x8 shows the FAB together with a non-GUEST userType.
        this.braviVel = braviVel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(159);
        requestRebind();
    }

    @Override
    public final void setUserType(UserType userType) {
        // Stored in userType. Bit 0x10 feeds both bottomComposeView and the FAB mask.
        this.userType = userType;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(181);
        requestRebind();
    }
}
