/*
 * Binds a ticket price row to a SeatInfo, showing the row's name, a formatted price and the seat
 * name. setSeatInfo() sets bit 1 and invalidateAll() sets bit 2. executeBindings() takes and
 * clears both under the lock, and on either bit it formats the price from a string resource and
 * sets all three texts.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

import app.model3.SeatInfo;
import app.binding.adapter.TextBindingAdapters;

public final class TicketPriceBinding extends InfoRowBinding {
    /**
     * Only the clear icon, in slot 4, is found by id without an expression.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 2 is set by invalidateAll(). Any bit inside mask 3 refreshes all three texts together.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.ivClear, 4);
    }

    public TicketPriceBinding(View view) {
        // 5 slots: 0 is the root, 1 to 3 are texts and 4 is the clear icon.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    private TicketPriceBinding(View view, Object[] objArr) {
        super(null, view, (ImageView) objArr[4], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String priceText;
        String name;
        String seatName;
        double price;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SeatInfo seatInfo = this.footerModel;
        if ((flags & 3) != 0) {
            // A null SeatInfo gives price 0.0 and null texts, so the price is still formatted from
            // 0.0.
            if (seatInfo != null) {
                seatName = seatInfo.seatName;
                price = seatInfo.price;
                name = seatInfo.name;
            } else {
                seatName = null;
                price = 0.0d;
                name = null;
            }
            // The price is shown with a leading minus sign.
            priceText = "-" + String.format(this.subtitleView.getResources().getString(R.string.ticket_price), Double.valueOf(price));
        } else {
            name = null;
            seatName = null;
            priceText = null;
        }
        // This uses the same mask as the computation above, so the three values are always freshly
        // computed when they are set.
        if ((flags & 3) != 0) {
            TextBindingAdapters.setText(this.titleView, name);
            TextBindingAdapters.setText(this.subtitleView, priceText);
            TextBindingAdapters.setText(this.valueView, seatName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /** Binds the row's seat: bit 1 refreshes its three texts. */
    public void setSeatInfo(SeatInfo seatInfo) {
        this.footerModel = seatInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Unlike the other setters here, it makes no notifyPropertyChanged call; it only sets the
        // dirty bit and requests a rebind.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observed, final int fieldId) {
        // Nothing is observed, so every change is reported as not handled.
        return false;
    }
}
