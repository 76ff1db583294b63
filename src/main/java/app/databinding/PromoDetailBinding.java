/*
 * Binds a coupon detail screen. A CouponModel feeds the partner logo, the coupon image, the title,
 * subtitle and valid date, and the included out-of-quota section. isFavorite sets the loading
 * overlay's enabled state and, together with the coupon's outOfQuota, whether backgroundView and
 * bookButton are enabled. isReserved sets the scroll view's enabled state. The stored bits are 0x4
 * (coupon), 0x10 (isFavorite), 0x100 (isReserved) and 0x400 (full rebind). During a pass,
 * executeBindings adds bits 0x800 to 0x4000 to its local copy to record null and favorite checks.
 * The two includes are refreshed after this binding's own views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common2.ViewAnimator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.CouponModel;

import java.util.Date;

import adapters.BindingAdapters;
import binding.ImageBindingAdapters;
import imaging.CornerImageAdapters;
import app.binding.util.CouponListingBindingAdapters;
import app.model.DiscountQuota;
import app.binding.adapter.TextBindingAdapters;

public final class PromoDetailBinding extends MovieDetailBinding3 {

    /**
     * There are 17 slots. loading_overlay sits inside root slot 0 and goes to slot 11;
     * item_out_of_quota sits inside slot 2 and goes to slot 10.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at zero. The mapping constructor's invalidateAll sets 0x400.
     */
    public long dirtyFlags;
    /** The partner logo (slot 4) and the coupon image (slot 3). */
    public final ImageView partnerLogoImage;
    public final ImageView couponImage;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(
            0, new String[] {"loading_overlay"}, new int[] {11}, new int[] {R.layout.loading_overlay});
        includedLayouts.setIncludes(
            2, new String[] {"item_out_of_quota"}, new int[] {10}, new int[] {R.layout.item_out_of_quota});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 12);
        viewIdMap.put(R.id.ivBack, 13);
        viewIdMap.put(R.id.clPromotionInfo, 14);
        viewIdMap.put(R.id.promotionView, 15);
        viewIdMap.put(R.id.tvViewTermsAndConditions, 16);
    }
    public PromoDetailBinding(Object bindingComponent, View root, View backgroundView, MaterialButton bookButton, ConstraintLayout infoLayout, ConstraintLayout posterLayout, ImageView posterImage, ImageView shareIcon, ImageView favoriteIcon, LoadingOverlayBinding loadingOverlay, NestedScrollView scrollView, TextView titleText, TextView genreText, TextView durationText, TextView ratingText, TextStateBinding reviewSection) {
        super(bindingComponent, root, backgroundView, bookButton, infoLayout, posterLayout, posterImage, shareIcon, favoriteIcon, loadingOverlay, scrollView, titleText, genreText, durationText, ratingText, reviewSection);
        // These alias the shareIcon and favoriteIcon arguments that were passed to the superclass.
        this.partnerLogoImage = shareIcon;
        this.couponImage = favoriteIcon;
    }
    public PromoDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    private PromoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 (ivBack) fills posterImage and slot 16 (tvViewTermsAndConditions) fills
        // ratingText.
        this(bindingComponent, root,
                (View) bindings[8],
                (MaterialButton) bindings[9],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[13],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (LoadingOverlayBinding) bindings[11],
                (NestedScrollView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[16],
                (TextStateBinding) bindings[10]);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        // Registers both includes as children of this binding.
        setContainedBinding((ViewDataBinding) bindings[11]);
        setContainedBinding((ViewDataBinding) bindings[10]);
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
        CouponModel coupon = this.coupon;
        Boolean isFavorite = this.isFavorite;
        Boolean isReserved = this.isReserved;
        // Set when the coupon bit or the full-rebind bit is dirty.
        long couponDirty = dirtyFlags & 0x404L;
        Date validDate;
        boolean outOfQuota;
        DiscountQuota quota;
        String title;
        String imageUrl;
        String partnerLogoUrl;
        boolean couponIsNull;
        if (couponDirty != 0L) {
            // A null coupon leaves every coupon-derived value null or false.
            if (coupon != null) {
                validDate = coupon.validDate;
                outOfQuota = coupon.outOfQuota;
                quota = coupon.quota;
                title = coupon.title;
                imageUrl = coupon.imageUrl;
                partnerLogoUrl = coupon.partnerLogoUrl;
            } else {
                partnerLogoUrl = null;
                quota = null;
                title = null;
                imageUrl = null;
                outOfQuota = false;
                validDate = null;
            }
            // Bit 0x1000 records a null coupon and 0x800 a present one. These bits live only in
            // the local copy; they steer later branches in this pass and are never stored.
            couponIsNull = coupon == null;
            if (couponDirty != 0L) {
                if (couponIsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            partnerLogoUrl = null;
            couponIsNull = false;
            quota = null;
            title = null;
            imageUrl = null;
            outOfQuota = false;
            validDate = null;
        }
        long favoriteDirty = dirtyFlags & 0x414L;
        boolean notFavorite;
        if (favoriteDirty != 0L) {
            // safeUnbox turns a null isFavorite into false, so a null counts as not favorite.
            notFavorite = !safeUnbox(isFavorite);
            if (favoriteDirty != 0L) {
                // Bit 0x4000 records not favorite and 0x2000 records favorite.
                if (notFavorite) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            notFavorite = false;
        }
        long reservedDirty = dirtyFlags & 0x500L;
        String subtitle;
        boolean showActions;
        // 0x4800 means not favorite or coupon present.
        if ((dirtyFlags & 0x4800L) != 0L) {
            if ((dirtyFlags & 0x4000L) != 0L) {
                // outOfQuota is read again because it was loaded above only when the coupon bit
                // was dirty; a change to isFavorite alone still needs it.
                if (coupon != null) {
                    outOfQuota = coupon.outOfQuota;
                }
                // Example: coupon present, outOfQuota false and isFavorite null give showActions
                // true.
                showActions = !outOfQuota;
            } else {
                showActions = false;
            }
            // The subtitle is read only when the coupon is present (bit 0x800).
            subtitle = (0x800L & dirtyFlags) != 0L && coupon != null ? coupon.subtitle : null;
        } else {
            subtitle = null;
            showActions = false;
        }
        // The added bits do not overlap 0x404, so this equals couponDirty.
        long couponDirtyAfterFlags = 0x404L & dirtyFlags;
        if (couponDirtyAfterFlags != 0L) {
            // A missing coupon shows an empty subtitle
            if (couponIsNull) {
                subtitle = "";
            }
        } else {
            subtitle = null;
        }
        long favoriteDirtyAfterFlags = dirtyFlags & 0x414L;
        // Example: isFavorite true makes notFavorite false, so showActions is false and both views
        // below get false.
        if (favoriteDirtyAfterFlags == 0L || !notFavorite) {
            showActions = false;
        }
        if (favoriteDirtyAfterFlags != 0L) {
            BindingAdapters.setEnabled(this.backgroundView, showActions);
            BindingAdapters.setEnabled(this.bookButton, showActions);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // The padding is applied only on a full rebind.
            ViewAnimator.applyInsetsPadding(this.posterLayout, true, true);
        }
        if (couponDirtyAfterFlags != 0L) {
            ImageView partnerLogoImage = this.partnerLogoImage;
            CornerImageAdapters.setImageCorner(partnerLogoImage, R.dimen.discount_partner_corner, partnerLogoImage, partnerLogoUrl);
            ImageView couponImage = this.couponImage;
            ImageBindingAdapters.loadRoundedImage(couponImage, R.dimen.image_corner, couponImage, imageUrl);
            // titleText receives the coupon's subtitle, genreText its title and durationText its
            // valid date.
            TextBindingAdapters.setTitle(this.titleText, subtitle);
            this.genreText.setText(title);
            CouponListingBindingAdapters.bindValidDate(this.durationText, validDate, null);
            // The included section receives the quota and the outOfQuota flag.
            this.reviewSection.setTextState(quota);
            this.reviewSection.setChecked(outOfQuota);
        }
        if ((dirtyFlags & 0x410L) != 0L) {
            // Mask 0x410 means the overlay follows isFavorite changes and full rebinds.
            BindingAdapters.setEnabled(this.loadingOverlay.getRoot(), isFavorite);
        }
        if (reservedDirty != 0L) {
            // Mask 0x500 means the scroll view follows isReserved changes and full rebinds.
            BindingAdapters.setEnabled(this.scrollView, isReserved);
        }
        // Runs the includes' pending bindings after this binding's own views.
        executeBindingsOn(this.reviewSection);
        executeBindingsOn(this.loadingOverlay);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (reviewSection.hasPendingBindings()) {
            return true;
        }
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x400 falls inside every stored-bit mask. The 0x4800 branch is reached through the
            // local bits it produces.
            dirtyFlags = 0x400L;
        }
        reviewSection.invalidateAll();
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Field 0 is the loading overlay include, field 1 the out-of-quota include
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            // Include changes set bit 0x2 or 0x1. No mask in executeBindings tests either bit;
            // they only make hasPendingBindings true.
            TextStateBinding changedSection = (TextStateBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LoadingOverlayBinding changedOverlay = (LoadingOverlayBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        reviewSection.setLifecycleOwner(lifecycleOwner);
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }
}
