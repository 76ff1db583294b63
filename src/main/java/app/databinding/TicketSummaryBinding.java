/*
 * Binds the ticket summary screen and an included loading overlay. The screen has ticket, item and
 * footer lists, the total and balance amounts, a pay-with-balance option and the confirm button.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings()
 * takes and clears the flags under the lock, derives extra bits for the branches taken, and writes
 * only the views whose mask meets a dirty bit. The overlay is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this binding.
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

import app.ui.text.ViewExtensionsKt;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;

import adapters.BindingAdapters;

public final class TicketSummaryBinding extends BaseMovieDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public final Group group;

    static {
        // There are 24 slots in all. Slot 16 holds the loading_overlay include inside the view at
        // slot 1, and slots 17 to 23 hold views found by id rather than by binding tag.
        ViewDataBinding.IncludedLayouts bindIncludes = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts = bindIncludes;
        bindIncludes.setIncludes(1, new String[]{"loading_overlay"}, new int[]{16}, new int[]{R.layout.loading_overlay});
        SparseIntArray bindViewIdsMap = new SparseIntArray();
        viewIds = bindViewIdsMap;
        bindViewIdsMap.put(R.id.tvTitle, 17);
        viewIds.put(R.id.tvCancel, 18);
        viewIds.put(R.id.tvTotalBalanceTitle, 19);
        viewIds.put(R.id.vDivider1, 20);
        viewIds.put(R.id.tvSubTotal, 21);
        viewIds.put(R.id.vDivider2, 22);
        viewIds.put(R.id.bgUpgradeAccount, 23);
    }

    public TicketSummaryBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 24, includedLayouts, viewIds));
    }

    private TicketSummaryBinding(View rootView, Object[] rawViews) {
        // This super call fixes which slot fills each base-class view field. Changing the layout's
        // slot numbers means updating these indexes together with the static maps.
        super(null, rootView, (View) rawViews[23], (ConstraintLayout) rawViews[1], (View) rawViews[10], (LoadingOverlayBinding) rawViews[16], (RecyclerView) rawViews[9], (RecyclerView) rawViews[11], (RecyclerView) rawViews[3], (NestedScrollView) rawViews[0], (TextView) rawViews[18], (TextView) rawViews[6], (TextView) rawViews[7], (TextView) rawViews[5], (TextView) rawViews[4], (TextView) rawViews[12], (TextView) rawViews[8], (MaterialButton) rawViews[14], (TextView) rawViews[2], (TextView) rawViews[13], (View) rawViews[20], (View) rawViews[22]);
        ConstraintLayout layoutContent = (ConstraintLayout) rawViews[1];
        View footerView = (View) rawViews[10];
        LoadingOverlayBinding loadingOverlay = (LoadingOverlayBinding) rawViews[16];
        RecyclerView rvFooterItems = (RecyclerView) rawViews[9];
        RecyclerView rvItems = (RecyclerView) rawViews[11];
        RecyclerView rvTickets = (RecyclerView) rawViews[3];
        NestedScrollView scrollContent = (NestedScrollView) rawViews[0];
        TextView tvTotalBalanceValue = (TextView) rawViews[6];
        TextView tvInsufficientBalance = (TextView) rawViews[7];
        TextView tvPayWithBalance = (TextView) rawViews[5];
        TextView tvTicketsHeader = (TextView) rawViews[4];
        TextView tvNote = (TextView) rawViews[12];
        TextView tvSummaryLabel = (TextView) rawViews[8];
        MaterialButton btnConfirm = (MaterialButton) rawViews[14];
        TextView tvTicketsTitle = (TextView) rawViews[2];
        TextView tvTotalAmount = (TextView) rawViews[13];
        this.layoutContent.setTag(null);
        this.footerView.setTag(null);
        // setContainedBinding registers the overlay as a child of this binding, so its rebind
        // requests go through this one.
        ViewDataBinding overlay = this.loadingOverlay;
        if (overlay != null) {
            setContainedBinding(overlay);
        }
        this.group = (Group) rawViews[15];
        this.group.setTag(null);
        this.rvFooterItems.setTag(null);
        this.rvItems.setTag(null);
        this.rvTickets.setTag(null);
        this.scrollContent.setTag(null);
        this.tvTotalBalanceValue.setTag(null);
        this.tvInsufficientBalance.setTag(null);
        this.tvPayWithBalance.setTag(null);
        this.tvTicketsHeader.setTag(null);
        this.tvNote.setTag(null);
        this.tvSummaryLabel.setTag(null);
        this.btnConfirm.setTag(null);
        this.tvTicketsTitle.setTag(null);
        this.tvTotalAmount.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        // This runs last, after every view field is set, because it requests the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800. Every mask tested in executeBindings() includes 0x800, so this bit forces every
            // view to update.
            this.dirtyFlags = 2048L;
        }
        // The overlay is invalidated as well, so a full rebind also refreshes the included layout.
        this.loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay also counts, even when this binding's own flags are clear.
        if (this.loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same owner, so its own bindings observe the same lifecycle.
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the loading overlay, and other ids return false.
                return onChangeLoadingOverlay((LoadingOverlayBinding) variable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLoadingOverlay(LoadingOverlayBinding overlay, int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is in none of the masks tested in executeBindings(), so an overlay
                // change updates no view here. It does keep hasPendingBindings() true until the
                // next pass, which ends by executing the overlay's bindings.
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setShowFooterItems(Boolean showFooterItems) {
        // Bit 0x10 is picked up by mask 0x810 in executeBindings(). Each setter's bit must appear in the masks
        // that read its value.
        this.showFooterItems = showFooterItems;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void setShowItems(Boolean showItems) {
        // Bit 0x400 is read by mask 0xc00, which covers the footer view and the item list.
        this.showItems = showItems;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setShowTickets(Boolean showTickets) {
        this.showTickets = showTickets;
        synchronized (this) {
            // Bit 0x80 is read by mask 0x880, which covers the ticket list and the three ticket
            // header views.
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void setIsLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            // Bit 0x2 is read by mask 0x802, which covers the loading overlay's visibility.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setBalanceSelected(Boolean isBalanceSelected) {
        this.isBalanceSelected = isBalanceSelected;
        synchronized (this) {
            // Bit 0x100 is read by mask 0x900, which covers the selected state of the
            // pay-with-balance view.
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    @Override
    public final void setConfirmEnabled(Boolean isConfirmEnabled) {
        this.isConfirmEnabled = isConfirmEnabled;
        synchronized (this) {
            // Bit 0x40 is read by mask 0x840, which covers the confirm button's enabled state.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isLoading = this.isLoading;
        Double totalAmount = this.totalAmount;
        Boolean showNote = this.showNote;
        Boolean showFooterItems = this.showFooterItems;
        Double balance = this.balance;
        Boolean isConfirmEnabled = this.isConfirmEnabled;
        Boolean showTickets = this.showTickets;
        Boolean isBalanceSelected = this.isBalanceSelected;
        Boolean hasBalanceOption = this.hasBalanceOption;
        Boolean showItems = this.showItems;
        double balanceValue = 0.0;
        // safeUnbox turns a null Double into 0.0, so an unset total is written as a zero price.
        double totalValue = (dirtyFlags & 0x804L) != 0L ? ViewDataBinding.safeUnbox(totalAmount) : 0.0;
        boolean defaultTrue = true;
        boolean showShortfall = false;
        int hasBalance;
        // Mask 0xa24 covers the bits of the total mask 0x804 and the balance mask 0x820 plus
        // 0x200. A change to any of them reruns the balance checks below.
        if ((dirtyFlags & 0xa24L) != 0L) {
            if ((dirtyFlags & 0x820L) != 0L) {
                balanceValue = ViewDataBinding.safeUnbox(balance);
            }
            // hasBalance records whether a balance exists at all. The bits set below from it gate
            // the later steps, so a null balance disables the option and hides both the group and
            // the shortfall text.
            if (balance != null) {
                hasBalance = 1;
            } else {
                hasBalance = 0;
            }
            if ((dirtyFlags & 0x824L) != 0L) {
                if (hasBalance != 0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xa20L) != 0L) {
                if (hasBalance != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xa24L) != 0L) {
                if (hasBalance != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            hasBalance = 0;
        }
        boolean confirmEnabled;
        if ((dirtyFlags & 0x840L) != 0L) {
            confirmEnabled = ViewDataBinding.safeUnbox(isConfirmEnabled);
        } else {
            confirmEnabled = false;
        }
        long ticketsDirty = dirtyFlags & 0x880L;
        int ticketsVisibility;
        if (ticketsDirty != 0L) {
            boolean ticketsShown = ViewDataBinding.safeUnbox(showTickets);
            if (ticketsDirty != 0L) {
                dirtyFlags |= ticketsShown ? 131072L : 65536L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            ticketsVisibility = ticketsShown ? 0 : 8;
        } else {
            ticketsVisibility = 0;
        }
        boolean balanceSelected = (dirtyFlags & 0x900L) != 0L && ViewDataBinding.safeUnbox(isBalanceSelected);
        boolean balanceEnabled;
        int isShort;
        // Example: balance 50.0, total 80.0, option on. hasBalance sets 0x2000, 0x8000 and
        // 0x200000, so balanceEnabled is false (50 < 80) and isShort is 1. The group shows,
        // 0x80000 is set, and the insufficient-balance text shows. With a balance of 100.0, the
        // option is enabled and the text hides.
        if ((dirtyFlags & 0x202000L) != 0L) {
            balanceValue = ViewDataBinding.safeUnbox(balance);
            totalValue = ViewDataBinding.safeUnbox(totalAmount);
            balanceEnabled = (dirtyFlags & 0x2000L) != 0L && balanceValue >= totalValue;
            if ((dirtyFlags & 0x200000L) != 0L) {
                isShort = balanceValue < totalValue ? 1 : 0;
            } else {
                isShort = 0;
            }
        } else {
            balanceEnabled = false;
            isShort = 0;
        }
        boolean optionAvailable;
        if ((dirtyFlags & 0x8000L) != 0L && ViewDataBinding.safeUnbox(hasBalanceOption)) {
            optionAvailable = true;
        } else {
            optionAvailable = false;
        }
        // Without a balance, or when this mask is clean, the pay-with-balance view is written as
        // disabled.
        if ((dirtyFlags & 0x824L) == 0L || hasBalance == 0) {
            balanceEnabled = false;
        }
        boolean groupVisible = (dirtyFlags & 0xa20L) != 0L && hasBalance != 0 ? optionAvailable : false;
        long balanceDirty = dirtyFlags & 0xa24L;
        if (balanceDirty != 0L) {
            if (hasBalance == 0) {
                isShort = 0;
            }
            if (balanceDirty != 0L) {
                if (isShort != 0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            isShort = 0;
        }
        if ((dirtyFlags & 0x80000L) != 0L) {
            // With a shortfall, the option flag is read again here, so the insufficient-balance
            // text shows only when the balance option is on.
            optionAvailable = !ViewDataBinding.safeUnbox(hasBalanceOption) ? false : defaultTrue;
        }
        long shortfallDirty = dirtyFlags & 0xa24L;
        if (shortfallDirty != 0L && isShort != 0) {
            showShortfall = optionAvailable;
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            BindingAdapters.setFlag(this.footerView, showItems);
            BindingAdapters.setFlag(this.rvItems, showItems);
        }
        if ((0x802L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), isLoading);
        }
        if ((dirtyFlags & 0xa20L) != 0L) {
            BindingAdapters.setFlagValue(this.group, groupVisible);
        }
        if ((0x810L & dirtyFlags) != 0L) {
            BindingAdapters.setFlag(this.rvFooterItems, showFooterItems);
            BindingAdapters.setFlag(this.tvSummaryLabel, showFooterItems);
        }
        if ((dirtyFlags & 0x880L) != 0L) {
            BindingAdapters.setFlag(this.rvTickets, showTickets);
            this.tvTicketsHeader.setVisibility(ticketsVisibility);
            // tvSummaryLabel is also passed to setFlag with showFooterItems in the block above.
            // When both masks are dirty, this visibility call comes after that one.
            this.tvSummaryLabel.setVisibility(ticketsVisibility);
            this.tvTicketsTitle.setVisibility(ticketsVisibility);
        }
        if ((dirtyFlags & 0x820L) != 0L) {
            // With a null balance, this writes the price text for 0.0.
            ViewExtensionsKt.setTotalPriceText(this.tvTotalBalanceValue, balanceValue);
        }
        if (shortfallDirty != 0L) {
            BindingAdapters.setFlagValue(this.tvInsufficientBalance, showShortfall);
        }
        if ((dirtyFlags & 0x824L) != 0L) {
            this.tvPayWithBalance.setEnabled(balanceEnabled);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            this.tvPayWithBalance.setSelected(balanceSelected);
        }
        if ((0x808L & dirtyFlags) != 0L) {
            BindingAdapters.setFlag(this.tvNote, showNote);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            this.btnConfirm.setEnabled(confirmEnabled);
        }
        if ((dirtyFlags & 0x804L) != 0L) {
            ViewExtensionsKt.setTotalPriceText(this.tvTotalAmount, totalValue);
        }
        // The overlay's own bindings run at the end of every pass, whatever the flags held.
        executeBindingsOn(this.loadingOverlay);
    }

}
