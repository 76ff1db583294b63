/*
 * Binds one seat type row from a TicketTypeModel: an icon tinted with the model's colour, a
 * divider whose selection and background depend on discount eligibility, a formatted price, and
 * the seat name. Construction maps seven slots from the layout, clears their tags and calls
 * invalidateAll(). invalidateAll() sets bit 2, and executeBindings() then rewrites every view
 * whenever bit 1 or 2 is pending. onFieldChange() ignores all changes, so a rebind comes only from
 * invalidateAll().
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.TicketTypeModel;

import adapters.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding for a seat type item, bound to a {@link TicketTypeModel}.
 */
public final class SeatTypeBinding2 extends TicketTypeItemBinding {

  /**
   * Slot 6 is the seat information layout, which is mapped but not kept in a field.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.clSeatInformation, 6);
  }

  /**
   * Starts at 0, so nothing is pending until invalidateAll() sets the rebind-all bit 2.
   */
  public long pendingFlags;

  /**
   * Forwards the views straight to the parent; this overload neither clears tags nor invalidates.
   */
  public SeatTypeBinding2(final Object bindingComponent, final View root,
      final ConstraintLayout contentLayout, final ImageView ticketIcon,
      final View dividerView, final TextView titleText,
      final TextView priceText, final TextView quantityText) {
    super(bindingComponent, root, contentLayout, ticketIcon, dividerView, titleText,
        priceText, quantityText);
  }
    public SeatTypeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    /**
     * Slots 0 to 5 are the views tagged by the layout, and their tags are cleared once they are
     * captured.
     */
    private SeatTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (View) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // setRootTag() precedes invalidateAll(), so the binding is attached to its root before the
        // first rebind is queued.
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.pendingFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.pendingFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    final long flags;
    // Reading and clearing under one lock keeps a bit set meanwhile by invalidateAll() for the next pass.
    synchronized (this) {
      flags = this.pendingFlags;
      this.pendingFlags = 0L;
    }
    final TicketTypeModel ticketType = this.ticketType;
    // flag mapping
    // 0x1 : ticketType
    // 0x2 : rebind all
    final long bindFlags = flags & 0x3L;
    int iconResource = 0;
    Drawable wrapped = null;
    String name;
    boolean isEligibleForDiscount;
    String priceLabel;
    int parsedColor;
    if (bindFlags != 0) {
      String color;
      double price;
      // With a null model the price falls back to 0.0, the icon to 0, eligibility to false, and
      // the name and colour to null.
      if (ticketType != null) {
        color = ticketType.getColor();
        price = ticketType.getPrice();
        iconResource = ticketType.getImage();
        name = ticketType.getSeatName();
        isEligibleForDiscount = ticketType.isEligibleForDiscount();
      } else {
        price = 0.0d;
        iconResource = 0;
        isEligibleForDiscount = false;
        color = null;
        name = null;
      }
      // The colour string must be one that Color.parseColor() accepts, such as "#RRGGBB".
      parsedColor = Color.parseColor(color);
      // Example: a price of 150.0 is boxed as a Double and formatted into the seat_price string.
      priceLabel = String.format(priceText.getResources()
          .getString(R.string.seat_price), Double.valueOf(price));
    } else {
      parsedColor = 0;
      isEligibleForDiscount = false;
      priceLabel = null;
      name = null;
    }

    if (bindFlags != 0) {
      final ImageView icon = this.ticketIcon;
      final Number tint = parsedColor;
      Intrinsics.checkNotNullParameter(icon, "<this>");
      // The icon resource is set before tinting, and the MULTIPLY filter blends the seat colour
      // over it.
      icon.setImageResource(iconResource);
      Unit tinted;
      if (tint != null) {
        icon.setColorFilter(tint.intValue(), PorterDuff.Mode.MULTIPLY);
        tinted = Unit.INSTANCE;
      } else {
        tinted = null;
      }
      if (tinted == null) {
        icon.clearColorFilter();
      }
      // The divider's selected state mirrors discount eligibility, the same flag that is applied
      // to the title below.
      this.divider.setSelected(isEligibleForDiscount);
      final View divider = this.divider;
      Intrinsics.checkNotNullParameter(divider, "<this>");
      Intrinsics.checkNotNullParameter(ticketType, "model");
      if (ticketType.isEligibleForDiscount()) {
        divider.setBackground(ContextCompat.getDrawable(divider.getContext(), R.drawable.bg_seat_type));
      } else {
        // tint a private copy of the background with the seat type color
        final Drawable background = ContextCompat.getDrawable(divider.getContext(), R.drawable.bg_seat_type);
        if (background != null) {
          // mutate() gives this view its own drawable state, so tinting it does not recolour other
          // views that use bg_seat_type.
          wrapped = background.mutate();
        }
        final int seatColor = Color.parseColor(ticketType.getColor());
        if (wrapped != null) {
          ColorFilter filter;
          // BlendModeColorFilter exists only from API 29; older devices use the equivalent
          // PorterDuff MULTIPLY filter.
          if (Build.VERSION.SDK_INT >= 29) {
            filter = new BlendModeColorFilter(seatColor, BlendMode.MULTIPLY);
          } else {
            filter = new PorterDuffColorFilter(seatColor, PorterDuff.Mode.MULTIPLY);
          }
          wrapped.setColorFilter(filter);
        }
        // If the drawable could not be loaded, wrapped is still null and the divider's background
        // is cleared.
        divider.setBackground(wrapped);
      }
      // Eligible seats get a selected title.
      BindingAdapters.setSelectedIf(titleText, isEligibleForDiscount);
      TextViewBindingAdapter.setText(priceText, priceLabel);
      // quantityText receives the seat name, not a count.
      TextViewBindingAdapter.setText(quantityText, name);
    }
  }
}
