/*
 * Concrete binding for a layout of 31 mapped views. On each rebind it turns its bound state (movie
 * details, promotion, and the empty, loading, searching and filtering flags) into text, images,
 * animations and visibilities. Setters and field-change callbacks set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the view
 * groups whose mask matches. The included promotion header and loading overlay bindings are
 * registered as children, flushed at the end of each pass, and share invalidation and the
 * lifecycle owner with this binding.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import com.dalnovex.majorcineplex.ui.custom.calender.CalenderWidget;
import com.dalnovex.majorcineplex.ui.custom.textsearch.SearchFilterWidget;

import animation.VisibilityAnimator;
import app.binding.util.AppHelpers;
import app.model.MovieDetailsModel;
import app.serialization.branch.ToolbarUtils;
import app.ui.text.ViewExtensionsKt;
import adapters.BindingAdapters;

import java.util.Date;
import java.util.List;
import app.binding.adapter.TextBindingAdapters;

public final class MovieInfoBinding extends CalendarSearchBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * One bit per input, set by setters or onFieldChange and cleared by executeBindings: 1
     * emptyState field, 2 contentState field, 4 movie details, 8 isEmpty, 16 isLoading, 32
     * promotion, 64 isSearching, 128 isFiltering, 256 full refresh. Every mask tested in
     * executeBindings contains 256; for example, 264 = 256 | 8.
     */
    public long dirtyFlags;

    public MovieInfoBinding(View view) {
        // mapBindings walks the view tree into a 31-slot array, using includedLayouts for the
        // included layouts and viewsWithIds for views found by id; the private constructor then
        // casts each slot.
        this(view, ViewDataBinding.mapBindings(null, view, 31, includedLayouts, viewsWithIds));
    }

    private MovieInfoBinding(View view, Object[] objArr) {
        super(null, view, (AppBarLayout) objArr[3], (CoordinatorLayout) objArr[1], (ConstraintLayout) objArr[22], (FrameLayout) objArr[0], (CollapsingToolbarLayout) objArr[21], (CalenderWidget) objArr[30], (FrameLayout) objArr[25], (ImageView) objArr[26], (ImageView) objArr[14], (ImageView) objArr[23], (AppCompatImageView) objArr[2], (PromotionBinding2) objArr[19], (LoadingOverlayBinding) objArr[20], (MaterialToolbar) objArr[13], (ProgressBar) objArr[15], (RecyclerView) objArr[18], (SearchFilterWidget) objArr[16], (TextView) objArr[5], (TextView) objArr[8], (TextView) objArr[7], (TextView) objArr[12], (TextView) objArr[9], (TextView) objArr[6], (TextView) objArr[11], (TextView) objArr[24], (TextView) objArr[4], (View) objArr[10], (View) objArr[17]);
        // Starts fully dirty; the invalidateAll call at the end replaces this value with 256.
        this.dirtyFlags = -1;
        // Clears the tag of each bound view once mapBindings has located it.
        this.appBarLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.closeButton.setTag(null);
        this.profileImage.setTag(null);

        PromotionBinding2 promotionBinding2 = this.contentState;
        // Registers each included binding as contained, so its changes and invalidation are tied
        // to this parent.
        if (promotionBinding2 != null) {
            setContainedBinding(promotionBinding2);
        }

        LoadingOverlayBinding loadingOverlayBinding = this.emptyState;
        if (loadingOverlayBinding != null) {
            setContainedBinding(loadingOverlayBinding);
        }

        this.toolbar.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.searchFilter.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.infoText.setTag(null);
        this.hintText.setTag(null);
        this.actionText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);

        // Tags the root with this binding so that looking up the binding from the view finds it.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j3;
        // Takes the pending bits and clears them under the lock. A setter that runs during the
        // rest of this pass sets fresh bits and gets a later pass.
        synchronized (this) {
            j3 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each bound value is read once into a local, so the rest of the pass works from the
        // values read here.
        MovieDetailsModel movieDetailsModel = this.filterState;
        Boolean bool = this.isEmpty;
        Boolean bool2 = this.isLoading;
        PromotionModel promotionModel = this.promotion;
        Boolean bool3 = this.isSearching;
        Boolean bool4 = this.isFiltering;
        // Bits 0x104: the movie details changed.
        long movieFlags = j3 & 260;
        List list;
        int titleVisibility;
        String title;
        boolean rateEmpty;
        boolean infoMissing;
        int actionVisibility;
        boolean hasGenres;
        String posterUrl;
        int runtimeVisibility;
        String runtimeText;
        Date releaseDate;
        int rateVisibility;
        String rateText;
        if (movieFlags != 0) {
            String rate;
            boolean advanceTicket;
            boolean sneakPreview;
            int duration;
            // A null model behaves like an empty one: null strings and list, false flags and a
            // duration of 0. Later steps then hide the rate, runtime and genre views.
            if (movieDetailsModel != null) {
                rate = movieDetailsModel.rate;
                releaseDate = movieDetailsModel.releaseDate;
                list = movieDetailsModel.genres;
                duration = movieDetailsModel.duration;
                posterUrl = movieDetailsModel.posterUrl;
                advanceTicket = movieDetailsModel.isAdvanceTicket;
                title = movieDetailsModel.title;
                sneakPreview = movieDetailsModel.isSneakPreview;
            } else {
                title = null;
                list = null;
                sneakPreview = false;
                posterUrl = null;
                advanceTicket = false;
                releaseDate = null;
                rate = null;
                duration = 0;
            }
            if (movieFlags != 0) {
                j3 |= advanceTicket ? 16777216L : 8388608L;
            }
            if ((j3 & 260) != 0) {
                j3 |= sneakPreview ? 1024L : 512L;
            }
            // String.format fills the rate into the resource template. A null rate still formats,
            // but rateEmpty is then true and priceText is hidden.
            rateText = String.format(this.priceText.getResources().getString(R.string.movie_show_time_text_rate), rate);
            rateEmpty = TextUtils.isEmpty(rate);
            // A duration of 0 counts as missing: runtimeText still formats 0, but hintText is
            // hidden.
            infoMissing = duration == 0;
            runtimeText = String.format(this.hintText.getResources().getString(R.string.movie_show_time_text_runtime), Integer.valueOf(duration));
            actionVisibility = advanceTicket ? View.VISIBLE : View.GONE;
            titleVisibility = sneakPreview ? View.VISIBLE : View.GONE;
            if ((j3 & 260) != 0) {
                j3 |= rateEmpty ? 278528L : 139264L;
            }
            if ((j3 & 260) != 0) {
                j3 |= infoMissing ? 4096L : 2048L;
            }
            // A null genre list counts as zero genres, so subtitleText is hidden; two genres give
            // genreCount 2 and make it visible.
            int genreCount = list != null ? list.size() : 0;
            runtimeVisibility = infoMissing ? View.GONE : View.VISIBLE;
            hasGenres = genreCount > 0;
            rateVisibility = rateEmpty ? View.GONE : View.VISIBLE;
        } else {
            runtimeText = null;
            rateText = null;
            title = null;
            rateVisibility = 0;
            releaseDate = null;
            list = null;
            titleVisibility = 0;
            runtimeVisibility = 0;
            posterUrl = null;
            hasGenres = false;
            rateEmpty = false;
            infoMissing = false;
            actionVisibility = 0;
        }
        long emptyFlags = j3 & 264;
        int closeVisibility;
        int progressVisibility;
        if (emptyFlags != 0) {
            // safeUnbox turns a null isEmpty into false, so with no value the close button shows
            // and the progress bar hides.
            boolean empty = ViewDataBinding.safeUnbox(bool);
            if (emptyFlags != 0) {
                j3 |= empty ? 1114112L : 557056L;
            }
            closeVisibility = empty ? View.GONE : View.VISIBLE;
            progressVisibility = empty ? View.VISIBLE : View.GONE;
        } else {
            closeVisibility = 0;
            progressVisibility = 0;
        }
        boolean noPromotion;
        boolean hasPromotion;
        if ((j3 & 288) != 0) {
            // Exactly one of these is true; they drive the opposing animations and visibilities
            // further down.
            noPromotion = promotionModel == null;
            hasPromotion = promotionModel != null;
        } else {
            noPromotion = false;
            hasPromotion = false;
        }
        long searchingFlags = j3 & 320;
        Drawable drawable;
        if (searchingFlags != 0) {
            boolean searching = ViewDataBinding.safeUnbox(bool3);
            if (searchingFlags != 0) {
                j3 |= searching ? 67108864L : 33554432L;
            }
            // The icon is resolved from closeButton's context: searching selects ic_favorite,
            // otherwise ic_unfavorite.
            if (searching) {
                drawable = AppCompatResources.getDrawable(this.closeButton.getContext(), R.drawable.ic_favorite);
            } else {
                drawable = AppCompatResources.getDrawable(this.closeButton.getContext(), R.drawable.ic_unfavorite);
            }
        } else {
            drawable = null;
        }
        long dividerFlags = j3 & 260;
        int dividerVisibility;
        if (dividerFlags != 0) {
            // The divider is hidden when either the runtime or the rate is missing.
            if (rateEmpty) {
                infoMissing = true;
            }
            if (dividerFlags != 0) {
                j3 |= infoMissing ? 4194304L : 2097152L;
            }
            // Example: a duration of 120 with rate "" makes rateEmpty true, which forces
            // infoMissing true, so topDivider goes GONE even though hintText stays visible.
            dividerVisibility = infoMissing ? View.GONE : View.VISIBLE;
        } else {
            dividerVisibility = 0;
        }
        // When the promotion is set or cleared: appBarLayout animates on noPromotion,
        // coordinatorLayout reveals on hasPromotion, the header binding receives the model, and
        // the toolbar height is reapplied from toolbar_height together with noPromotion.
        if ((j3 & 288) != 0) {
            VisibilityAnimator.animateVisibility(this.appBarLayout, noPromotion, false);
            VisibilityAnimator.animateReveal(this.coordinatorLayout, hasPromotion, false);
            this.contentState.setPromotion(promotionModel);
            BindingAdapters.setVisible(this.contentState.getRoot(), hasPromotion);
            MaterialToolbar materialToolbar = this.toolbar;
            ToolbarUtils.applyHeight(materialToolbar, materialToolbar.getResources().getDimension(R.dimen.toolbar_height), noPromotion);
            BindingAdapters.setVisible(this.timeText, hasPromotion);
        }
        if ((j3 & 320) != 0) {
            this.closeButton.setImageDrawable(drawable);
        }
        if ((j3 & 264) != 0) {
            this.closeButton.setVisibility(closeVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        // Movie-detail views are written only when bit 4 or 256 is set, so a change to isLoading
        // alone leaves them untouched.
        if ((j3 & 260) != 0) {
            ImageBindingAdapters.loadImage(this.profileImage, posterUrl, null, null);
            this.titleText.setVisibility(titleVisibility);
            ViewExtensionsKt.setFormattedNameList(this.subtitleText, list);
            BindingAdapters.setVisible(this.subtitleText, hasGenres);
            TextBindingAdapters.setText(this.dateText, title);
            TextBindingAdapters.setText(this.priceText, rateText);
            this.priceText.setVisibility(rateVisibility);
            AppHelpers.setDate(this.infoText, releaseDate);
            TextBindingAdapters.setText(this.hintText, runtimeText);
            this.hintText.setVisibility(runtimeVisibility);
            this.actionText.setVisibility(actionVisibility);
            this.topDivider.setVisibility(dividerVisibility);
        }
        if ((j3 & 272) != 0) {
            // isLoading drives the included overlay's root view; progressBar follows isEmpty
            // instead.
            BindingAdapters.setVisible(this.emptyState.getRoot(), bool2);
        }
        // Only bit 256 reaches this branch, and in this class only invalidateAll sets it, so this
        // animation call runs on the first bind and on full refreshes.
        if ((j3 & 256) != 0) {
            VisibilityAnimator.animateVisibility(this.recyclerView, false, true);
        }
        if ((j3 & 384) != 0) {
            // isFiltering shows searchFilter, and shows bottomDivider through the variant that
            // keeps its space.
            BindingAdapters.setVisible(this.searchFilter, bool4);
            BindingAdapters.setVisibleKeepSpace(this.bottomDivider, bool4);
        }
        // Included bindings are flushed at the end of the same pass, after contentState has
        // received the promotion above.
        executeBindingsOn(this.contentState);
        executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentState.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 256 rather than OR-ing it in; any pending partial bits are dropped because
            // the full-refresh bit already selects every view group.
            this.dirtyFlags = 256;
        }
        // The children are invalidated too, so a full refresh also rebinds the header and the
        // overlay.
        this.contentState.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i == 0) {
            LoadingOverlayBinding loadingOverlayBinding = (LoadingOverlayBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    z = true;
                }
            }
        } else if (i == 1) {
            PromotionBinding2 promotionBinding2 = (PromotionBinding2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is forwarded to both included bindings, so they observe
        // alongside the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.contentState.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSearching(Boolean bool) {
        this.isSearching = bool;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public void setLoading(Boolean bool) {
        this.isLoading = bool;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public void setFiltering(Boolean bool) {
        this.isFiltering = bool;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    static {
        // Index 0, the root, includes loading_overlay bound into slot 20, and index 13 includes
        // discount_header bound into slot 19. Slots 19 and 20 become contentState and emptyState
        // in the constructor.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(31);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"loading_overlay"}, new int[]{20}, new int[]{R.layout.loading_overlay});
        layouts.setIncludes(13, new String[]{"discount_header"}, new int[]{19}, new int[]{R.layout.discount_header});

        // These views are located by id rather than by binding tag and are stored at slots 21 to
        // 30.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ctMovieShowTime, 21);
        viewsWithIds.put(R.id.clMovieInfo, 22);
        viewsWithIds.put(R.id.ivPlay, 23);
        viewsWithIds.put(R.id.tvSeeDetails, 24);
        viewsWithIds.put(R.id.flToolbar, 25);
        viewsWithIds.put(R.id.ivBack, 26);
        viewsWithIds.put(R.id.cvContent, 27);
        viewsWithIds.put(R.id.nsContent, 28);
        viewsWithIds.put(R.id.clCalender, 29);
        viewsWithIds.put(R.id.cwCalender, 30);
    }
}
