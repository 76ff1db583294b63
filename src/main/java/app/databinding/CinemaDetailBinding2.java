/*
 * Fills a detail screen from a RendaBexModel and three Boolean flags. The model supplies address,
 * name, description, logo, first photo and the box-office and opening-hours texts, while the flags
 * swap visibility between images and progress bars and choose a star or unstar icon. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings() takes all bits at
 * once, computes values only for dirty groups and writes them to the views. No observable is
 * registered, so a change made inside the model object is seen only when bit 0x1 or a full rebind
 * is set again.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexModel;

import app.common.DateFormats;
import app.common2.ViewAnimator;

import java.util.Date;
import java.util.List;
import app.binding.adapter.TextBindingAdapters;

/**
 * Each group in executeBindings() has its own mask: 0x11 for the model, 0x12 for loadingVisible, 0x14 for
 * refreshing and 0x18 for bannerVisible. Bit 0x10 is in all four and only invalidateAll() sets it, so invalidateAll()
 * rebinds every view.
 */
public final class CinemaDetailBinding2 extends RendaBexBinding {
  /**
   * Slots 13 to 21 are views found by id with no expression. Together with slots 0 to 12, the
   * layout has 22 slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.svStatusBar, 13);
    sViewsWithIds.put(R.id.ctCinemaDetails, 14);
    sViewsWithIds.put(R.id.clCinemaInfo, 15);
    sViewsWithIds.put(R.id.toolbar, 16);
    sViewsWithIds.put(R.id.ivBack, 17);
    sViewsWithIds.put(R.id.rvCinemaPhoto, 18);
    sViewsWithIds.put(R.id.tvGeneralInfo, 19);
    sViewsWithIds.put(R.id.tvSystem, 20);
    sViewsWithIds.put(R.id.rvSystemTypes, 21);
  }

  public CinemaDetailBinding2(final View root) {
    // No binding component and no included layouts are used.
    this(root, ViewDataBinding.mapBindings(null, root, 22, null, sViewsWithIds));
  }

  private CinemaDetailBinding2(final View root, final Object[] bindings) {
    super(null, root, (AppBarLayout) bindings[2], (CollapsingToolbarLayout) bindings[14],
        (ImageView) bindings[17], (ImageView) bindings[1], (ImageView) bindings[7],
        (ImageView) bindings[3], (ImageView) bindings[5], (ProgressBar) bindings[4],
        (ProgressBar) bindings[6], (RecyclerView) bindings[18], (RecyclerView) bindings[21],
        (View) bindings[13], (MaterialToolbar) bindings[16], (TextView) bindings[9],
        (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[11],
        (TextView) bindings[12]);
    // Slots 15, 19 and 20 are cast here and kept only as locals, since the base class does not
    // receive them.
    Space cinemaInfoSpace = (Space) bindings[15];
    TextView generalInfoText = (TextView) bindings[19];
    TextView systemText = (TextView) bindings[20];
    this.appBarLayout.setTag(null);
    this.posterTwo.setTag(null);
    this.posterThree.setTag(null);
    this.posterFour.setTag(null);
    this.posterFive.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.loadingSpinner.setTag(null);
    this.refreshSpinner.setTag(null);
    this.titleView.setTag(null);
    this.nameView.setTag(null);
    this.addressView.setTag(null);
    this.distanceView.setTag(null);
    this.hoursView.setTag(null);

    // invalidateAll() runs last, after every field is assigned, so the first rebind sees them all.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs. 0x10 is in every mask of executeBindings(), so the pending bits are still
        // covered.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    RendaBexModel model = mModel;
    java.lang.Boolean loadingVisible = mLoadingVisible;
    java.lang.Boolean refreshing = mRefreshing;
    java.lang.Boolean bannerVisible = mBannerVisible;

    // Mask 0x11 is the model bit or a full rebind.
    long modelDirty = dirtyFlags & 0x11L;
    java.lang.String stringFormatCinemaDetailBoxOffice;
    boolean modelPhotosSize0;
    java.lang.String stringFormatCinemaTimeRange;
    List modelPhotos;
    java.lang.String modelLogoUrl;
    java.lang.String modelAddress;
    java.lang.String modelDescription;
    java.lang.String modelName;
    if (modelDirty != 0) {
      java.lang.String modelBoxOffice;
      Date modelOpeningTime;
      Date modelClosingTime;
      // A null model leaves every value null, which also makes the photo count 0.
      if (model != null) {
        modelPhotos = model.getPhotoUrls();
        modelLogoUrl = model.getLogoUrl();
        modelAddress = model.getAddress();
        modelDescription = model.getDescription();
        modelName = model.getName();
        modelBoxOffice = model.getBoxOffice();
        modelOpeningTime = model.getOpeningTime();
        modelClosingTime = model.getClosingTime();
      } else {
        modelClosingTime = null;
        modelPhotos = null;
        modelLogoUrl = null;
        modelAddress = null;
        modelDescription = null;
        modelName = null;
        modelBoxOffice = null;
        modelOpeningTime = null;
      }
      int modelPhotosSize = modelPhotos != null ? modelPhotos.size() : 0;
      stringFormatCinemaDetailBoxOffice = String.format(
          this.nameView.getResources().getString(R.string.cinema_detail_box_office), modelBoxOffice);
      java.lang.String openingTimeText = DateFormats.formatTime(modelOpeningTime);
      java.lang.String closingTimeText = DateFormats.formatTime(modelClosingTime);
      modelPhotosSize0 = modelPhotosSize > 0;
      stringFormatCinemaTimeRange = String.format(
          this.distanceView.getResources().getString(R.string.cinema_time_range), openingTimeText, closingTimeText);
      // Records in the local flags whether the model has photos: 0x1000 when it has at least one,
      // 0x800 when it has none. The photo URL below is taken only when 0x1000 is set.
      if (modelDirty != 0) {
        if (modelPhotosSize0) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
    } else {
      stringFormatCinemaTimeRange = null;
      modelPhotos = null;
      modelLogoUrl = null;
      stringFormatCinemaDetailBoxOffice = null;
      modelAddress = null;
      modelDescription = null;
      modelPhotosSize0 = false;
      modelName = null;
    }

    long loadingVisibleDirty = dirtyFlags & 0x12L;
    int cinemaLogo2Visibility;
    int pgScrollUpVisibility;
    if (loadingVisibleDirty != 0) {
      boolean loadingVisible0 = ViewDataBinding.safeUnbox(loadingVisible);
      if (loadingVisibleDirty != 0) {
        // Visible loading hides posterFour and shows loadingSpinner. Otherwise it is the reverse.
        dirtyFlags |= loadingVisible0 ? 0x500L : 0x280L;
      }
      cinemaLogo2Visibility = loadingVisible0 ? View.GONE : View.VISIBLE;
      pgScrollUpVisibility = loadingVisible0 ? View.VISIBLE : View.GONE;
    } else {
      // These defaults never reach a view, because the setVisibility calls are guarded by the same
      // 0x12 test, and the added bits 0x500 and 0x280 do not change it.
      cinemaLogo2Visibility = 0;
      pgScrollUpVisibility = 0;
    }

    // Mask 0x14 is the refreshing bit or a full rebind. A null refreshing unboxes to false and
    // gives ic_unstar.
    long refreshingDirty = dirtyFlags & 0x14L;
    Drawable starDrawable;
    if (refreshingDirty != 0) {
      boolean refreshing0 = ViewDataBinding.safeUnbox(refreshing);
      if (refreshingDirty != 0) {
        dirtyFlags |= refreshing0 ? 0x4000L : 0x2000L;
      }
      Context cinemaLogo2Context;
      int starDrawableRes;
      // refreshing picks ic_star for posterFour, otherwise ic_unstar.
      if (refreshing0) {
        cinemaLogo2Context = this.posterFour.getContext();
        starDrawableRes = R.drawable.ic_star;
      } else {
        cinemaLogo2Context = this.posterFour.getContext();
        starDrawableRes = R.drawable.ic_unstar;
      }
      // The drawable is resolved from the context of posterFour, the view it is set on.
      starDrawable = AppCompatResources.getDrawable(cinemaLogo2Context, starDrawableRes);
    } else {
      starDrawable = null;
    }

    long bannerVisibleDirty = dirtyFlags & 0x18L;
    int cinemaLogo3Visibility;
    int cinemaLogo4Visibility;
    if (bannerVisibleDirty != 0) {
      // safeUnbox makes a null bannerVisible false, so null shows posterFive and hides
      // refreshSpinner.
      boolean bannerVisible0 = ViewDataBinding.safeUnbox(bannerVisible);
      if (bannerVisibleDirty != 0) {
        // A true bannerVisible shows refreshSpinner and hides posterFive. False does the reverse.
        dirtyFlags |= bannerVisible0 ? 0x10040L : 0x8020L;
      }
      cinemaLogo4Visibility = bannerVisible0 ? View.VISIBLE : View.GONE;
      cinemaLogo3Visibility = bannerVisible0 ? View.GONE : View.VISIBLE;
    } else {
      // As with loadingVisible, the 0x18 guard below matches this one, so these zeros are never
      // applied.
      cinemaLogo4Visibility = 0;
      cinemaLogo3Visibility = 0;
    }

    // first photo of the cinema, only when the model has photos
    java.lang.String firstPhotoUrl = (dirtyFlags & 0x1000L) != 0 && modelPhotos != null
        ? (java.lang.String) (modelPhotos.size() <= 0 ? null : modelPhotos.get(0)) : null;
    // For example, photos [a, b] give size 2, bit 0x1000 and firstPhotoUrl a, while an empty list
    // gives 0x800 and the URL stays null. This test also nulls the URL when the model group is not
    // being rebound.
    long modelDirtyAfterFlags = 0x11L & dirtyFlags;
    if (modelDirtyAfterFlags == 0 || !modelPhotosSize0) {
      firstPhotoUrl = null;
    }

    if ((dirtyFlags & 0x10L) != 0) {
      // Bit 0x10 comes only from invalidateAll(), so this runs on full rebinds, including the
      // first one from the constructor.
      ViewAnimator.animateChildrenVisibilityIf(this.appBarLayout, true, false);
    }
    if (modelDirtyAfterFlags != 0) {
      // posterTwo gets the first photo and posterThree the logo. The texts go address to
      // titleView, box office to nameView, name to addressView, hours range to distanceView and
      // description to hoursView.
      ImageBindingAdapters.loadImage(this.posterTwo, firstPhotoUrl, null, null);
      ImageBindingAdapters.loadImage(this.posterThree, modelLogoUrl, null, null);
      TextViewBindingAdapter.setText(this.titleView, modelAddress);
      TextViewBindingAdapter.setText(this.nameView, stringFormatCinemaDetailBoxOffice);
      TextViewBindingAdapter.setText(this.addressView, modelName);
      TextViewBindingAdapter.setText(this.distanceView, stringFormatCinemaTimeRange);
      TextViewBindingAdapter.setText(this.hoursView, modelDescription);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.posterFour.setImageDrawable(starDrawable);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.posterFour.setVisibility(cinemaLogo2Visibility);
      this.loadingSpinner.setVisibility(pgScrollUpVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.posterFive.setVisibility(cinemaLogo3Visibility);
      this.refreshSpinner.setVisibility(cinemaLogo4Visibility);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Returns false for every id, because this class registers no observable.
    return false;
  }
  @Override
  public final void setLoadingVisible(final java.lang.Boolean LoadingVisible) {
    // The field is stored before its bit is set, so any pass that consumes the bit reads the new
    // value. requestRebind() comes last.
    mLoadingVisible = LoadingVisible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // notifyPropertyChanged() informs listeners added to this binding as an Observable, while the
    // views themselves are updated through requestRebind().
    notifyPropertyChanged(67);
    requestRebind();
  }
  @Override
  public final void setRefreshing(final java.lang.Boolean Refreshing) {
    // Same order as setLoadingVisible: field, bit 0x4, property event, then requestRebind().
    mRefreshing = Refreshing;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }
  @Override
  public final void setBannerVisible(final java.lang.Boolean BannerVisible) {
    // Sets bit 0x8, so only the 0x18 group (posterFive and refreshSpinner) is recomputed.
    mBannerVisible = BannerVisible;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(68);
    requestRebind();
  }
}
