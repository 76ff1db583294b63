/*
 * Binds the mGen payment method sheet's views to a few Boolean and Double values kept in fields
 * inherited from BaseMovieDetailBinding. Each setter stores its value, ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits under the lock and refreshes
 * the views whose bits are set, or every view when bit 0x1 is set. The included loading overlay is
 * a nested binding: invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;

import java.util.Locale;

import app.databinding.BaseMovieDetailBinding;
import app.databinding.LoadingOverlayBinding;

/**
 * Binding of the mGen payment method selection sheet (fragment_mgen_payment_methode_selection):
 * the methods (firstList), a method's providers (secondList, shown while expanded), the saved
 * cards (thirdList, shown while enabled), the title (firstText), the price (secondText), the
 * cash row (firstView, selected while checked), the action button (enabled while active) and the
 * loading overlay (shown while visible).
 */
public final class FragmentMgenPaymentMethodeSelectionBinding extends BaseMovieDetailBinding {

    /**
     * Shared by every instance: it tells mapBindings which slots hold included layouts, so the
     * include's binding is created in its slot rather than a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps layout view ids to slots in the array mapBindings fills. A slot number here must match
     * the index the private constructor casts, or the wrong view lands in a field.
     */
    public static final SparseIntArray viewIds;

    /** Whether M_CASH is among the offered methods. */
    public Boolean cashSelected;
    /** Whether the chosen method is a wallet (LINE or TRUE_WALLET). */
    public Boolean walletSelected;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1 (full
     * rebind), and each executeBindings clears it back to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // 20 slots: the scroll root at 0, the tagged content at 1 and the loading overlay include
        // at 19, inside the content.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        // Slot 1, the content layout, contains the loading_overlay include, whose binding is
        // placed in slot 19.
        includedLayouts.setIncludes(1, new String[]{"loading_overlay"}, new int[]{19}, new int[]{R.layout.loading_overlay});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.mgenPaymentTitle, 2);
        viewIds.put(R.id.mgenPaymentPrice, 3);
        viewIds.put(R.id.mgenPaymentCashRow, 4);
        viewIds.put(R.id.mgenPaymentCashText, 5);
        viewIds.put(R.id.mgenPaymentMethodsTitle, 6);
        viewIds.put(R.id.mgenPaymentMethodList, 7);
        viewIds.put(R.id.mgenPaymentProviderDivider, 8);
        viewIds.put(R.id.mgenPaymentProviderList, 9);
        viewIds.put(R.id.mgenPaymentSavedCardsTitle, 10);
        viewIds.put(R.id.mgenPaymentSavedCardList, 11);
        viewIds.put(R.id.mgenPaymentWalletNote, 12);
        viewIds.put(R.id.mgenPaymentTotalTitle, 13);
        viewIds.put(R.id.mgenPaymentTotalValue, 14);
        viewIds.put(R.id.mgenPaymentFooterDivider, 15);
        viewIds.put(R.id.mgenPaymentActionButton, 16);
        viewIds.put(R.id.mgenPaymentCancelText, 17);
        viewIds.put(R.id.mgenPaymentBottomSpace, 18);
    }

    public FragmentMgenPaymentMethodeSelectionBinding(View root) {
        // mapBindings walks the view tree once and returns 20 entries: views found by tag or by
        // id, plus the overlay's binding at 19.
        this(root, ViewDataBinding.mapBindings(null, root, 20, includedLayouts, viewIds));
    }

    private FragmentMgenPaymentMethodeSelectionBinding(View root, Object[] views) {
        // The argument order follows the base constructor's parameters, so the array indices
        // decide the fields. For example, views[4] becomes the cash row (firstView) and views[16]
        // the action button.
        super(null, root, (View) views[4], (ConstraintLayout) views[1], (View) views[8], (LoadingOverlayBinding) views[19],
                (RecyclerView) views[7], (RecyclerView) views[9], (RecyclerView) views[11], (NestedScrollView) views[0],
                (TextView) views[2], (TextView) views[3], (TextView) views[5], (TextView) views[6], (TextView) views[10],
                (TextView) views[12], (TextView) views[13], (MaterialButton) views[16], (TextView) views[14],
                (TextView) views[17], (View) views[15], (View) views[18]);
        // The scroll root and the content layout were found by their binding tags during mapping,
        // and those tags are cleared once they have been read.
        this.scrollView.setTag(null);
        this.contentLayout.setTag(null);
        // Makes this binding the overlay's container, so the overlay's rebinds are run through
        // this binding.
        setContainedBinding(this.loadingOverlay);
        // Stores the binding on the root view under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 so that the first pass fills in every view.
        invalidateAll();
    }

    /**
     * The setters follow one pattern: store the value, then set one bit. Bits from several calls
     * accumulate until the next executeBindings, which then handles them all in a single pass.
     */
    public void setActive(Boolean active) {
        this.active = active;
        markDirty(0x2L);
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
        markDirty(0x4L);
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        markDirty(0x8L);
    }

    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        markDirty(0x10L);
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
        markDirty(0x20L);
    }

    /** The order's price, shown in secondText. */
    public void setPrice(Double price) {
        this.primaryValue = price;
        markDirty(0x40L);
    }

    /** The M Cash balance, shown in thirdText. */
    @Override
    public void setScale(Double value) {
        this.secondaryValue = value;
        markDirty(0x80L);
    }

    /** Whether the payment methods are offered: their title and list show while true. */
    @Override
    public void setFavorite(Boolean value) {
        this.favorite = value;
        markDirty(0x100L);
    }

    /**
     * This setter and the others down to setBalanceSelected set bit 0x80. In executeBindings, that
     * bit only reformats thirdText from secondaryValue.
     */
    @Override
    public void setShowFooterItems(Boolean value) {
        this.showFooterItems = value;
        markDirty(0x80L);
    }

    @Override
    public void setShowItems(Boolean value) {
        this.showItems = value;
        markDirty(0x80L);
    }

    @Override
    public void setConfirmEnabled(Boolean value) {
        this.isConfirmEnabled = value;
        markDirty(0x80L);
    }

    @Override
    public void setShowTickets(Boolean value) {
        this.showTickets = value;
        markDirty(0x80L);
    }

    @Override
    public void setIsLoading(Boolean value) {
        this.isLoading = value;
        markDirty(0x80L);
    }

    @Override
    public void setBalanceSelected(Boolean value) {
        this.isBalanceSelected = value;
        markDirty(0x80L);
    }

    /**
     * The OR happens under the same lock that executeBindings uses to read and clear the flags, so
     * a bit cannot be lost between that read and the clear. requestRebind is called outside the
     * lock.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than ORed, because bit 0x1 on its own already means
            // every view.
            this.dirtyFlags = 0x1L;
        }
        // The nested overlay is invalidated as well, so its own views are also refreshed fully.
        this.loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // If this binding's own flags are set, the answer is yes. Otherwise the overlay's
            // pending state decides.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.loadingOverlay.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: nothing is observed here, so values change only through
        // the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear in one locked step; bits set after this point wait for the next
            // pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is a full rebind: every view below is refreshed.
        boolean all = (flags & 0x1L) != 0L;
        if (all || (flags & 0x2L) != 0L) {
            // safeUnbox turns null into false, so an unset active leaves the button disabled.
            this.actionButton.setEnabled(ViewDataBinding.safeUnbox(this.active));
        }
        if (all || (flags & 0x4L) != 0L) {
            this.firstView.setSelected(ViewDataBinding.safeUnbox(this.checked));
        }
        if (all || (flags & 0x8L) != 0L) {
            // A null enabled hides the saved-card list (GONE), and true shows it.
            this.thirdList.setVisibility(ViewDataBinding.safeUnbox(this.enabled) ? View.VISIBLE : View.GONE);
        }
        if (all || (flags & 0x10L) != 0L) {
            this.secondList.setVisibility(ViewDataBinding.safeUnbox(this.expanded) ? View.VISIBLE : View.GONE);
        }
        if (all || (flags & 0x20L) != 0L) {
            this.loadingOverlay.getRoot().setVisibility(ViewDataBinding.safeUnbox(this.visible) ? View.VISIBLE : View.GONE);
        }
        if (all || (flags & 0x40L) != 0L) {
            Double price = this.primaryValue;
            // Uses a grouped, two-decimal format in the default locale. For example, 1234.5 gives
            // "1,234.50" under an English locale. A null price clears the text.
            TextViewBindingAdapter.setText(this.secondText, price == null ? null : String.format(Locale.getDefault(), "%,.2f", price));
        }
        if (all || (flags & 0x80L) != 0L) {
            Double cash = this.secondaryValue;
            TextViewBindingAdapter.setText(this.thirdText, cash == null ? null : String.format(Locale.getDefault(), "%,.2f", cash));
        }
        // Until the payment options say otherwise (favorite still null) the methods stay shown.
        if ((all || (flags & 0x100L) != 0L) && this.favorite != null) {
            // The title and the method list share one visibility. For example, false hides both
            // with GONE.
            int shown = ViewDataBinding.safeUnbox(this.favorite) ? View.VISIBLE : View.GONE;
            this.fourthText.setVisibility(shown);
            this.firstList.setVisibility(shown);
        }
        // Runs the overlay's own pending bindings in the same pass, after this binding's views.
        ViewDataBinding.executeBindingsOn(this.loadingOverlay);
    }
}
