/*
 * Binds the cinema home screen: an app bar with a collapsing toolbar and calendar, banner and logo
 * images, a star icon, progress views, movie and showtime lists, and two included bindings
 * (appBarContent and a loading overlay). Five setters store a value, OR a bit into dirtyFlags
 * under the lock and call requestRebind. executeBindings takes and clears the bits, derives
 * display values from the model and flags, applies only the changed groups, then flushes both
 * includes. invalidateAll sets bit 128, which reaches every group.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.common2.ViewAnimator;
import adapters.BindingAdapters;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexModel;
import com.dalnovex.majorcineplex.ui.custom.calender.CalenderWidget;

import java.util.List;

/**
 * Binds a RendaBexModel and four Boolean values to the cinema home views. Bits in dirtyFlags: 1
 * loadingOverlay changed, 2 appBarContent changed, 4 rendaBex, 8 isRefreshing, 16 isExpanded, 32
 * isMovieLoading, 64 hasError, 128 full rebind. Each group of views is refreshed when its own bit
 * or 128 is set.
 */
public final class RendaBexBinding3 extends RendaBexBinding2 {
    /**
     * 24 slots: 0 to 15 are found through layout tags and includes, and 16 to 23 are the ids in
     * viewIds.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(24);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    /**
     * The root FrameLayout from slot 0; it is assigned after super because the parent constructor
     * has no parameter for it.
     */
    public final FrameLayout loadingOverlay3;

    static {
        // loading_overlay is included under slot 0 into slot 15, and item_online_sales_closed
        // under slot 8 into slot 14.
        includedLayouts.setIncludes(0, new String[]{"loading_overlay"}, new int[]{15}, new int[]{R.layout.loading_overlay});
        includedLayouts.setIncludes(8, new String[]{"item_online_sales_closed"}, new int[]{14}, new int[]{R.layout.item_online_sales_closed});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.svStatusBar, 16);
        viewIds.put(R.id.ctRendaBex, 17);
        viewIds.put(R.id.spCinemaInfo, 18);
        viewIds.put(R.id.toolbar, 19);
        viewIds.put(R.id.ivBack, 20);
        viewIds.put(R.id.divider, 21);
        viewIds.put(R.id.cwCalender, 22);
        viewIds.put(R.id.rvFilterTime, 23);
    }

    public RendaBexBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 24, includedLayouts, viewIds));
    }

    /**
     * Passes null as the binding component; the order of the bindings array must match each cast.
     */
    private RendaBexBinding3(View view, Object[] bindings) {
        super(null, view, (AppBarLayout) bindings[2], (PaymentBinding2) bindings[14], (ConstraintLayout) bindings[8], (CollapsingToolbarLayout) bindings[17], (CalenderWidget) bindings[22], (View) bindings[21], (ImageView) bindings[20], (ImageView) bindings[1], (ImageView) bindings[9], (ImageView) bindings[6], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (LoadingOverlayBinding) bindings[15], (ProgressBar) bindings[7], (ProgressBar) bindings[5], (RecyclerView) bindings[12], (RecyclerView) bindings[23], (RecyclerView) bindings[13], (View) bindings[16], (MaterialToolbar) bindings[19], (TextView) bindings[11], (TextView) bindings[10]);
        // Every bit stays set until invalidateAll() below replaces them all with 128.
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        // Makes the include a child of this binding when the layout supplied one.
        if (this.appBarContent != null) {
            setContainedBinding(this.appBarContent);
        }
        this.rootLayout.setTag(null);
        this.shareIcon.setTag(null);
        this.favoriteIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.bannerImageView.setTag(null);
        this.logoImageView.setTag(null);
        if (this.loadingOverlay != null) {
            setContainedBinding(this.loadingOverlay);
        }
        this.loadingOverlay3 = (FrameLayout) bindings[0];
        this.loadingOverlay3.setTag(null);
        this.progressBar.setTag(null);
        this.refreshProgress.setTag(null);
        this.movieList.setTag(null);
        this.showtimeList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Tags the root with this binding so data binding lookups on this view return it.
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 128 and invalidates both includes before scheduling the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a bit set by a setter during the pass survives for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RendaBexModel rendaBexModel = this.rendaBex;
        Boolean isRefreshing = this.isRefreshing;
        Boolean isExpanded = this.isExpanded;
        Boolean isMovieLoading = this.isMovieLoading;
        Boolean hasError = this.hasError;
        boolean maintenance;
        boolean hasModel;
        Drawable drawable;
        String addressText;
        int placeholderVisibility;
        boolean hasPhotos;
        String websiteUrl;
        List photoUrls;
        String name;
        String logoUrl;
        // 132 is 4 | 128: model values are read on setRendaBex or a full rebind. A null model
        // gives false flags and null strings.
        if ((132 & dirtyFlags) != 0) {
            boolean bookmarked;
            String address;
            if (rendaBexModel != null) {
                bookmarked = rendaBexModel.isBookmarked();
                websiteUrl = rendaBexModel.getWebsiteUrl();
                photoUrls = rendaBexModel.getPhotoUrls();
                maintenance = rendaBexModel.isMaintenance();
                name = rendaBexModel.getName();
                logoUrl = rendaBexModel.getLogoUrl();
                address = rendaBexModel.getAddress();
            } else {
                bookmarked = false;
                websiteUrl = null;
                photoUrls = null;
                maintenance = false;
                name = null;
                logoUrl = null;
                address = null;
            }
            if ((dirtyFlags & 132) != 0) {
                // These extra bits go only into the local copy; of them, only 0x80000 is read
                // later, to pick the first photo.
                dirtyFlags |= bookmarked ? 131072L : 65536L;
            }
            hasModel = rendaBexModel != null;
            boolean noModel = rendaBexModel == null;
            if ((dirtyFlags & 132) != 0) {
                dirtyFlags |= noModel ? 512L : 256L;
            }
            // Example: isBookmarked true puts ic_star on infoIcon; false puts ic_unstar.
            drawable = bookmarked ? AppCompatResources.getDrawable(this.infoIcon.getContext(), R.drawable.ic_star)
                    : AppCompatResources.getDrawable(this.infoIcon.getContext(), R.drawable.ic_unstar);
            // The address goes into the cinema_home_text_address format string, and the result
            // goes to titleText. A null address is passed to String.format as is.
            addressText = String.format(this.titleText.getResources().getString(R.string.cinema_home_text_address), address);
            // Example: with no model, bannerImageView and logoImageView become GONE; with a model,
            // VISIBLE.
            placeholderVisibility = noModel ? View.GONE : View.VISIBLE;
            // A null photo list and an empty one both count as no photos.
            hasPhotos = photoUrls != null && photoUrls.size() > 0;
            if ((dirtyFlags & 132) != 0) {
                dirtyFlags |= hasPhotos ? 0x80000L : 0x40000L;
            }
        } else {
            // Placeholders only: each value is applied only in a block guarded by the same bits
            // that would have set it.
            placeholderVisibility = 0;
            photoUrls = null;
            name = null;
            hasModel = false;
            drawable = null;
            addressText = null;
            hasPhotos = false;
            maintenance = false;
            websiteUrl = null;
            logoUrl = null;
        }
        int progressVisibility;
        int infoIconVisibility;
        if ((dirtyFlags & 136) != 0) {
            // safeUnbox turns a null Boolean into false, so a flag that was never set counts as
            // off.
            boolean refreshing = ViewDataBinding.safeUnbox(isRefreshing);
            if ((dirtyFlags & 136) != 0) {
                dirtyFlags |= refreshing ? 34816L : 17408L;
            }
            // While refreshing, progressBar is shown and infoIcon becomes INVISIBLE (4), so it
            // keeps its space instead of collapsing.
            progressVisibility = refreshing ? View.VISIBLE : View.GONE;
            infoIconVisibility = refreshing ? View.INVISIBLE : View.VISIBLE;
        } else {
            progressVisibility = 0;
            infoIconVisibility = 0;
        }
        int refreshVisibility;
        if ((dirtyFlags & 192) != 0) {
            boolean error = ViewDataBinding.safeUnbox(hasError);
            if ((dirtyFlags & 192) != 0) {
                dirtyFlags |= error ? 8192L : 4096L;
            }
            // hasError true shows refreshProgress; false or null hides it with GONE.
            refreshVisibility = error ? View.VISIBLE : View.GONE;
        } else {
            refreshVisibility = 0;
        }
        // Example: photoUrls ["a", "b"] set 0x80000 above and give "a"; an empty list gives null
        // here, which the next step replaces with "".
        String photoUrl = (dirtyFlags & 0x80000L) != 0L && photoUrls != null
                ? (String) (photoUrls.size() <= 0 ? null : photoUrls.get(0)) : null;
        // With a model but no photos, an empty string rather than null is passed to loadImage.
        // Outside a model update, photoUrl stays null and the block that uses it is skipped.
        if ((dirtyFlags & 132) != 0) {
            if (!hasPhotos) {
                photoUrl = "";
            }
        } else {
            photoUrl = null;
        }
        if ((dirtyFlags & 128) != 0) {
            // This runs only on a full rebind, which invalidateAll() requests.
            ViewAnimator.apply(this.appBar, true, false);
            ViewAnimator.apply(this.showtimeList, false, true);
        }
        if ((dirtyFlags & 132) != 0) {
            this.appBarContent.setMaintenance(maintenance);
            this.appBarContent.setWebsiteUrl(websiteUrl);
            // shareIcon shows the first photo, and favoriteIcon shows the logo URL.
            ImageBindingAdapters.loadImage(this.shareIcon, photoUrl, null, null);
            ImageBindingAdapters.loadImage(this.favoriteIcon, logoUrl, null, null);
            this.infoIcon.setImageDrawable(drawable);
            this.bannerImageView.setVisibility(placeholderVisibility);
            this.logoImageView.setVisibility(placeholderVisibility);
            // titleText is shown only when a model is set.
            BindingAdapters.setVisible(this.titleText, hasModel);
            TextViewBindingAdapter.setText(this.titleText, addressText);
            TextViewBindingAdapter.setText(this.subtitleText, name);
        }
        if ((dirtyFlags & 136) != 0) {
            this.infoIcon.setVisibility(infoIconVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 144) != 0) {
            // 144 is 16 | 128. isExpanded is passed as the Boolean it is, null included.
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), isExpanded);
        }
        // 192 is 64 | 128, set by setFavorite or a full rebind.
        if ((dirtyFlags & 192) != 0) {
            this.refreshProgress.setVisibility(refreshVisibility);
        }
        // 160 is 32 | 128, so setMovieLoading or a full
        // rebind reaches this.
        if ((160 & dirtyFlags) != 0) {
            BindingAdapters.setVisible(this.movieList, isMovieLoading);
        }
        // The includes run after this binding, so the values given to appBarContent above are
        // applied in the same pass.
        executeBindingsOn(this.appBarContent);
        executeBindingsOn(this.loadingOverlay);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either include has work left.
        if (this.appBarContent.hasPendingBindings()) {
            return true;
        }
        return this.loadingOverlay.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        // Both includes are invalidated too, so a full rebind redraws their views as well.
        this.appBarContent.invalidateAll();
        this.loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading overlay and 1 is appBarContent; other ids are ignored.
        if (localFieldId == 0) {
            return onChangeLoadingOverlay((LoadingOverlayBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeAppBarContent((PaymentBinding2) object, fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.appBarContent.setLifecycleOwner(owner);
        this.loadingOverlay.setLifecycleOwner(owner);
    }

    @Override
    public final void setRendaBex(RendaBexModel rendaBexModel) {
        // Each setter stores its value before setting its bit, so the next pass reads the new
        // value.
        this.rendaBex = rendaBexModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setExpanded(Boolean expanded) {
        this.isExpanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setMovieLoading(Boolean movieLoading) {
        this.isMovieLoading = movieLoading;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        requestRebind();
    }

    @Override
    public final void setRefreshing(Boolean refreshing) {
        this.isRefreshing = refreshing;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setFavorite(Boolean favorite) {
        // The value is kept in hasError and shown through refreshProgress.
        this.hasError = favorite;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    private boolean onChangeAppBarContent(PaymentBinding2 paymentBinding2, int total) {
        long flags;
        // Only fieldId 0 marks bit 2. No view block tests bit 2 alone, so it only keeps
        // hasPendingBindings true until the next pass.
        if (total == 0) {
            synchronized (this) {
                flags = this.dirtyFlags | 2;
                this.dirtyFlags = flags;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLoadingOverlay(LoadingOverlayBinding loadingOverlayBinding, int total) {
        long flags;
        // Only fieldId 0 marks bit 1, which, like bit 2, drives no view block.
        if (total == 0) {
            synchronized (this) {
                flags = this.dirtyFlags | 1;
                this.dirtyFlags = flags;
            }
            return true;
        } else {
            return false;
        }
    }
}
