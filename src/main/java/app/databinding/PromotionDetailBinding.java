/*
 * Binds one PromotionModel and five Boolean flags to the promotion detail screen: images, name,
 * description, validity text, a terms list and title, two buttons, a bottom bar, a scroll area,
 * and two included bindings, a loading overlay and an out-of-quota item. Each setter sets its bit
 * in dirtyFlags and requests a rebind. executeBindings() swaps the flags out under the lock,
 * derives the inputs whose bits are set, and ORs higher branch bits into its local copy to record
 * which side of each condition it took. Those branch bits decide which combined values are worked
 * out before the views matching each mask are written.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import com.dalnovex.majorcineplex.ui.custom.PromotionView;

import java.util.Date;

import adapters.BindingAdapters;
import common.CommonCalls;
import app.model.DiscountQuota;
import app.common2.ViewAnimator;
import app.binding.util.AppHelpers;

/**
 * Binding for the promotion detail screen. onFieldChange() sets bit 1 for the overlay and bit 2 for the quota
 * item. The masks in executeBindings() tie 4 to promotion, 8 to isLoading, 0x10 to isExpanded, 0x40 to
 * showLoading, 0x100 to showContent and 0x200 to isEmpty; 0x400 is a full rebind.
 */
public final class PromotionDetailBinding extends PromotionListBinding {

    /**
     * Tells mapBindings() where the two included layouts' bindings go; the setIncludes() calls
     * name slots 0 and 2 as their parent views.
     */
    @NonNull
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Slots for views found by id rather than by binding tag.
     */
    @NonNull
    public static final SparseIntArray viewIdMap;


    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces it with 1024.
     */
    public long dirtyFlags = -1;

    // The views under their promotion-detail names (the same views PromotionListBinding holds).
    public final View bottomBarView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final ImageView partnerLogoView;
    public final ImageView coverImageView;
    public final RecyclerView termsRecyclerView;
    public final TextView termsTitleView;
    public final TextView descriptionView;
    public final TextView nameView;
    public final TextView validUntilView;
    /**
     * The included item_out_of_quota binding; executeBindings() pushes the quota and the
     * out-of-quota flag into it.
     */
    public final TextStateBinding outOfQuotaBinding;

    static {
        // The slot count 20 must match the 20 passed to mapBindings(). The loading_overlay include fills
        // slot 14 and item_out_of_quota fills slot 13; the ids below fill slots 15 to 19.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"loading_overlay"}, new int[]{14}, new int[]{R.layout.loading_overlay});
        includedLayouts2.setIncludes(2, new String[]{"item_out_of_quota"}, new int[]{13}, new int[]{R.layout.item_out_of_quota});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 15);
        sparseIntArray.put(R.id.ivBack, 16);
        sparseIntArray.put(R.id.clPromotionInfo, 17);
        sparseIntArray.put(R.id.promotionView, 18);
        sparseIntArray.put(R.id.tvViewTermsAndConditions, 19);
    }

    public PromotionDetailBinding(@NonNull View view) {
        // mapBindings() returns a 20-slot array that the private constructor hands out by index.
        this(view, ViewDataBinding.mapBindings(null, view, 20, includedLayouts, viewIdMap));
    }

    private PromotionDetailBinding(View view, Object[] objArr) {
        // The superclass takes the slots in its own parameter order, so each index must match the
        // view the layout assigned it.
        super((Object) null, view,
                (View) objArr[10],
                (MaterialButton) objArr[11],
                (MaterialButton) objArr[12],
                (ConstraintLayout) objArr[2],
                (ConstraintLayout) objArr[0],
                (ImageView) objArr[16],
                (ImageView) objArr[4],
                (ImageView) objArr[3],
                (LoadingOverlayBinding) objArr[14],
                (NestedScrollView) objArr[1],
                (RecyclerView) objArr[8],
                (TextView) objArr[7],
                (TextView) objArr[9],
                (TextView) objArr[5],
                (TextView) objArr[6],
                (TextView) objArr[19],
                (TextStateBinding) objArr[13]);
        // These assignments give the superclass's fields detail-screen names; both names refer to
        // the same view objects.
        this.bottomBarView = this.contentView;
        this.contentLayout = this.expandLayout;
        this.rootLayout = this.listLayout;
        this.partnerLogoView = this.closeIcon;
        this.coverImageView = this.infoIcon;
        this.termsRecyclerView = this.recyclerView;
        this.termsTitleView = this.titleView;
        this.descriptionView = this.subtitleView;
        this.nameView = this.dateView;
        this.validUntilView = this.priceView;
        this.outOfQuotaBinding = this.emptyState;

        ConstraintLayout clPromotionInfo;
        PromotionView promotionView;
        ConstraintLayout toolbar;
        clPromotionInfo = (ConstraintLayout) objArr[17];
        promotionView = (PromotionView) objArr[18];
        toolbar = (ConstraintLayout) objArr[15];
        // Clears each binding tag mapBindings() matched on.
        this.bottomBarView.setTag((String) null);
        this.primaryButton.setTag((String) null);
        this.secondaryButton.setTag((String) null);
        this.contentLayout.setTag((String) null);
        this.rootLayout.setTag((String) null);
        this.partnerLogoView.setTag((String) null);
        this.coverImageView.setTag((String) null);
        ViewDataBinding overlayBinding = this.loadingOverlay;
        if (overlayBinding != null) {
            // Both includes are registered as contained bindings so their rebind requests go
            // through this binding.
            setContainedBinding(overlayBinding);
        }
        this.scrollView.setTag((String) null);
        this.termsRecyclerView.setTag((String) null);
        this.termsTitleView.setTag((String) null);
        this.descriptionView.setTag((String) null);
        this.nameView.setTag((String) null);
        this.validUntilView.setTag((String) null);
        ViewDataBinding quotaBinding = this.outOfQuotaBinding;
        if (quotaBinding != null) {
            setContainedBinding(quotaBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with 1024 and schedules the first full pass.
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long total;
        // Reading and clearing under the lock means a setter running during the pass sets its bit
        // for the next pass.
        synchronized (this) {
            total = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PromotionModel promotion = this.promotion;
        Boolean loading = this.isLoading;
        Boolean expanded = this.isExpanded;
        Boolean overlayShown = this.showLoading;
        Boolean contentShown = this.showContent;
        Boolean empty = this.isEmpty;
        // A null promotion reads as no data: out-of-quota is false and every text and URL is null.
        long promotionFlags = total & 0x404L;
        boolean outOfQuota;
        int promotionMissing;
        Date validUntil;
        DiscountQuota discountQuota;
        String name;
        String coverUrl2;
        String partnerLogoUrl2;
        // Values read from the promotion are refreshed only when their dirty bits are set.
        if (promotionFlags != 0L) {
            if (promotion != null) {
                validUntil = promotion.getValidUntil();
                outOfQuota = promotion.isOutOfQuota();
                discountQuota = promotion.getDiscountQuota();
                name = promotion.getName();
                coverUrl2 = promotion.getCoverUrl();
                partnerLogoUrl2 = promotion.getPartnerLogoUrl();
            } else {
                validUntil = null;
                outOfQuota = false;
                discountQuota = null;
                name = null;
                coverUrl2 = null;
                partnerLogoUrl2 = null;
            }
            if (promotion == null) {
                promotionMissing = 1;
            } else {
                promotionMissing = 0;
            }
            if (promotionFlags != 0L) {
                if (promotionMissing != 0) {
                    // 0x100000 records a missing promotion and 0x80000 a present one; only the
                    // present branch lets the description be read below.
                    total |= 0x100000L;
                } else {
                    total |= 0x80000L;
                }
            }
        } else {
            name = null;
            discountQuota = null;
            validUntil = null;
            outOfQuota = false;
            promotionMissing = 0;
            coverUrl2 = null;
            partnerLogoUrl2 = null;
        }
        // 0x44c covers the inputs that can change the secondary button: the promotion, isLoading,
        // showLoading and a full rebind. safeUnbox() turns a null Boolean into false.
        long loadingFlags = total & 0x44cL;
        boolean loadingValue;
        if (loadingFlags != 0L) {
            loadingValue = ViewDataBinding.safeUnbox(loading);
            if (loadingFlags != 0L) {
                total |= loadingValue ? 262144L : 131072L;
            }
        } else {
            loadingValue = false;
        }
        long overlayFlags = total & 0x444L;
        boolean overlayHidden;
        if (overlayFlags != 0L) {
            // overlayHidden is true when showLoading is false or null; 0x1000000 records hidden
            // and 0x800000 shown.
            overlayHidden = !ViewDataBinding.safeUnbox(overlayShown);
            if (overlayFlags != 0L) {
                if (overlayHidden) {
                    total |= 0x1000000L;
                } else {
                    total |= 0x800000L;
                }
            }
        } else {
            overlayHidden = false;
        }
        // showContent feeds only the scroll view; 0x1000 records true and 0x800 false.
        long contentFlags = total & 0x540L;
        boolean contentValue;
        if (contentFlags != 0L) {
            contentValue = ViewDataBinding.safeUnbox(contentShown);
            if (contentFlags != 0L) {
                if (contentValue) {
                    total |= 0x1000L;
                } else {
                    total |= 0x800L;
                }
            }
        } else {
            contentValue = false;
        }
        long emptyFlags = total & 0x644L;
        boolean emptyValue;
        if (emptyFlags != 0L) {
            emptyValue = ViewDataBinding.safeUnbox(empty);
            if (emptyFlags != 0L) {
                total |= emptyValue ? 65536L : 32768L;
            }
        } else {
            emptyValue = false;
        }
        boolean available;
        String text;
        // Availability is worked out here only on a branch that needs it, with isLoading true or
        // isEmpty true (0x50000). It is then !isOutOfQuota(), and a null promotion counts as
        // available.
        if ((total & 0xd0000L) != 0L) {
            if ((total & 0x50000L) != 0L) {
                if (promotion != null) {
                    outOfQuota = promotion.isOutOfQuota();
                }
                available = !outOfQuota;
            } else {
                available = false;
            }
            // The description is read only when the promotion is present (0x80000).
            text = (0x80000L & total) != 0L && promotion != null ? promotion.getDescription() : null;
        } else {
            text = null;
            available = false;
        }
        if ((total & 0x1000L) != 0L) {
            overlayHidden = !ViewDataBinding.safeUnbox(overlayShown);
            if ((total & 0x444L) != 0L) {
                if (overlayHidden) {
                    total |= 0x1000000L;
                } else {
                    total |= 0x800000L;
                }
            }
        }
        // The scroll view shows only while showContent is true and showLoading is not; for
        // example, showContent = true with showLoading = null gives true.
        boolean scrollVisible = (total & 0x540L) != 0L && contentValue ? overlayHidden : false;
        long emptyAvailableFlags = total & 0x644L;
        boolean emptyAvailable;
        if (emptyAvailableFlags != 0L) {
            // The primary button's condition is isEmpty true and the promotion not out of quota;
            // 0x400000 records true and 0x200000 false.
            if (emptyValue) {
                emptyAvailable = available;
            } else {
                emptyAvailable = false;
            }
            if (emptyAvailableFlags != 0L) {
                total |= emptyAvailable ? 4194304L : 2097152L;
            }
        } else {
            emptyAvailable = false;
        }
        long loadingAvailableFlags = total & 0x44cL;
        boolean loadingAvailable;
        if (loadingAvailableFlags != 0L) {
            // The secondary button's condition is isLoading true and the promotion not out of
            // quota; 0x4000 records true and 0x2000 false.
            if (loadingValue) {
                loadingAvailable = available;
            } else {
                loadingAvailable = false;
            }
            if (loadingAvailableFlags != 0L) {
                total |= loadingAvailable ? 16384L : 8192L;
            }
        } else {
            loadingAvailable = false;
        }
        if ((total & 0x404L) != 0L) {
            // With no promotion, the description is set to an empty string, so the previous
            // promotion's text is cleared.
            if (promotionMissing != 0) {
                text = "";
            }
        } else {
            text = null;
        }
        if ((total & 0x404000L) != 0L) {
            overlayHidden = !ViewDataBinding.safeUnbox(overlayShown);
            if ((total & 0x444L) != 0L) {
                if (overlayHidden) {
                    total |= 0x1000000L;
                } else {
                    total |= 0x800000L;
                }
            }
        }
        long secondaryFlags = total & 0x44cL;
        // Each button also needs the overlay hidden. For example, isLoading = true, isEmpty =
        // false, showLoading = false and a promotion not out of quota give the secondary button
        // visible and the primary hidden.
        boolean secondaryVisible = secondaryFlags != 0L && loadingAvailable ? overlayHidden : false;
        long primaryFlags = total & 0x644L;
        boolean primaryVisible = primaryFlags != 0L && emptyAvailable ? overlayHidden : false;
        // When the overlay is hidden, availability is read again so the bottom bar check below has
        // it even if neither isLoading nor isEmpty was true.
        if ((total & 0x1000000L) != 0L) {
            if (promotion != null) {
                outOfQuota = promotion.isOutOfQuota();
            }
            available = !outOfQuota;
        }
        long bottomFlags = total & 0x444L;
        // The bottom bar shows only while the overlay is hidden and the promotion is not out of
        // quota; with showLoading = true it is hidden whatever the quota.
        boolean bottomVisible = bottomFlags != 0L && overlayHidden ? available : false;
        if (bottomFlags != 0L) {
            BindingAdapters.setVisible(this.bottomBarView, bottomVisible);
        }
        if (primaryFlags != 0L) {
            BindingAdapters.setVisible(this.primaryButton, primaryVisible);
        }
        if (secondaryFlags != 0L) {
            BindingAdapters.setVisible(this.secondaryButton, secondaryVisible);
        }
        if ((total & 0x400L) != 0L) {
            // Window insets are applied to the root only on a full rebind.
            ViewAnimator.applyWindowInsets(this.rootLayout, true, true);
        }
        if ((total & 0x404L) != 0L) {
            ImageView partnerLogoView = this.partnerLogoView;
            // The image helpers receive the view, a corner radius resource and the URL, which is
            // null when there is no promotion.
            CommonCalls.loadWithCornerDimen(partnerLogoView, R.dimen.discount_partner_corner, partnerLogoView, partnerLogoUrl2);
            ImageView coverImageView = this.coverImageView;
            ImageBindingAdapters.loadRoundedImage(coverImageView, R.dimen.image_corner, coverImageView, coverUrl2);
            TextViewBindingAdapter.setText(this.descriptionView, text);
            this.nameView.setText(name);
            AppHelpers.setPromotionValidText(this.validUntilView, validUntil, null);
            // The out-of-quota item receives the quota object and the flag; its own pass runs at
            // executeBindingsOn() below.
            this.outOfQuotaBinding.setDiscountQuota(discountQuota);
            this.outOfQuotaBinding.setChecked(outOfQuota);
        }
        if ((0x440L & total) != 0L) {
            // The overlay's visibility follows showLoading directly and refreshes on bit 0x40 or a
            // full rebind.
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), overlayShown);
        }
        if ((total & 0x540L) != 0L) {
            BindingAdapters.setVisible(this.scrollView, scrollVisible);
        }
        if ((total & 0x410L) != 0L) {
            // isExpanded shows or hides the terms list and its title together.
            BindingAdapters.setVisible(this.termsRecyclerView, expanded);
            BindingAdapters.setVisible(this.termsTitleView, expanded);
        }
        // Both included bindings get executeBindingsOn() on every pass, whatever bits were set.
        executeBindingsOn(this.outOfQuotaBinding);
        executeBindingsOn(this.loadingOverlay);
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (this.outOfQuotaBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 0x400 is in every input mask in executeBindings(), and both included bindings get the same reset.
            this.dirtyFlags = 1024L;
        }
        this.outOfQuotaBinding.invalidateAll();
        this.loadingOverlay.invalidateAll();
        // Schedules executeBindings() on a later frame rather than running it now.
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int index, @Nullable Object object, int fieldId) {
        // index is the registration slot: 0 is cast to the overlay binding and 1 to the quota
        // binding. Only fieldId 0, the id for every property, returns true.
        boolean changed = false;
        if (index != 0) {
            if (index != 1) {
                return false;
            }
            TextStateBinding quotaBinding = (TextStateBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        LoadingOverlayBinding overlayBinding = (LoadingOverlayBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // ViewDataBinding
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner so their observers follow this screen's lifecycle.
        this.outOfQuotaBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setIsExpanded(@Nullable Boolean bool) {
        // Bit 16 (0x10) refreshes only the terms list and title.
        this.isExpanded = bool;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setIsLoading(@Nullable Boolean bool) {
        // Bit 8 appears only in the 0x44c mask, so it can change only the secondary button.
        this.isLoading = bool;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void setIsEmpty(@Nullable Boolean bool) {
        // Bit 512 (0x200) appears only in the 0x644 mask, so it can change only the primary
        // button.
        this.isEmpty = bool;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }
}
