/*
 * Binds the movie detail screen. A view model supplies the poster URL, four nullable Boolean
 * fields drive view visibility and the favorite icon, and an included loading overlay is rebound
 * along with it. Each setter stores its value, ORs one bit into mDirtyFlags under the object lock
 * and calls requestRebind(). executeBindings() then snapshots and clears the bits and updates only
 * the views whose mask matches. Bit 0x40, set by invalidateAll(), is in every mask, so the
 * constructor's call fills every view once; the pending check, invalidation, lifecycle and rebind
 * pass also forward to the include.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dalnovex.majorcineplex.R;

import adapters.BindingAdapters;
import binding.ImageBindingAdapters;
import app.model.MovieDetailsModel;
import app.common2.ViewAnimator;

public final class MovieDetailBinding5 extends databinding.FragmentMovieDetailBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts with every bit set; the constructor's invalidateAll() call then replaces this with the
     * full-rebind bit alone.
     */
    public long mDirtyFlags = -1L;


    static {
        // Has 14 slots: layout positions 0..8 plus the five id-only views at 9..13.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        // The loading_overlay layout is included under slot 0, the root, and its binding lands in
        // slot 8.
        INCLUDES.setIncludes(
                0,
                new String[]{"loading_overlay"},
                new int[]{8},
                new int[]{R.layout.loading_overlay});
        // Lists views that have an id but no binding expression. mapBindings stores them at the
        // given slots so the base class still receives them.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rvMovieDetail, 9);
        VIEW_IDS.put(R.id.ctMovieDetails, 10);
        VIEW_IDS.put(R.id.toolbar, 11);
        VIEW_IDS.put(R.id.ivBack, 12);
        VIEW_IDS.put(R.id.ivPlay, 13);
    }


    public MovieDetailBinding5(@NonNull final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 14, INCLUDES, VIEW_IDS));
    }


    // Receives the layout's views, mapped once by the public constructor.
    private MovieDetailBinding5(final View root, final Object[] bindings) {
        super(
                null,
                root,
                (AppBarLayout) bindings[2],
                (CoordinatorLayout) bindings[0],
                (CollapsingToolbarLayout) bindings[10],
                (ExtendedFloatingActionButton) bindings[7],
                (ImageView) bindings[12],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[13],
                (ImageView) bindings[6],
                (LoadingOverlayBinding) bindings[8],
                (ConstraintLayout) bindings[5],
                (ProgressBar) bindings[4],
                (RecyclerView) bindings[9]
        );
        this.appBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.floatingButton.setTag(null);
        this.backdropImage.setTag(null);
        this.logoImage.setTag(null);
        this.thumbnailImage.setTag(null);
        // Making the include a child binding routes its rebind requests through this binding.
        ViewDataBinding viewDataBinding = this.contentInclude;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller waiting for bindings to settle
        // waits for the overlay too.
        return contentInclude.hasPendingBindings();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit, and every mask tested in executeBindings() includes it, so one pass
            // rewrites every view.
            mDirtyFlags = 64L;
        }
        // The include is invalidated as well, because it is rebound inside this binding's pass.
        contentInclude.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(final int field, final Object object, final int fieldId) {
        // Field 0, the overlay include, is the only observed field; any other id is declined.
        if (field != 0) {
            return false;
        }
        return onChangeOverlayInclude((LoadingOverlayBinding) object, fieldId);
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared atomically, so a setter that runs during the pass sets fresh bits
            // for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are copied to locals once, so every view in one pass sees the same values even if
        // a setter runs meanwhile.
        final MovieDetailsModel viewModel = this.viewModel;
        final Boolean showError = this.showErrorFlag;
        final Boolean showContent = this.showContentFlag;
        final Boolean showLoading = this.showLoadingFlag;
        final Boolean showEmpty = this.showEmptyFlag;

        String posterUrl = null;
        // Mask 0x42 means view model bit 0x2 or the full pass. With a null view model, posterUrl
        // stays null.
        if ((dirtyFlags & 0x42) != 0L) {
            if (viewModel != null) {
                posterUrl = viewModel.posterUrl;
            }
        }
        boolean showErrorInt0 = false;
        Drawable favoriteDrawable = null;
        int showError0 = 0;
        if ((dirtyFlags & 0x60) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset showEmptyFlag selects
            // ic_unfavorite.
            showErrorInt0 = ViewDataBinding.safeUnbox(showEmpty);
            if ((dirtyFlags & 0x60) != 0L) {
                if (showErrorInt0) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            favoriteDrawable = AppCompatResources.getDrawable(
                    this.logoImage.getContext(),
                    showErrorInt0 ? R.drawable.ic_favorite : R.drawable.ic_unfavorite);
        }
        boolean showErrorInt = false;
        int showError1 = 0;
        if ((dirtyFlags & 0x44) != 0L) {
            // For example, showErrorFlag true gives logoImage GONE and progressBar VISIBLE; false
            // or null gives the reverse.
            showErrorInt = ViewDataBinding.safeUnbox(showError);
            if ((dirtyFlags & 0x44) != 0L) {
                if (showErrorInt) {
                    dirtyFlags |= 4352L;
                } else {
                    dirtyFlags |= 2176L;
                }
            }
            showError0 = showErrorInt ? View.GONE : View.VISIBLE;
            showError1 = showErrorInt ? View.VISIBLE : View.GONE;
        }

        // Inset handling depends on no bound value, so it runs only on the full pass (0x40).
        if ((dirtyFlags & 0x40) != 0L) {
            ViewAnimator.applyInsetsPadding(this.appBar, true, false);
            ViewAnimator.applyInsetsMargin(this.floatingButton, false, true);
            ViewAnimator.applyInsetsPadding(this.rootLayout, true, false);
        }
        if ((dirtyFlags & 0x50) != 0L) {
            // Mask 0x50 means bit 0x10 from setShowLoading() or the full pass.
            BindingAdapters.setVisible(this.floatingButton, showLoading);
        }
        if ((dirtyFlags & 0x42) != 0L) {
            // Loads the poster into the backdrop, with the placeholder image set on the request.
            ImageView backdrop = this.backdropImage;
            ImageLoader imageLoader = Coil.imageLoader(backdrop.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(backdrop.getContext());
            // A null posterUrl makes the request show its fallback drawable.
            request.data(posterUrl);
            request.target(backdrop);
            request.crossfade(100);
            request.placeholder(R.drawable.place_holder);
            request.error(R.drawable.place_holder);
            request.fallback(R.drawable.place_holder);
            // enqueue returns at once, and the image reaches the target asynchronously.
            imageLoader.enqueue(request.build());
            ImageBindingAdapters.loadRoundedImage(thumbnailImage, R.dimen.movie_detail_poster_radius,
                    thumbnailImage, posterUrl);
        }
        if ((dirtyFlags & 0x60) != 0L) {
            this.logoImage.setImageDrawable(favoriteDrawable);
        }
        if ((dirtyFlags & 0x44) != 0L) {
            this.logoImage.setVisibility(showError0);
            this.progressBar.setVisibility(showError1);
        }
        if ((dirtyFlags & 0x48) != 0L) {
            // Mask 0x48 means bit 0x8 from setShowError() or the full pass; the value comes from
            // showContentFlag.
            BindingAdapters.setVisible(this.contentInclude.getRoot(), showContent);
        }
        // The include's own pending pass runs after this binding's views are set.
        executeBindingsOn(contentInclude);
    }


    // Field id 0 means that every property of the include changed.
    private boolean onChangeOverlayInclude(final LoadingOverlayBinding overlayInclude,
                                           final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is in none of executeBindings()'s masks. It only marks the binding
                // pending until the next pass runs executeBindingsOn() on the include.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the include observes under the same lifecycle owner as this binding.
        contentInclude.setLifecycleOwner(owner);
    }


    @SuppressWarnings("boxing")
    @Override
    public final void setShowEmpty(
            @Nullable final Boolean showEmpty) {
        // Stores into showErrorFlag, which executeBindings() reads under bit 0x4 to set logoImage
        // and progressBar visibility.
        this.showErrorFlag = showEmpty;
        synchronized (this) {
            // The bit is set before requestRebind(), so the pass that requestRebind() may start sees it.
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(67);
        requestRebind();
    }


    @SuppressWarnings("boxing")
    @Override
    public final void setShowError(
            @Nullable final Boolean showError) {
        // Stores into showContentFlag, which bit 0x8 uses to set the include root's visibility.
        this.showContentFlag = showError;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(66);
        requestRebind();
    }


    @SuppressWarnings("boxing")
    @Override
    public final void setShowContent(
            @Nullable final Boolean showContent) {
        // Stores into showEmptyFlag, which bit 0x20 uses to choose logoImage's drawable.
        this.showEmptyFlag = showContent;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(63);
        requestRebind();
    }

    /** Shows or hides the floating button (bit 0x10). */
    @Override
    public final void setShowLoading(@Nullable final Boolean showLoading) {
        // Unlike the other setters, this one calls no notifyPropertyChanged(), so property
        // observers are not told of the change.
        this.showLoadingFlag = showLoading;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }
}
