/*
 * Binds the waiting-payment screen. A SeatMoved item model supplies two numbers that are formatted
 * into titleText, an isExpanded flag shows or hides the loading overlay include, and the container
 * gets inset padding. setCountdown() stores the model, sets bit 0x4 and requests a rebind.
 * executeBindings() snapshots and clears the bits and updates only the views whose mask matches,
 * with bit 0x8 from invalidateAll() in every mask.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.dalnovex.majorcineplex.R;

import adapters.BindingAdapters;
import app.watchlist.event.SeatMoved;
import app.common2.ViewAnimator;

public final class WaitingPaymentBinding extends ItemHeaderBinding3 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;


    static {
        // Has 19 slots: layout positions 0..2 plus the id-only views at 3..18.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(
                0,
                new String[]{"loading_overlay"},
                new int[]{2},
                new int[]{R.layout.loading_overlay});
        // Lists views that have an id but no binding expression. mapBindings stores them at the
        // given slots so the base class can receive them.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivBack, 3);
        VIEW_IDS.put(R.id.tvTitle, 4);
        VIEW_IDS.put(R.id.scContent, 5);
        VIEW_IDS.put(R.id.clContent, 6);
        VIEW_IDS.put(R.id.content, 7);
        VIEW_IDS.put(R.id.tv, 8);
        VIEW_IDS.put(R.id.pbWaitingPayment, 9);
        VIEW_IDS.put(R.id.tvWaitingPayment, 10);
        VIEW_IDS.put(R.id.vDivider, 11);
        VIEW_IDS.put(R.id.lvIconRow, 12);
        VIEW_IDS.put(R.id.ivMajor1, 13);
        VIEW_IDS.put(R.id.ivArrow1, 14);
        VIEW_IDS.put(R.id.ivTrueMoney, 15);
        VIEW_IDS.put(R.id.ivArrow2, 16);
        VIEW_IDS.put(R.id.ivMajor2, 17);
        VIEW_IDS.put(R.id.tvCompletePayment, 18);
    }

    /**
     * This constructor does not call invalidateAll(), so the flags stay 0 and nothing is pending until invalidateAll() or
     * an include change sets them.
     */
    public long mDirtyFlags;

    public WaitingPaymentBinding(@Nullable final Object bindingComponent, @NonNull final View _root,
                                 final ConstraintLayout container, final ImageView imageView,
                                 final LoadingOverlayBinding overlayInclude,
                                 final TextView titleText, final View dividerView) {
        super(bindingComponent, _root, container, imageView, overlayInclude, titleText, dividerView);
    }
    public WaitingPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout once, then hands the slot array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }

    private WaitingPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes titleText, and slot 11, an id-only view, becomes dividerView.
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (LoadingOverlayBinding) bindings[2],
                (TextView) bindings[1],
                (View) bindings[11]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Makes the overlay a child binding, so its rebind requests go through this binding.
        setContainedBinding((ViewDataBinding) bindings[2]);
        setRootTag(root);
        // Queues the first full pass, so a binding built from a root view starts out filled.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the overlay also counts as pending for this binding.
        return overlayInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit here, and every mask tested in executeBindings() includes it.
            this.mDirtyFlags = 0x8L;
        }
        overlayInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field0, Object field1, int field2) {
        // Field 0, the overlay include, is the only observed field.
        if (field0 == 0)
            return onChangeHeaderLayout((LoadingOverlayBinding) field1, field2);
        return false;
    }

    @Override
    public final void executeBindings() {
        long field;
        synchronized (this) {
            field = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass uses one consistent set of values.
        Boolean expandHeader = this.isExpanded;
        SeatMoved viewModel = this.itemModel;
        int seatRow = 0;
        int seatColumn = 0;
        String remainingTime = null;
        // Mask 0xc means bit 0x4 from setCountdown() or the full pass. A null model formats 0 and
        // 0; row 3 and column 12 pass 3 and 12 as the two format arguments, in that order.
        if ((field & 0xcL) != 0L) {
            if (viewModel != null) {
                seatRow = viewModel.row;
                seatColumn = viewModel.column;
            }
            Resources resources = titleText.getResources();
            // The format string is read from resources on each pass and formatted with the default
            // locale.
            remainingTime = String.format(resources.getString(R.string.true_money_wallet_waiting_payment_timer), seatRow, seatColumn);
        }

        if ((field & 0x8L) != 0) {
            ViewAnimator.applyInsetsPadding(container, true, true);
        }
        // Mask 0xa means bit 0x2 or the full pass; isExpanded drives the overlay root's
        // visibility.
        if ((field & 0xaL) != 0) {
            BindingAdapters.setVisible(overlayInclude.getRoot(), expandHeader);
        }
        if ((field & 0xcL) != 0) {
            TextViewBindingAdapter.setText(titleText, remainingTime);
        }
        executeBindingsOn(overlayInclude);
    }

    // Field id 0 means that every property of the include changed.
    private boolean onChangeHeaderLayout(final LoadingOverlayBinding overlayInclude,
                                         final int field) {
        if (field == 0) {
            synchronized (this) {
                // Bit 0x1 is in no mask in executeBindings(). It only marks the binding pending,
                // and the overlay is rebound through executeBindingsOn().
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay observes under the same lifecycle owner as this binding.
        overlayInclude.setLifecycleOwner(lifecycleOwner);
    }

    /** Stores the time left in itemModel under bit 0x4, which rewrites titleText on the next pass. */
    @Override
    public final void setCountdown(SeatMoved countdown) {
        this.itemModel = countdown;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 0 is BR._all: the binding names no property id of its own for the countdown.
        notifyPropertyChanged(0);
        requestRebind();
    }

    /** Public here, so the wallet payment screen can ask for a rebind after it set a value field directly. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
