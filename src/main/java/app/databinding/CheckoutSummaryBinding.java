/*
 * Keeps a checkout layout's views in step with flags, a cash balance and a total price held in the
 * DetailsScreenBinding base, rewriting only what changed. Each setter stores its value, ORs a bit
 * into mDirtyFlags under the object lock and calls requestRebind. executeBindings takes and clears
 * those bits under the same lock, derives more bits for a null balance and for a balance below the
 * total, and writes only the views whose masks match. invalidateAll sets bit 4096, which every
 * mask guarding a view write contains. The included loading overlay binding is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;

import adapters.BindingAdapters;
import app.ui.text.ViewExtensionsKt;

/**
 * The flag, balance, price and view fields written and read below are inherited from
 * DetailsScreenBinding.
 */
public final class CheckoutSummaryBinding extends DetailsScreenBinding {
    /**
     * Slot 1, the ConstraintLayout, includes loading_overlay, whose binding goes into slot 16 of
     * the 24-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views that have an id but no binding expression, mapped to slots 17 to 23.
     */
    public static final SparseIntArray viewIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 4096, so
     * hasPendingBindings is true before then. Bits 1 to 2048 each mark one input and 4096 a full
     * rebind; bits from 8192 up are derived only inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // The size 24 matches the count given to mapBindings and leaves room for slot 23, the
        // highest one read.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts = layouts;
        layouts.setIncludes(1, new String[]{"loading_overlay"}, new int[]{16}, new int[]{R.layout.loading_overlay});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 17);
        sparseIntArray.put(R.id.tvCancel, 18);
        sparseIntArray.put(R.id.tvTotalBalanceTitle, 19);
        sparseIntArray.put(R.id.vDivider1, 20);
        sparseIntArray.put(R.id.tvSubTotal, 21);
        sparseIntArray.put(R.id.vDivider2, 22);
        sparseIntArray.put(R.id.bgUpgradeAccount, 23);
    }

    public CheckoutSummaryBinding(View view) {
        // mapBindings walks the inflated view once and fills the slot array using the include
        // table and viewIds; the private constructor then unpacks it.
        this(view, ViewDataBinding.mapBindings(null, view, 24, includedLayouts, viewIds));
    }

    // Receives the views found in the layout so they can be handed to the base binding.
    private CheckoutSummaryBinding(View view, Object[] bindings) {
        // The casts are positional, so each slot must line up with the base constructor's
        // parameter order. A change in the layout's slots needs this list changed too.
        super(null, view, (View) bindings[23], (NestedScrollView) bindings[0], (View) bindings[10],
                (Group) bindings[15], (LoadingOverlayBinding) bindings[16], (RecyclerView) bindings[9],
                (RecyclerView) bindings[11], (RecyclerView) bindings[3], (TextView) bindings[18],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[12], (TextView) bindings[8], (MaterialButton) bindings[14],
                (TextView) bindings[2], (TextView) bindings[13], (View) bindings[20], (View) bindings[22]);
        // Clears the tag that mapBindings used to find each bound view.
        this.scrollView.setTag(null);
        this.viewDivider.setTag(null);
        this.groupPoints.setTag(null);
        // Registers the included overlay as a contained binding; executeBindings drives its pass
        // through executeBindingsOn.
        ViewDataBinding viewDataBinding = this.loadingOverlay;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.rvPaymentMethods.setTag(null);
        this.rvPoints.setTag(null);
        this.rvPromotions.setTag(null);
        this.tvPointValue.setTag(null);
        this.tvPoints.setTag(null);
        this.tvPromocodeError.setTag(null);
        this.tvUsePointDes.setTag(null);
        this.tvUsePointTitle.setTag(null);
        this.tvPointRate.setTag(null);
        this.btnConfirm.setTag(null);
        this.tvTotalTitle.setTag(null);
        this.tvTotalValue.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // invalidateAll reads loadingOverlay, so it comes after the super call has set that field.
        invalidateAll();
    }

    /**
     * True when this binding has any dirty bit or the overlay has pending work. Only the read of
     * mDirtyFlags is locked.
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
     * Assigns 4096 rather than ORing it, because 4096 alone satisfies every view mask and earlier
     * bits add nothing. The overlay is invalidated too, and one rebind is requested for both.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        this.loadingOverlay.invalidateAll();
        requestRebind();
    }

    /**
     * Only the overlay (local id 0) is handled. Its field 0 sets bit 1, which no view mask tests,
     * so the pass this causes reaches the overlay through executeBindingsOn.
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

    /** The saved cards list (rvPromotions) shows while the member has saved cards. */
    @Override
    public final void setHasSavedCards(Boolean hasSavedCards) {
        // The base setter runs first. The value is then copied into hasItemsFlag, the field
        // executeBindings reads, and bit 128 schedules rvPromotions and tvTotalTitle.
        super.setHasSavedCards(hasSavedCards);
        this.hasItemsFlag = hasSavedCards;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        requestRebind();
    }

    /** A payment restored as chosen enables pay now (btnConfirm), as a pick does. */
    @Override
    public final void setHasSelectedPayment(Boolean hasSelectedPayment) {
        super.setHasSelectedPayment(hasSelectedPayment);
        // Goes through setSelected, so btnConfirm's enabled state follows this value on the next
        // pass; null counts as false.
        setSelected(hasSelectedPayment);
    }

    /** A restored group's providers (rvPoints) show, as a pick of the group shows them. */
    @Override
    public final void setShowProviders(Boolean showProviders) {
        super.setShowProviders(showProviders);
        // Goes through setLoading, so viewDivider and rvPoints follow this value on the next pass.
        setLoading(showProviders);
    }

    /** The member's M Cash balance is the M Cash row's amount (tvPointValue) and what it is checked against the total. */
    @Override
    public final void setCashBalance(Integer cashBalance) {
        super.setCashBalance(cashBalance);
        // Bit 32 schedules tvPointValue. Through the 4644 group it also schedules
        // tvPromocodeError's enabled state, groupPoints and tvPoints.
        this.balance = cashBalance;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        requestRebind();
    }

    /** The M Cash rows (groupPoints) show while the member's balance is shown. */
    @Override
    public final void setShowCashBalance(Boolean showCashBalance) {
        super.setShowCashBalance(showCashBalance);
        // Copied into upgradeFlag. Bit 512 schedules groupPoints and tvPoints but not
        // tvPromocodeError, because the 4132 mask lacks it.
        this.upgradeFlag = showCashBalance;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        requestRebind();
    }

    /**
     * Follows the same steps as the other plain setters: store the value, OR its bit under the
     * lock, notify observers of the bindable property, then request a rebind. Bit 16 schedules
     * rvPaymentMethods and tvPointRate.
     */
    @Override
    public final void setExpanded(Boolean value) {
        this.expandedFlag = value;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    /**
     * Forwards the owner so the overlay observes with the same lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 1024 schedules viewDivider and rvPoints.
     */
    @Override
    public final void setLoading(Boolean value) {
        this.loadingFlag = value;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    /**
     * Bit 2 schedules the visibility of the overlay root.
     */
    @Override
    public final void setEmpty(Boolean value) {
        this.emptyFlag = value;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    /**
     * Bit 2048 schedules tvUsePointDes.
     */
    @Override
    public final void setError(Boolean value) {
        this.errorFlag = value;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }

    /**
     * Bit 256 schedules the selected state of tvPromocodeError.
     */
    @Override
    public final void setRefreshing(Boolean value) {
        this.refreshingFlag = value;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    /**
     * Bit 64 schedules btnConfirm's enabled state.
     */
    @Override
    public final void setSelected(Boolean value) {
        this.selectedFlag = value;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A setter that runs during the pass then
        // sets bits for the next pass instead of having them cleared here.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each field is read once, and every decision below works from these locals.
        Boolean emptyFlag = this.emptyFlag;
        Double totalPrice = this.totalPrice;
        Boolean subTotalValue = this.subTotalValue;
        Boolean expandedFlag = this.expandedFlag;
        Integer balance = this.balance;
        Boolean selectedFlag = this.selectedFlag;
        Boolean hasItemsFlag = this.hasItemsFlag;
        Boolean refreshingFlag = this.refreshingFlag;
        Boolean upgradeFlag = this.upgradeFlag;
        Boolean loadingFlag = this.loadingFlag;
        Boolean errorFlag = this.errorFlag;
        // 4100 is 4096 | 4, meaning a full pass or a total price change. safeUnbox turns a null
        // total into 0.0.
        double totalPriceValue = (dirtyFlags & 4100) != 0 ? safeUnbox(totalPrice) : 0.0;
        boolean errorVisible = false;
        boolean upgradeAllowed = true;
        int balanceValue;
        int hasBalance;
        // 4644 is 4096 | 512 | 32 | 4, so a change to the total, the balance or upgradeFlag
        // reaches the balance checks.
        if ((dirtyFlags & 4644) != 0) {
            // The balance is taken here only for a full pass or a balance change (4128). Otherwise
            // it stays 0 until the comparison block below reads it again.
            if ((dirtyFlags & 4128) != 0 && balance != null) {
                balanceValue = balance;
            } else {
                balanceValue = 0;
            }
            if (balance != null) {
                hasBalance = 1;
            } else {
                hasBalance = 0;
            }
            // Each group records the null check in its own bit: 16384 or 8192 for the enabled
            // state (4132), 65536 or 32768 for groupPoints (4640), and 4194304 or 2097152 for
            // tvPoints (4644).
            if ((dirtyFlags & 4132) != 0) {
                if (hasBalance != 0) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            if ((dirtyFlags & 4640) != 0) {
                if (hasBalance != 0) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            if ((dirtyFlags & 4644) != 0) {
                if (hasBalance != 0) {
                    dirtyFlags |= 4194304;
                } else {
                    dirtyFlags |= 2097152;
                }
            }
        } else {
            balanceValue = 0;
            hasBalance = 0;
        }
        boolean selected;
        if ((dirtyFlags & 4160) != 0) {
            selected = safeUnbox(selectedFlag);
        } else {
            selected = false;
        }
        // 4224 is 4096 | 128. A null hasItemsFlag unboxes to false, so tvTotalTitle becomes GONE.
        long hasItemsDirty = dirtyFlags & 4224;
        int itemsLabelVisibility;
        if (hasItemsDirty != 0) {
            boolean hasItems = safeUnbox(hasItemsFlag);
            if (hasItemsDirty != 0) {
                dirtyFlags |= hasItems ? 262144 : 131072;
            }
            itemsLabelVisibility = hasItems ? View.VISIBLE : View.GONE;
        } else {
            itemsLabelVisibility = 0;
        }
        // 4352 is 4096 | 256.
        boolean refreshing = (dirtyFlags & 4352) != 0 && safeUnbox(refreshingFlag);
        int belowTotal;
        boolean coversTotal;
        // 4210688 is 4194304 | 16384, so this runs only when the balance is non-null and a
        // comparison is wanted. It reads balance and totalPrice again so that a balance-only
        // change still compares against the current total; with only bit 32 set, totalPriceValue
        // would otherwise still be 0.0.
        if ((dirtyFlags & 4210688) != 0) {
            if (balance == null) {
                balanceValue = 0;
            } else {
                balanceValue = balance;
            }
            totalPriceValue = safeUnbox(totalPrice);
            // With >=, equal amounts count as covered. A balance of 250 against a total of 250.0
            // enables tvPromocodeError, and belowTotal stays 0, so tvPoints hides.
            if ((dirtyFlags & 16384) != 0 && balanceValue >= totalPriceValue) {
                coversTotal = true;
            } else {
                coversTotal = false;
            }
            if ((dirtyFlags & 4194304) != 0) {
                belowTotal = balanceValue < totalPriceValue ? 1 : 0;
            } else {
                belowTotal = 0;
            }
        } else {
            coversTotal = false;
            belowTotal = 0;
        }
        boolean upgrade;
        // 65536 is set only when the groupPoints group (4640) is dirty and the balance is
        // non-null. A null upgradeFlag counts as false.
        if ((dirtyFlags & 65536) != 0 && safeUnbox(upgradeFlag)) {
            upgrade = true;
        } else {
            upgrade = false;
        }
        // tvPromocodeError is enabled only when balance is non-null and at least totalPrice. A null
        // balance always disables it.
        boolean actionEnabled = (dirtyFlags & 4132) != 0 ? hasBalance == 0 ? false : coversTotal : false;
        // groupPoints shows only when balance is non-null and upgradeFlag is true.
        boolean upgradeGroupVisible = (dirtyFlags & 4640) != 0 && hasBalance != 0 ? upgrade : false;
        // A null balance forces belowTotal to 0. Otherwise 1048576 records that the balance is
        // below the total and 524288 that it is not.
        long balanceDirty = dirtyFlags & 4644;
        if (balanceDirty != 0) {
            if (hasBalance == 0) {
                belowTotal = 0;
            }
            if (balanceDirty != 0) {
                if (belowTotal != 0) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
        } else {
            belowTotal = 0;
        }
        // upgradeAllowed is always true here, so upgrade becomes the unboxed upgradeFlag. This
        // matters when only the total changes: 4640 is then not dirty, so upgrade from above is
        // false. With a balance of 100, upgradeFlag true and a new total of 500.0, this makes
        // upgrade true and tvPoints shows.
        if ((dirtyFlags & 1048576) != 0) {
            upgrade = !safeUnbox(upgradeFlag) ? false : upgradeAllowed;
        }
        long errorDirty = dirtyFlags & 4644;
        // tvPoints shows when balance is non-null, below totalPrice, and upgradeFlag is true. For
        // example, a balance of 100 with a totalPrice of 250.0 and upgradeFlag true shows it while
        // tvPromocodeError stays disabled.
        if (errorDirty != 0 && belowTotal != 0) {
            errorVisible = upgrade;
        }
        // 5120 is 4096 | 1024. loadingFlag goes to setVisible as the Boolean it is.
        if ((dirtyFlags & 5120) != 0) {
            BindingAdapters.setVisible(this.viewDivider, loadingFlag);
            BindingAdapters.setVisible(this.rvPoints, loadingFlag);
        }
        if ((dirtyFlags & 4640) != 0) {
            BindingAdapters.setVisible(this.groupPoints, upgradeGroupVisible);
        }
        // 4098 is 4096 | 2, so emptyFlag, not loadingFlag, drives the overlay root.
        if ((dirtyFlags & 4098) != 0) {
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), emptyFlag);
        }
        // 4112 is 4096 | 16. hasPaymentMethods is read from the field here, not from a snapshot
        // local.
        if ((dirtyFlags & 4112) != 0) {
            // The methods list shows once the order's methods are offered (setHasPaymentMethods rebinds all), picked or not.
            BindingAdapters.setVisible(this.rvPaymentMethods, this.hasPaymentMethods);
            BindingAdapters.setVisible(this.tvPointRate, expandedFlag);
        }
        if ((dirtyFlags & 4224) != 0) {
            BindingAdapters.setVisible(this.rvPromotions, hasItemsFlag);
            // View.VISIBLE shows tvTotalTitle, and View.GONE removes it when hasItemsFlag is
            // false.
            this.tvTotalTitle.setVisibility(itemsLabelVisibility);
        }
        if ((dirtyFlags & 4128) != 0) {
            // tvPointValue is given the balance, not the total price, and a null balance is
            // shown as 0.
            ViewExtensionsKt.setTotalPriceText(this.tvPointValue, balanceValue);
        }
        if (errorDirty != 0) {
            BindingAdapters.setVisible(this.tvPoints, errorVisible);
        }
        // 4132 is 4096 | 32 | 4, so the enabled state follows the balance and the total but not
        // upgradeFlag.
        if ((dirtyFlags & 4132) != 0) {
            this.tvPromocodeError.setEnabled(actionEnabled);
        }
        // Selected and enabled are separate states of tvPromocodeError, and each has its own mask.
        if ((dirtyFlags & 4352) != 0) {
            this.tvPromocodeError.setSelected(refreshing);
        }
        // 6144 is 4096 | 2048.
        if ((dirtyFlags & 6144) != 0) {
            BindingAdapters.setVisible(this.tvUsePointDes, errorFlag);
        }
        // 4104 is 4096 | 8.
        if ((dirtyFlags & 4104) != 0) {
            BindingAdapters.setVisible(this.tvUsePointTitle, subTotalValue);
        }
        // 4160 is 4096 | 64. A null selectedFlag leaves btnConfirm disabled.
        if ((dirtyFlags & 4160) != 0) {
            this.btnConfirm.setEnabled(selected);
        }
        if ((dirtyFlags & 4100) != 0) {
            // tvTotalValue is given totalPrice.
            ViewExtensionsKt.setTotalPriceText(this.tvTotalValue, totalPriceValue);
        }
        // Runs the overlay's own pending work at the end of this pass.
        executeBindingsOn(this.loadingOverlay);
    }

    /** Public here, so the payment methods screen can ask for a rebind after it set a value field directly. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
