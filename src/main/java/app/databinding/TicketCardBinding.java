/*
 * Binds the next-ticket model into a ticket card. setDetailModel stores the model, sets bit 1 and
 * requests a rebind; invalidateAll sets bit 2. On either bit, executeBindings reads the model's
 * texts and its TicketsCounts. From the counts it derives four visibility values and two plural
 * count strings. It pushes these, with the texts, poster URL and seat list, to the views in one
 * block. No field is observed, so onFieldChange always returns false.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.list.NextTicketListModel;
import app.list.TicketsCounts;
import app.ui.text.ViewExtensionsKt;
import com.dalnovex.majorcineplex.R;

import java.util.List;

/**
 * Bit 1 is a new detail model and bit 2 a full rebind. Bits from 4 up record branch choices made
 * inside executeBindings(), on a local copy only.
 */
public final class TicketCardBinding extends CinemaDetailBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final TextView mboundView13;
    public final ConstraintLayout mboundView5;

    static {
        // Slots 15 to 31 are found by id; slots 0 to 14 are bound views, and 13 and 5 are kept in
        // this class as mboundView13 and mboundView5. Slot 29, the expandQrCode frame, is passed
        // to the base but not bound.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.upcomingTicketsWarningIv, 16);
        sViewsWithIds.put(R.id.failedTicketsWarningIv, 17);
        sViewsWithIds.put(R.id.stackThreeLeftIv, 18);
        sViewsWithIds.put(R.id.stackTwoLeftIv, 19);
        sViewsWithIds.put(R.id.stackOneLeftIv, 20);
        sViewsWithIds.put(R.id.stackZeroLeftIv, 21);
        sViewsWithIds.put(R.id.stackSliceDotsIv, 22);
        sViewsWithIds.put(R.id.stackThreeRightIv, 23);
        sViewsWithIds.put(R.id.stackTwoRightIv, 24);
        sViewsWithIds.put(R.id.stackOneRightIv, 25);
        sViewsWithIds.put(R.id.stackZeroRightIv, 26);
        sViewsWithIds.put(R.id.singleTicketBgIv, 27);
        sViewsWithIds.put(R.id.dashContainer, 28);
        sViewsWithIds.put(R.id.expandQrCode, 29);
        sViewsWithIds.put(R.id.seatNoTitleTextView, 30);
        sViewsWithIds.put(R.id.containerImageView, 31);
    }

    public TicketCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 32, null, sViewsWithIds));
    }

    private TicketCardBinding(View view, Object[] objArr) {
        // The argument order maps slots to base fields; the setTag calls below clear the binding
        // tag on each bound view.
        super(null, view, (TextView) objArr[8], (TextView) objArr[11], (FrameLayout) objArr[29], (TextView) objArr[4], (ConstraintLayout) objArr[3], (ConstraintLayout) objArr[1], (ImageView) objArr[14], (ConstraintLayout) objArr[0], (TextView) objArr[2], (Group) objArr[7], (Group) objArr[6], (TextView) objArr[10], (TextView) objArr[12], (TextView) objArr[9]);
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.infoLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.posterView.setTag(null);
        this.bannerLayout.setTag(null);
        this.mboundView13 = (TextView) objArr[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (ConstraintLayout) objArr[5];
        this.mboundView5.setTag(null);
        this.badgeView.setTag(null);
        this.primaryGroup.setTag(null);
        this.secondaryGroup.setTag(null);
        this.captionView.setTag(null);
        this.footerView.setTag(null);
        this.hintView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NextTicketListModel nextTicketListModel = this.detailModel;
        long j6 = j & 3;
        String str;
        int i;
        int i1;
        int i2;
        int i3;
        int i4;
        String cinema;
        String str5;
        String movieTitle;
        String date;
        String str17;
        String str16;
        String time;
        List seats;
        if (j6 != 0) {
            TicketsCounts ticketsCounts;
            // A null model leaves every text and the seat list null, and the counts object null
            // too, so all counts fall to zero below.
            if (nextTicketListModel != null) {
                str17 = nextTicketListModel.status;
                date = nextTicketListModel.date;
                movieTitle = nextTicketListModel.movieTitle;
                time = nextTicketListModel.time;
                seats = nextTicketListModel.seats;
                ticketsCounts = nextTicketListModel.ticketsCounts;
                cinema = nextTicketListModel.cinema;
                str16 = nextTicketListModel.moviePoster;
            } else {
                str16 = null;
                ticketsCounts = null;
                cinema = null;
                str17 = null;
                date = null;
                movieTitle = null;
                time = null;
                seats = null;
            }
            int failedTicketsCount;
            int paidTicketsCount;
            int pendingTicketsCount;
            int quantity;
            if (ticketsCounts != null) {
                failedTicketsCount = ticketsCounts.failedTicketsCount;
                paidTicketsCount = ticketsCounts.paidTicketsCount;
                pendingTicketsCount = ticketsCounts.pendingTicketsCount;
                // Quantity includes cancelled tickets, while only failed, paid and pending counts
                // get their own visibility checks.
                quantity = paidTicketsCount + pendingTicketsCount + failedTicketsCount + ticketsCounts.cancelledTicketsCount;
            } else {
                failedTicketsCount = 0;
                paidTicketsCount = 0;
                pendingTicketsCount = 0;
                quantity = 0;
            }
            // Example: paid 2, pending 1, failed 0, cancelled 0 gives quantity 3, so z3 and z5 are
            // true and z4, z6 and z7 are false.
            boolean z3 = failedTicketsCount == 0;
            this.priceView.getResources().getQuantityString(R.plurals.failed_tickets_count, failedTicketsCount, Integer.valueOf(failedTicketsCount));
            String quantityString = this.priceView.getResources().getQuantityString(R.plurals.failed_tickets_count, failedTicketsCount, Integer.valueOf(failedTicketsCount));
            boolean z4 = quantity == 1;
            boolean z5 = quantity > 1;
            boolean z6 = paidTicketsCount == 0;
            this.badgeView.getResources().getQuantityString(R.plurals.pending_tickets_count, pendingTicketsCount, Integer.valueOf(pendingTicketsCount));
            String quantityString2 = this.badgeView.getResources().getQuantityString(R.plurals.pending_tickets_count, pendingTicketsCount, Integer.valueOf(pendingTicketsCount));
            boolean z7 = pendingTicketsCount == 0;
            // Each pair records a branch in the local j only: 16/32 failed, 64/128 single, 256/512
            // many, 1024/2048 paid, 4/8 pending. None of them overlaps mask 3.
            if (j6 != 0) {
                j |= z3 ? 32 : 16;
            }
            if ((j & 3) != 0) {
                j = j | (z4 ? 128 : 64);
            }
            if ((j & 3) != 0) {
                j = j | (z5 ? 512 : 256);
            }
            if ((j & 3) != 0) {
                j |= z6 ? 2048 : 1024;
            }
            if ((j & 3) != 0) {
                j = j | (z7 ? 8 : 4);
            }
            // Visibility values use the View constants 0 visible, 4 invisible and 8 gone. With no
            // failed tickets, infoLayout is gone.
            i3 = z3 ? 8 : 0;
            String.format(quantityString);
            str = String.format(quantityString);
            // A single ticket and a stack of tickets are shown in place of each other
            i = z4 ? 0 : 4;
            // In the example, quantity 3 makes secondaryGroup visible and primaryGroup invisible.
            // Zero tickets leave both groups invisible rather than gone, so they still take up
            // their space.
            i2 = z5 ? 0 : 4;
            // mboundView5 is gone when no ticket is paid; actionLayout below is gone when none is
            // pending.
            i4 = z6 ? 8 : 0;
            String.format(quantityString2);
            // badgeView gets the pending-count plural and priceView the failed-count plural, each
            // run through String.format with no arguments.
            str5 = String.format(quantityString2);
            i1 = z7 ? 8 : 0;
        } else {
            i4 = 0;
            i = 0;
            i2 = 0;
            str = null;
            str16 = null;
            cinema = null;
            str17 = null;
            date = null;
            seats = null;
            time = null;
            movieTitle = null;
            i3 = 0;
            i1 = 0;
            str5 = null;
        }
        // Mask 3 is tested again on j after the branch bits were added. Those bits lie outside it,
        // so this block runs exactly when a model change or a full rebind is pending.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, cinema);
            TextViewBindingAdapter.setText(this.subtitleView, date);
            TextViewBindingAdapter.setText(this.priceView, str);
            this.infoLayout.setVisibility(i3);
            this.actionLayout.setVisibility(i1);
            ImageBindingAdapters.loadImage(this.posterView, str16, null, null);
            // The seat list, which may be null, is joined into mboundView13 by setJoinedList.
            ViewExtensionsKt.setJoinedList(this.mboundView13, seats);
            this.mboundView5.setVisibility(i4);
            TextViewBindingAdapter.setText(this.badgeView, str5);
            this.primaryGroup.setVisibility(i);
            this.secondaryGroup.setVisibility(i2);
            // The raw status string goes to setTicketStatusLabel rather than to setText.
            ViewExtensionsKt.setTicketStatusLabel(this.captionView, str17);
            TextViewBindingAdapter.setText(this.footerView, time);
            TextViewBindingAdapter.setText(this.hintView, movieTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this card's own bits count, since it has no included bindings.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which alone satisfies mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setDetailModel(NextTicketListModel nextTicketListModel) {
        // The model is stored before bit 1 is set under the lock, so any pass that sees the bit
        // reads this model.
        this.detailModel = nextTicketListModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }
}
