/*
 * Binds the promotion detail screen. Setters raise bits in dirtyFlags and call requestRebind, and
 * executeBindings takes and clears those bits, derives helper bits for whether a promotion is
 * present and whether loading is off, then updates only the views whose inputs changed. Two
 * included layouts, a loading overlay and an out-of-quota item, are registered as contained
 * bindings, so invalidateAll, hasPendingBindings and setLifecycleOwner each reach them too, and
 * executeBindings binds them last, after their inputs are set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;
import app.binding.util.AppHelpers;
import binding.ImageBindingAdapters;
import app.model.DiscountQuota;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

import java.util.Date;
import app.binding.adapter.TextBindingAdapters;

public final class PromotionDetailBinding3 extends PromotionDetailBinding2 {
    /**
     * Sized to the 21 slots that mapBindings fills, which covers both include slots set below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits read by executeBindings: 0x4 gates the promotion reads, 0x8 the isLoading reads, 0x20
     * isApplied, 0x80 promoCode, 0x100 a full invalidate; 0x200/0x400 and 0x1000/0x800 are set
     * during a bind for promotion present/missing and not loading/loading.
     */
    public long dirtyFlags = -1L;
    /**
     * The root from slot 0, on which layout animations are turned on during a full invalidate.
     */
    public final ConstraintLayout rootLayout;
    /** The partner logo (slot 4) and the cover image (slot 3). */
    public final ImageView partnerLogo;
    public final ImageView coverImage;

    static {
        // Slot 0 (the root) includes loading_overlay into slot 12. Slot 2 (promoContainer)
        // includes item_out_of_quota into slot 11.
        sIncludes.setIncludes(0, new String[]{"loading_overlay"}, new int[]{12}, new int[]{R.layout.loading_overlay});
        sIncludes.setIncludes(2, new String[]{"item_out_of_quota"}, new int[]{11}, new int[]{R.layout.item_out_of_quota});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.ivBack, 14);
        sViewsWithIds.put(R.id.clPromotionInfo, 15);
        sViewsWithIds.put(R.id.promotionView, 16);
        sViewsWithIds.put(R.id.lyDiscountCode, 17);
        sViewsWithIds.put(R.id.ivScan, 18);
        sViewsWithIds.put(R.id.vBottomSpacer, 19);
        sViewsWithIds.put(R.id.tvViewTermsAndConditions, 20);
    }

    public PromotionDetailBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 21, sIncludes, sViewsWithIds));
    }

    private PromotionDetailBinding3(View view, Object[] bindings) {
        super(null, view, (View) bindings[9], (MaterialButton) bindings[10], (ConstraintLayout) bindings[2],
                (AppCompatEditText) bindings[7], (ImageView) bindings[14], (ImageView) bindings[4],
                (ImageView) bindings[3], (ImageView) bindings[18], (LoadingOverlayBinding) bindings[12],
                (ConstraintLayout) bindings[17], (NestedScrollView) bindings[1],
                (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[20],
                (View) bindings[19], (TextStateBinding) bindings[11]);
        this.partnerLogo = searchIcon;
        this.coverImage = clearIcon;
        divider.setTag(null);
        applyButton.setTag(null);
        promoContainer.setTag(null);
        codeInput.setTag(null);
        partnerLogo.setTag(null);
        coverImage.setTag(null);
        // Each included binding is registered only when present, so its rebind requests go through
        // this binding.
        ViewDataBinding overlay = loadingOverlay;
        if (overlay != null) {
            setContainedBinding(overlay);
        }
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        scrollView.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        priceText.setTag(null);
        ViewDataBinding quotaBinding = toolbarContent;
        if (quotaBinding != null) {
            setContainedBinding(quotaBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        PromotionModel promotion = this.promotion;
        Boolean isLoading = this.isLoading;
        Boolean isApplied = this.isApplied;
        String promoCode = this.promoCode;
        // 0x104 means the promotion bit or a full invalidate; it then adds 0x200 or 0x400 to
        // record whether a promotion exists, which the description step below reads.
        long promotionDirty = dirty & 0x104L;
        boolean showApply = false;
        boolean outOfQuota;
        boolean promotionMissing;
        Date validUntil;
        DiscountQuota discountQuota;
        String name;
        String coverUrl;
        String partnerLogoUrl;
        if (promotionDirty != 0L) {
            if (promotion != null) {
                validUntil = promotion.getValidUntil();
                outOfQuota = promotion.isOutOfQuota();
                discountQuota = promotion.getDiscountQuota();
                name = promotion.getName();
                coverUrl = promotion.getCoverUrl();
                partnerLogoUrl = promotion.getPartnerLogoUrl();
            } else {
                outOfQuota = false;
                validUntil = null;
                discountQuota = null;
                name = null;
                coverUrl = null;
                partnerLogoUrl = null;
            }
            promotionMissing = promotion == null;
            if (promotionDirty != 0L) {
                if (promotionMissing) {
                    dirty |= 0x400L;
                } else {
                    dirty |= 0x200L;
                }
            }
        } else {
            outOfQuota = false;
            promotionMissing = false;
            validUntil = null;
            name = null;
            discountQuota = null;
            coverUrl = null;
            partnerLogoUrl = null;
        }
        // 0x10c means promotion, isLoading or a full invalidate; safeUnbox turns a null isLoading
        // into false, so null counts as not loading and sets 0x1000.
        long loadingDirty = dirty & 0x10cL;
        boolean notLoading;
        if (loadingDirty != 0L) {
            notLoading = !ViewDataBinding.safeUnbox(isLoading);
            if (loadingDirty != 0L) {
                if (notLoading) {
                    dirty |= 0x1000L;
                } else {
                    dirty |= 0x800L;
                }
            }
        } else {
            notLoading = false;
        }
        long appliedDirty = dirty & 0x120L;
        long promoCodeDirty = dirty & 0x180L;
        boolean hasPromoCode = promoCodeDirty != 0L ? !TextUtils.isEmpty(promoCode) : false;
        boolean inQuota;
        String description;
        if ((dirty & 0x1200L) != 0L) {
            // outOfQuota is read again here because the earlier read ran only when promotion bits
            // were dirty; if only isLoading changed (dirty 0x8), its default false would make
            // every promotion look in quota.
            if ((dirty & 0x1000L) != 0L) {
                if (promotion != null) {
                    outOfQuota = promotion.isOutOfQuota();
                }
                inQuota = !outOfQuota;
            } else {
                inQuota = false;
            }
            if ((0x200L & dirty) != 0L && promotion != null) {
                description = promotion.getDescription();
            } else {
                description = null;
            }
        } else {
            inQuota = false;
            description = null;
        }
        // A missing promotion shows an empty description rather than null; when content is not
        // dirty, description goes unused.
        long contentDirty = 0x104L & dirty;
        if (contentDirty != 0L) {
            if (promotionMissing) {
                description = "";
            }
        } else {
            description = null;
        }
        // Example: isLoading false and a promotion still in quota give notLoading true, bit 0x1000
        // and inQuota true, so the divider and button show; isLoading true sets 0x800, inQuota
        // stays false and both hide.
        long buttonDirty = dirty & 0x10cL;
        // The apply button shows only while not loading and the promotion still has quota
        if (buttonDirty != 0L && notLoading) {
            showApply = inQuota;
        }
        if (buttonDirty != 0L) {
            BindingAdapters.setVisible(this.divider, showApply);
            BindingAdapters.setVisible(applyButton, showApply);
        }
        if (promoCodeDirty != 0L) {
            // The button is enabled only for a non-empty code; TextUtils.isEmpty treats null as
            // empty, so a null code disables it.
            applyButton.setEnabled(hasPromoCode);
            TextViewBindingAdapter.setText(codeInput, promoCode);
        }
        if (contentDirty != 0L) {
            ImageView partnerLogo = this.partnerLogo;
            // The partner logo and the cover image use different corner radius dimensions.
            ImageBindingAdapters.loadRoundedImage(partnerLogo, R.dimen.discount_partner_corner, partnerLogo, partnerLogoUrl);
            ImageView coverImage = this.coverImage;
            ImageBindingAdapters.loadRoundedImage(coverImage, R.dimen.image_corner, coverImage, coverUrl);
            TextViewBindingAdapter.setText(titleText, description);
            subtitleText.setText(name);
            AppHelpers.setPromotionValidText(priceText, validUntil, null);
            // The out-of-quota layout gets the quota and, as its checked state, outOfQuota, which
            // the quota step above may have refreshed.
            toolbarContent.setDiscountQuota(discountQuota);
            toolbarContent.setChecked(outOfQuota);
        }
        if ((0x108L & dirty) != 0L) {
            // Overlay visibility follows isLoading as given, null included, on its own bit or a
            // full invalidate.
            BindingAdapters.setVisible(loadingOverlay.root, isLoading);
        }
        if ((dirty & 0x100L) != 0L) {
            // Animations are turned on only during a full invalidate, which the constructor
            // triggers, not on later single-value changes.
            ViewAnimator.enableAnimations(rootLayout, true, true);
        }
        if (appliedDirty != 0L) {
            BindingAdapters.setVisible(scrollView, isApplied);
        }
        // The included bindings run after their variables are set above, so they show the new
        // quota and checked state in the same pass.
        executeBindingsOn(toolbarContent);
        executeBindingsOn(loadingOverlay);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in either included layout also counts, so the screen reports pending
        // work until both have bound.
        if (toolbarContent.hasPendingBindings()) {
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
            // Assigning 0x100 replaces any pending bits; it alone passes every mask that
            // executeBindings checks directly, so all views are rebound.
            dirtyFlags = 256L;
        }
        toolbarContent.invalidateAll();
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 raises 0x1 and localFieldId 1 raises 0x2, each only for fieldId 0; any
        // other pair returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passing the owner down lets both included layouts observe lifecycle-aware values with
        // the same owner as this screen.
        super.setLifecycleOwner(owner);
        toolbarContent.setLifecycleOwner(owner);
        loadingOverlay.setLifecycleOwner(owner);
    }

    /**
     * Public so the ticket promotion screen, which writes isLoading and promotion itself, can
     * schedule the rebind after raising their dirty bits.
     */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    /**
     * The value is stored before 0x20 is raised so the bind that follows reads the new isApplied;
     * it then notifies property observers and schedules the bind.
     */
    @Override
    public final void setIsApplied(Boolean isApplied) {
        this.isApplied = isApplied;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    /**
     * Same order as setIsApplied, using bit 0x80; the bind then refreshes the code text and the
     * apply button's enabled state.
     */
    @Override
    public final void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(137);
        requestRebind();
    }
}
