/*
 * Binds one seat's ticket row. The row name goes to the title and the seat name to the value text.
 * The price is formatted with the ticket_price string resource, prefixed with a minus sign and
 * shown in the subtitle. setSeatInfo stores the seat and sets bit 0x1, invalidateAll() sets 0x2,
 * and executeBindings() refreshes all three texts when either bit is set. The flags are read and
 * cleared under the binding's monitor, and the bindings then work from a snapshot of itemState.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.dalnovex.majorcineplex.R;

import app.model3.SeatInfo;
import app.binding.adapter.TextBindingAdapters;

public final class TicketPriceBinding2 extends CardInfoBinding {

  public static final SparseIntArray idToViewIndex;

  static {
    idToViewIndex = new SparseIntArray();
    // ivClear lands at slot 4 and is passed on as the icon; it is found by id, so its tag is not
    // cleared.
    idToViewIndex.put(R.id.ivClear, 4);
  }

  /**
   * Starts at 0, and the constructor does not call invalidateAll(), so nothing is pending until invalidateAll() runs.
   */
  public long mDirtyFlags;

  public TicketPriceBinding2(View root, ImageView icon, TextView titleText, TextView subtitleText,
      TextView valueText, ConstraintLayout container, Object bindingComponent) {
      super(root, icon, titleText, subtitleText, valueText, container, bindingComponent);
  }
    public TicketPriceBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idToViewIndex));
    }

    private TicketPriceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, 1 the value text, 2 the title and 3 the subtitle.
        this(root, (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (ConstraintLayout) bindings[0],
                null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit and passes the 0x3 test in executeBindings().
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  /** Binds the row's seat: bit 1 refreshes its three texts. */
  public final void setSeatInfo(SeatInfo seatInfo) {
    this.itemState = seatInfo;
    synchronized(this) {
        // The OR keeps a pending 0x2 from invalidateAll(), so setting a seat never drops a full
        // refresh.
        mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SeatInfo itemState = this.itemState;
    // This stays 0.0 when itemState is null, so a null seat still shows a formatted zero price.
    double androidxDatabindingViewDataBindingSafeUnboxItemStatePrice = 0.0;
    String itemStateSeatName = null;
    String stringFormatSubtitleTextGetResourcesGetStringRTicketPrice = null;
    String itemStateName = null;
    String stringValueOfItemStatePrice = null;

    if ((dirtyFlags & 0x3L) != 0) {
                    if (itemState != null) {
                        // read itemState.seatName
                        itemStateSeatName = itemState.seatName;
                        // read itemState.price
                        androidxDatabindingViewDataBindingSafeUnboxItemStatePrice = itemState.price;
                        // read itemState.name
                        itemStateName = itemState.name;
                    }

                // String.format uses the default locale, so the decimal separator follows the
                // device settings.
                stringFormatSubtitleTextGetResourcesGetStringRTicketPrice = String.format(
                    this.subtitleText.getResources().getString(R.string.ticket_price),
                    Double.valueOf(androidxDatabindingViewDataBindingSafeUnboxItemStatePrice));
                // For example, a price of 150.0 gives "-" followed by the ticket_price text
                // formatted with 150.0.
                stringValueOfItemStatePrice = "-" + stringFormatSubtitleTextGetResourcesGetStringRTicketPrice;
    }
    if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapters.setText(this.titleText, itemStateName);
            TextBindingAdapters.setText(this.subtitleText, stringValueOfItemStatePrice);
            // The seat name goes through the library's TextViewBindingAdapter, while the other two
            // texts use the app's TextBindingAdapters.
            TextViewBindingAdapter.setText(this.valueText, itemStateSeatName);
    }
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
