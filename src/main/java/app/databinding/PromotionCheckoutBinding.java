/*
 * Binds a CouponModel and several Boolean switches onto a promotion checkout screen that has a
 * loading overlay and a TextStateBinding footer as included bindings. Setters store a value, set
 * their own dirty bit and request a rebind. invalidateAll() sets 0x4000 and also invalidates both
 * children. executeBindings() takes the flags and works out derived states in order: coupon
 * presence, button enable, loading, content and action. It records each result as a high bit,
 * combines them into visibilities, writes the coupon's images, texts, date and quota, and finally
 * runs both child bindings. onFieldChange() only marks flags for field 0 of either child.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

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

import java.util.Date;

import app.binding.util.AppHelpers;
import app.common2.ViewAnimator;
import binding.ImageBindingAdapters;
import app.model.DiscountQuota;
import adapters.BindingAdapters;
import com.dalnovex.majorcineplex.domain.models.CouponModel;

public class PromotionCheckoutBinding extends ContentBaseBinding {
    /**
     * Twenty binding slots; the includes below put each included layout's binding into its own
     * slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Has no initializer, so it starts at 0; the private constructor's invalidateAll() then sets
     * 0x4000.
     */
    public long dirtyFlags;

    static {
        // The view in slot 0 includes loading_overlay, whose binding goes to slot 14; the view in
        // slot 2 includes item_out_of_quota, bound into slot 13.
        sIncludes.setIncludes(0, new String[]{"loading_overlay"}, new int[]{14}, new int[]{R.layout.loading_overlay});
        sIncludes.setIncludes(2, new String[]{"item_out_of_quota"}, new int[]{13}, new int[]{R.layout.item_out_of_quota});
        // These views are looked up by id rather than by tag and land in slots 15 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.ivBack, 16);
        sViewsWithIds.put(R.id.clPromotionInfo, 17);
        sViewsWithIds.put(R.id.promotionView, 18);
        sViewsWithIds.put(R.id.tvViewTermsAndConditions, 19);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Also copies pricingModel into the coupon field, so that field holds whatever
        // pricingModel held at this pass.
        CouponModel coupon = pricingModel;
        this.coupon = coupon;
        Boolean enableButton = this.enableButton;
        Boolean showProgress = this.showProgress;
        Boolean loading = isLoading;
        Boolean showContent = this.showContent;
        Boolean showAction = this.showAction;
        // invalidateAll() sets bit 0x4000, which is in every mask in this method, so a full rebind recomputes
        // every value. Bits from 0x8000 upward are set inside this pass to record derived results
        // for later steps.
        long couponDirty = dirtyFlags & 0x4004L;
        Date expiryDate;
        DiscountQuota quota;
        String name;
        String imageUrl;
        String partnerLogoUrl;
        int couponMissing;
        boolean outOfQuota;
        // For a null coupon every extracted value is null or false, and couponMissing becomes 1.
        if (couponDirty != 0L) {
            if (coupon != null) {
                expiryDate = coupon.expiryDate;
                outOfQuota = coupon.outOfQuota;
                quota = coupon.quota;
                name = coupon.name;
                imageUrl = coupon.imageUrl;
                partnerLogoUrl = coupon.partnerLogoUrl;
            } else {
                name = null;
                imageUrl = null;
                outOfQuota = false;
                expiryDate = null;
                quota = null;
                partnerLogoUrl = null;
            }
            if (coupon == null) {
                couponMissing = 1;
            } else {
                couponMissing = 0;
            }
            if (couponDirty != 0L) {
                // 0x1000000 records a missing coupon and 0x800000 a present one; the description
                // step below reads 0x800000.
                if (couponMissing != 0) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            name = null;
            imageUrl = null;
            outOfQuota = false;
            expiryDate = null;
            quota = null;
            partnerLogoUrl = null;
            couponMissing = 0;
        }
        long enableDirty = dirtyFlags & 0x4094L;
        boolean buttonEnabled;
        if (enableDirty != 0L) {
            // safeUnbox turns null into false, so an unset enableButton counts as disabled; the
            // result is recorded as 0x400000 for true or 0x200000 for false.
            buttonEnabled = ViewDataBinding.safeUnbox(enableButton);
            if (enableDirty != 0L) {
                dirtyFlags |= buttonEnabled ? 4194304L : 2097152L;
            }
        } else {
            buttonEnabled = false;
        }
        long loadingDirty = dirtyFlags & 0x4084L;
        boolean notLoading;
        if (loadingDirty != 0L) {
            // A null isLoading counts as not loading; 0x10000000 marks not loading and 0x8000000
            // marks loading.
            notLoading = !ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            notLoading = false;
        }
        long contentDirty = dirtyFlags & 0x4880L;
        boolean contentShown;
        if (contentDirty != 0L) {
            // A null showContent counts as hidden; the result is kept as 0x10000 for shown or
            // 0x8000 for hidden.
            contentShown = ViewDataBinding.safeUnbox(showContent);
            if (contentDirty != 0L) {
                if (contentShown) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            contentShown = false;
        }
        long actionDirty = dirtyFlags & 0x5084L;
        boolean actionShown;
        if (actionDirty != 0L) {
            // 0x100000 marks the action as shown and 0x80000 as hidden; null counts as hidden.
            actionShown = ViewDataBinding.safeUnbox(showAction);
            if (actionDirty != 0L) {
                dirtyFlags |= actionShown ? 1048576L : 524288L;
            }
        } else {
            actionShown = false;
        }
        boolean available;
        String description;
        // 0xd00000 covers coupon present, enable true and action true. Availability (not out of
        // quota) is computed only when enable or action is true (0x500000). Example: enableButton
        // true and a coupon with outOfQuota true give available false.
        if ((dirtyFlags & 0xd00000L) != 0L) {
            if ((dirtyFlags & 0x500000L) != 0L) {
                if (coupon != null) {
                    outOfQuota = coupon.outOfQuota;
                }
                available = !outOfQuota;
            } else {
                available = false;
            }
            // The description is taken only when this pass recorded the coupon as present.
            if ((dirtyFlags & 0x800000L) != 0L && coupon != null) {
                description = coupon.description;
            } else {
                description = null;
            }
        } else {
            description = null;
            available = false;
        }
        // When content is shown, notLoading is recomputed so the scroll test below has it even if
        // loading's own mask was clean.
        if ((dirtyFlags & 0x10000L) != 0L) {
            notLoading = !ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x4084L) != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        // Parsed as (mask && contentShown) ? notLoading : false, so the scroll container shows
        // only when content is on and loading is off.
        boolean scrollVisible = (dirtyFlags & 0x4880L) != 0L && contentShown ? notLoading : false;
        long actionAvailableDirty = dirtyFlags & 0x5084L;
        boolean actionAvailable;
        if (actionAvailableDirty != 0L) {
            // actionAvailable is showAction and available together, recorded as 0x4000000 when
            // true or 0x2000000 when false.
            if (actionShown) {
                actionAvailable = available;
            } else {
                actionAvailable = false;
            }
            if (actionAvailableDirty != 0L) {
                dirtyFlags |= actionAvailable ? 67108864L : 33554432L;
            }
        } else {
            actionAvailable = false;
        }
        long enableAvailableDirty = dirtyFlags & 0x4094L;
        boolean enableAvailable;
        if (enableAvailableDirty != 0L) {
            // enableAvailable is enableButton and available together, recorded as 0x40000 when
            // true or 0x20000 when false.
            if (buttonEnabled) {
                enableAvailable = available;
            } else {
                enableAvailable = false;
            }
            if (enableAvailableDirty != 0L) {
                dirtyFlags |= enableAvailable ? 262144L : 131072L;
            }
        } else {
            enableAvailable = false;
        }
        // a missing coupon shows an empty description
        if ((dirtyFlags & 0x4004L) != 0L) {
            if (couponMissing != 0) {
                description = "";
            }
        } else {
            description = null;
        }
        // 0x4040000 means either availability came out true, so notLoading is refreshed for the
        // button tests below even when only setEnableButton() or setShowAction() dirtied the pass.
        if ((dirtyFlags & 0x4040000L) != 0L) {
            notLoading = !ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x4084L) != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        long negativeDirty = dirtyFlags & 0x4094L;
        // Example: enableButton true, a coupon not out of quota and isLoading false give true.
        // isLoading true makes it false whatever the coupon says.
        boolean negativeVisible = negativeDirty != 0L && enableAvailable ? notLoading : false;
        long positiveDirty = dirtyFlags & 0x5084L;
        // Same rule for the action button: showAction true, available and not loading are all
        // needed.
        boolean positiveVisible = positiveDirty != 0L && actionAvailable ? notLoading : false;
        // When not loading, availability is recomputed from the coupon so rootVisible has it even
        // when neither enable nor action was true.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (coupon != null) {
                outOfQuota = coupon.outOfQuota;
            }
            available = !outOfQuota;
        }
        long rootDirty = dirtyFlags & 0x4084L;
        // bgContent shows only when not loading and the coupon is not out of quota; for example,
        // outOfQuota true hides it.
        boolean rootVisible = rootDirty != 0L && notLoading ? available : false;
        if (rootDirty != 0L) {
            BindingAdapters.setVisible(this.bgContent, rootVisible);
        }
        if (positiveDirty != 0L) {
            BindingAdapters.setVisible(btnPositive, positiveVisible);
        }
        if (negativeDirty != 0L) {
            BindingAdapters.setVisible(btnPositive2, negativeVisible);
        }
        if ((dirtyFlags & 0x4000L) != 0L) {
            // Only invalidateAll() sets 0x4000, so this animation runs on full rebinds only.
            ViewAnimator.applyInsetsPadding(clMovieSectionContainer, true, true);
        }
        if ((dirtyFlags & 0x4004L) != 0L) {
            ImageView ivClose = this.ivClose;
            // Both images load through loadRoundedImage with their own corner dimension resources;
            // a null coupon passes null URLs.
            ImageBindingAdapters.loadRoundedImage(ivClose, R.dimen.discount_partner_corner, ivClose, partnerLogoUrl);
            ImageView ivInfo = this.ivInfo;
            ImageBindingAdapters.loadRoundedImage(ivInfo, R.dimen.image_corner, ivInfo, imageUrl);
            TextViewBindingAdapter.setText(tvHeader, description);
            tvPrice.setText(name);
            // The expiry date goes through AppHelpers.setDateText with a null third argument.
            AppHelpers.setDateText(tvPromotionCode, expiryDate, null);
            // The quota and out-of-quota flag go to the footer binding, which rebinds when
            // executeBindingsOn() runs below.
            tvTotal.setTextState(quota);
            tvTotal.setChecked(outOfQuota);
        }
        if ((0x4080L & dirtyFlags) != 0L) {
            // The overlay root follows isLoading, passed as the nullable Boolean without unboxing.
            BindingAdapters.setVisible(loadingIcon.getRoot(), loading);
        }
        if ((dirtyFlags & 0x4880L) != 0L) {
            BindingAdapters.setVisible(nsContainer, scrollVisible);
        }
        if ((dirtyFlags & 0x4020L) != 0L) {
            // Both views follow showProgress under mask 0x4020, matched by bit 0x20 from
            // setShowProgress() or by a full rebind.
            BindingAdapters.setVisible(rvPayment, showProgress);
            BindingAdapters.setVisible(tvContent, showProgress);
        }
        // Both children get executeBindingsOn() on every pass, even when none of this binding's bits were dirty.
        executeBindingsOn(tvTotal);
        executeBindingsOn(loadingIcon);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding's own flags are set or either child's hasPendingBindings() reports true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // A child with pending work keeps this binding pending too, since its pass runs through
        // executeBindingsOn().
        if (this.tvTotal.hasPendingBindings()) {
            return true;
        } else if (this.loadingIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16384L;
        }

        // The children are invalidated before requestRebind(), so the pass that follows rebinds
        // them as well.
        this.tvTotal.invalidateAll();
        this.loadingIcon.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the loading overlay and 1 is the footer. Any other id, or any fieldId
        // other than 0, marks nothing and returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            TextStateBinding footer = (TextStateBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    // Bits 1 and 2 are in no mask of executeBindings(). They only keep hasPendingBindings() true until the next
                    // pass.
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LoadingOverlayBinding overlay = (LoadingOverlayBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to both children keeps the included layouts tied to the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.tvTotal.setLifecycleOwner(lifecycleOwner);
        this.loadingIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setShowProgress(@Nullable Boolean showProgress) {
        // The value is stored before the bit is set and before requestRebind() runs.
        this.showProgress = showProgress;
        synchronized (this) {
            // 0x20 lies only in mask 0x4020, so this setter causes only rvPayment and tvContent to
            // be rewritten.
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

    @Override
    public final void setEnableButton(@Nullable Boolean enableButton) {
        this.enableButton = enableButton;
        synchronized (this) {
            // 0x10 lies only in mask 0x4094, so a change reruns the enable path and the
            // btnPositive2 visibility.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(82);
        this.requestRebind();
    }

    @Override
    public final void setShowAction(@Nullable Boolean showAction) {
        this.showAction = showAction;
        synchronized (this) {
            // 0x1000 lies only in mask 0x5084, so a change reruns the action path and the
            // btnPositive visibility.
            this.dirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(83);
        this.requestRebind();
    }

    public PromotionCheckoutBinding(@Nullable Object dataBindingComponent, @NonNull View root, @NonNull View bgContent, @NonNull MaterialButton btnPositive, @NonNull MaterialButton btnPositive2, @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clMovieSectionContainer, @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivInfo, @NonNull LoadingOverlayBinding loadingIcon, @NonNull NestedScrollView nsContainer, @NonNull RecyclerView rvPayment, @NonNull TextView tvContent, @NonNull TextView tvHeader, @NonNull TextView tvPrice, @NonNull TextView tvPromotionCode, @NonNull TextView tvPurchaseDate, @NonNull TextStateBinding tvTotal) {
        super(dataBindingComponent, root, bgContent, btnPositive, btnPositive2, clHeader, clMovieSectionContainer, ivBack, ivClose, ivInfo, loadingIcon, nsContainer, rvPayment, tvContent, tvHeader,
                tvPrice, tvPromotionCode, tvPurchaseDate, tvTotal);
    }
    public PromotionCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        // Builds the 20-slot array using the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PromotionCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 16, found by id, becomes ivBack and slot 19 tvPurchaseDate; slots 14 and 13 hold
        // the overlay and footer bindings.
        this(bindingComponent, root,
                (View) bindings[10],
                (MaterialButton) bindings[11],
                (MaterialButton) bindings[12],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[16],
                (ImageView) bindings[4],
                (ImageView) bindings[3],
                (LoadingOverlayBinding) bindings[14],
                (NestedScrollView) bindings[1],
                (RecyclerView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[19],
                (TextStateBinding) bindings[13]);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        // Registers both included bindings as contained in this one, so their rebind requests go
        // through it.
        setContainedBinding((ViewDataBinding) bindings[14]);
        setContainedBinding((ViewDataBinding) bindings[13]);
        // Stores this binding on the root view.
        setRootTag(root);
        // Called last, after every field is assigned, so the first pass sees the complete set of
        // views.
        invalidateAll();
    }

}
