/*
 * Shows and hides a layout's views from a user type and two flags held in the
 * PaymentSummaryBinding base, rewriting only what changed. Setters store a value, OR one bit into
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears the
 * bits under the same lock, splits the user type into guest and non-guest, and sets the visibility
 * of two view groups, the overlay root and a mirrored pair of labels. invalidateAll sets bit 256,
 * which every mask guarding a view write contains. The included loading overlay shares the
 * lifecycle owner, invalidation and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;

import user.UserType;
import adapters.BindingAdapters;
import app.binding.util.AppHelpers;
import app.common2.ViewAnimator;

/**
 * The fields and view references used below are inherited from PaymentSummaryBinding.
 */
public final class MoreFragmentBinding extends PaymentSummaryBinding {
    /**
     * Slot 2, clContent, includes loading_overlay, whose binding goes into slot 16 of the 26-slot
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views that have an id but no binding expression, in slots 17 to 25.
     */
    public static final SparseIntArray viewIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 256. Bit 1
     * marks an overlay change, 4 flagB, 64 the user type, 128 flagA and 256 a full pass. Bits 512
     * to 4096 are derived inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(26);
        includedLayouts = layouts;
        layouts.setIncludes(2, new String[]{"loading_overlay"}, new int[]{16}, new int[]{R.layout.loading_overlay});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.svContent, 17);
        sparseIntArray.put(R.id.lyHeader, 18);
        sparseIntArray.put(R.id.tvWatchlist, 19);
        sparseIntArray.put(R.id.tvInbox, 20);
        sparseIntArray.put(R.id.tvLanguage, 21);
        sparseIntArray.put(R.id.tvDivider, 22);
        sparseIntArray.put(R.id.tvSettings, 23);
        sparseIntArray.put(R.id.tvContactUs, 24);
        sparseIntArray.put(R.id.tvFaq, 25);
    }

    public MoreFragmentBinding(View view) {
        // The slot count 26 must stay above the highest index read from the array (25), and it
        // matches the size given to ViewDataBinding.IncludedLayouts.
        this(view, ViewDataBinding.mapBindings(null, view, 26, includedLayouts, viewIds));
    }

    // Receives the views found in the layout so they can be handed to the base binding.
    private MoreFragmentBinding(View view, Object[] bindings) {
        // The casts are positional, so each slot must line up with the base constructor's
        // parameter order.
        super(null, view, (MaterialButton) bindings[7], (ConstraintLayout) bindings[2],
                (LinearLayoutCompat) bindings[0], (View) bindings[5], (ImageView) bindings[3],
                (LoadingOverlayBinding) bindings[16], (View) bindings[8], (TextView) bindings[24],
                (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[25], (TextView) bindings[15],
                (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[23],
                (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[12],
                (TextView) bindings[19]);
        // Clears the tag that mapBindings used to find each bound view.
        this.btnCheck.setTag(null);
        this.clContent.setTag(null);
        this.llContentPaymentSummary.setTag(null);
        this.lnCheckoutSuccess2.setTag(null);
        this.lottieCheckoutSuccess2.setTag(null);
        // Registers the overlay as a contained binding, which is run later through
        // executeBindingsOn.
        ViewDataBinding viewDataBinding = this.loadingOverlay;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.lvCheckoutSuccess2.setTag(null);
        this.tvPaymentCancelAmountTitle.setTag(null);
        this.tvPaymentCancelDiscountTitle.setTag(null);
        this.tvPaymentCancelHcpTitle.setTag(null);
        this.tvPaymentCancelMbTitle.setTag(null);
        this.tvPaymentCancelMsfTitle.setTag(null);
        this.tvPaymentCancelOmniTitle.setTag(null);
        this.tvPaymentCancelVoucherTitle.setTag(null);
        this.tvPaymentCancleMessage2.setTag(null);
        this.tvPaymentSummaryAmount.setTag(null);
        this.tvPaymentSummaryCinema.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full pass after all fields and tags are set.
        invalidateAll();
    }

    /**
     * True when this binding has dirty bits or the overlay has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 256 rather than ORing it, since 256 alone satisfies every view mask. The overlay is
     * invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        this.loadingOverlay.invalidateAll();
        requestRebind();
    }

    /**
     * Only the overlay (local id 0) with field 0 is handled. It sets bit 1, which no view mask
     * tests, so the pass it causes reaches the overlay through executeBindingsOn.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LoadingOverlayBinding loadingOverlayBinding = (LoadingOverlayBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Bit 128 schedules the enabled and highlight states of tvPaymentCancelDiscountTitle and
     * tvPaymentCancelVoucherTitle.
     */
    @Override
    public final void setFlagA(Boolean value) {
        this.flagA = value;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    /**
     * Bit 4 schedules the visibility of the overlay root.
     */
    @Override
    public final void setFlagB(Boolean value) {
        this.flagB = value;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    /**
     * Forwards the owner so the overlay observes with the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 64 schedules every view driven by the user type.
     */
    @Override
    public final void setPendingItem(UserType userType) {
        this.pendingItem = userType;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(181);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so setter calls made during the pass set
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean flagB = this.flagB;
        UserType userType = this.pendingItem;
        Boolean flagA = this.flagA;
        // 320 is 256 | 64, meaning a full pass or a user type change.
        long userTypeDirty = dirtyFlags & 320;
        boolean isMember;
        boolean isGuest;
        int memberVisibility;
        if (userTypeDirty != 0) {
            // The user type is compared by identity with UserType.GUEST. A null user type is not
            // GUEST, so it counts as a member and isGuest is false.
            UserType guest = UserType.GUEST;
            if (userType != guest) {
                isMember = true;
            } else {
                isMember = false;
            }
            if (userType == guest) {
                isGuest = true;
            } else {
                isGuest = false;
            }
            if (userTypeDirty != 0) {
                // 5120 is 4096 | 1024 for a member and 2560 is 2048 | 512 for a guest. Of these
                // bits, only 4096 is tested below, by showSignIn.
                dirtyFlags |= isMember ? 5120 : 2560;
            }
            memberVisibility = isMember ? View.VISIBLE : View.GONE;
        } else {
            memberVisibility = 0;
            isGuest = false;
            isMember = false;
        }
        // 384 is 256 | 128. safeUnbox makes a null flagA false, so tvPaymentCancelDiscountTitle
        // ends up enabled and tvPaymentCancelVoucherTitle highlighted.
        long flagADirty = dirtyFlags & 384;
        boolean flagAOn;
        boolean flagAOff;
        if (flagADirty != 0) {
            flagAOn = safeUnbox(flagA);
            // flagAOff is always the opposite of flagAOn, so exactly one label of the pair is
            // enabled.
            flagAOff = safeUnbox(!flagAOn);
        } else {
            flagAOn = false;
            flagAOff = false;
        }
        // tvPaymentCancelMbTitle shows only for a non-null user type other than GUEST. A null user type makes
        // isMember true, but the null check keeps the label hidden.
        boolean showSignIn = (dirtyFlags & 4096) != 0 && userType != null;
        long userTypeBindDirty = dirtyFlags & 320;
        // Clears showSignIn for a guest or when the user type was not dirty. Since 4096 is set
        // only for members, this repeats the isMember test.
        if (userTypeBindDirty == 0 || !isMember) {
            showSignIn = false;
        }
        // For GUEST, the isGuest views show while tvPaymentCancelHcpTitle and the isMember views
        // hide. Any other non-null type does the reverse, and tvPaymentCancelMbTitle shows as
        // well.
        if (userTypeBindDirty != 0) {
            BindingAdapters.setVisible(this.btnCheck, isGuest);
            BindingAdapters.setVisible(this.lnCheckoutSuccess2, isGuest);
            BindingAdapters.setVisible(this.lottieCheckoutSuccess2, isGuest);
            BindingAdapters.setVisible(this.lvCheckoutSuccess2, isGuest);
            BindingAdapters.setVisible(this.tvPaymentCancelAmountTitle, isGuest);
            // Sets the visibility directly: View.VISIBLE shows the section and View.GONE removes it for guests.
            this.tvPaymentCancelHcpTitle.setVisibility(memberVisibility);
            BindingAdapters.setVisible(this.tvPaymentCancelMbTitle, showSignIn);
            BindingAdapters.setVisible(this.tvPaymentCancelMsfTitle, isMember);
            BindingAdapters.setVisible(this.tvPaymentCancelOmniTitle, isMember);
            BindingAdapters.setVisible(this.tvPaymentCancleMessage2, isMember);
            BindingAdapters.setVisible(this.tvPaymentSummaryAmount, isGuest);
            BindingAdapters.setVisible(this.tvPaymentSummaryCinema, isMember);
        }
        // 260 is 256 | 4, so flagB drives the overlay root.
        if ((dirtyFlags & 260) != 0) {
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), flagB);
        }
        if (flagADirty != 0) {
            // The two buttons mirror each other. With flagA true, tvPaymentCancelVoucherTitle is enabled and
            // tvPaymentCancelDiscountTitle highlighted. With flagA false, tvPaymentCancelDiscountTitle is enabled and tvPaymentCancelVoucherTitle
            // highlighted.
            this.tvPaymentCancelDiscountTitle.setEnabled(flagAOff);
            AppHelpers.applyHighlightStyle(this.tvPaymentCancelDiscountTitle, flagAOn);
            this.tvPaymentCancelVoucherTitle.setEnabled(flagAOn);
            AppHelpers.applyHighlightStyle(this.tvPaymentCancelVoucherTitle, flagAOff);
        }
        // This mask is 256 alone, so the insets padding is applied only on full passes from
        // invalidateAll, not on flag changes.
        if ((dirtyFlags & 256) != 0) {
            ViewAnimator.applyInsetsPadding(this.tvPaymentCancelMbTitle, true, false);
        }
        // Runs the overlay's pending work at the end of this pass.
        executeBindingsOn(this.loadingOverlay);
    }
}
