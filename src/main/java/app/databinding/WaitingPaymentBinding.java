package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;

import adapters.BindingAdapters;
import app.watchlist.event.SeatMoved;
import app.common2.ViewAnimator;

public final class WaitingPaymentBinding extends ItemHeaderBinding3 {

    public static final fh.j0_2 INCLUDES;
    public static final SparseIntArray VIEW_IDS;


    static {
        INCLUDES = new fh.j0_2(19);
        INCLUDES.N(
                0,
                new String[]{"loading_overlay"},
                new int[]{2},
                new int[]{R.layout.loading_overlay});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.ivBack, 3);
        VIEW_IDS.put(R.ViewIds.tvTitle, 4);
        VIEW_IDS.put(R.ViewIds.scContent, 5);
        VIEW_IDS.put(R.ViewIds.clContent, 6);
        VIEW_IDS.put(R.ViewIds.content, 7);
        VIEW_IDS.put(R.ViewIds.tv, 8);
        VIEW_IDS.put(R.ViewIds.pbWaitingPayment, 9);
        VIEW_IDS.put(R.ViewIds.tvWaitingPayment, 10);
        VIEW_IDS.put(R.ViewIds.vDivider, 11);
        VIEW_IDS.put(R.ViewIds.lvIconRow, 12);
        VIEW_IDS.put(R.ViewIds.ivMajor1, 13);
        VIEW_IDS.put(R.ViewIds.ivArrow1, 14);
        VIEW_IDS.put(R.ViewIds.ivTrueMoney, 15);
        VIEW_IDS.put(R.ViewIds.ivArrow2, 16);
        VIEW_IDS.put(R.ViewIds.ivMajor2, 17);
        VIEW_IDS.put(R.ViewIds.tvCompletePayment, 18);
    }

    /**
     * This constructor does not call g(), so the flags stay 0 and nothing is pending until g() or
     * an include change sets them.
     */
    public long mDirtyFlags;

    public WaitingPaymentBinding(@Nullable final Object bindingComponent, @NonNull final View _root,
                                 final ConstraintLayout clContent, final ImageView imageView,
                                 final LoadingOverlayBinding overlayInclude,
                                 final TextView tvHeader, final View vDivider) {
        super(bindingComponent, _root, clContent, imageView, overlayInclude, tvHeader, vDivider);
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return overlayInclude.f();
    }

    @Override
    public final void g() {
        synchronized (this) {
            // 0x8 is the full-rebind bit here, and every mask tested in b() includes it.
            this.mDirtyFlags = 0x8L;
        }
        overlayInclude.g();
        l();
    }

    @Override
    public final boolean j(int field0, int field2, Object field1) {
        if (field0 == 0)
            return onChangeHeaderLayout((LoadingOverlayBinding) field1, field2);
        return false;
    }

    @Override
    public final void b() {
        long field;
        synchronized (this) {
            field = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean expandHeader = this.isExpanded;
        SeatMoved viewModel = this.itemModel;
        int seatRow = 0;
        int seatColumn = 0;
        String remainingTime = null;
        // 0xc means bit 0x4 or a full rebind. A null item model formats as row 0 and column 0.
        if ((field & 0xcL) != 0L) {
            if (viewModel != null) {
                seatRow = viewModel.row;
                seatColumn = viewModel.column;
            }
            Resources resources = titleText.getResources();
            // The format string takes row first and column second, so row 3 and column 7 are
            // placed into it in that order.
            remainingTime = String.format(resources.getString(R.string.true_money_wallet_waiting_payment_timer), seatRow, seatColumn);
        }

        if ((field & 0x8L) != 0) {
            // Insets are applied only on a full rebind.
            ViewAnimator.applyInsetsPadding(container, true, true);
        }
        // 0xa means bit 0x2 or a full rebind; the overlay's root view follows isExpanded.
        if ((field & 0xaL) != 0) {
            BindingAdapters.setVisible(overlayInclude.d, expandHeader);
        }
        if ((field & 0xcL) != 0) {
            fp.u_2.w(titleText, remainingTime);
        }
        overlayInclude.c();
    }

    // Field id 0 means that every property of the include changed.
    private boolean onChangeHeaderLayout(final LoadingOverlayBinding overlayInclude,
                                         final int field) {
        // Other field ids return false and leave the flags unchanged.
        if (field == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void o(@Nullable androidx.lifecycle.x_2 lifecycleOwner) {
        super.o(lifecycleOwner);
        overlayInclude.o(lifecycleOwner);
    }
}
