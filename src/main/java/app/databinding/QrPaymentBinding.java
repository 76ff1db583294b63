/*
 * Binds the QR payment screen: a header, a price line, a payment-deadline line, a waiting-timer
 * line, and an included loading overlay whose visibility follows isChecked. executeBindings()
 * reads value fields inherited from the parent binding and uses a pendingFlags bit set, where each
 * input owns one bit and 0x20 means rebind everything. invalidateAll() and setLifecycleOwner() are
 * forwarded to the overlay, and hasPendingBindings() consults it too, so the overlay stays in step
 * with this binding.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import adapters.BindingAdapters;
import app.common2.ViewAnimator;
import app.watchlist.event.SeatMoved;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding for the QR payment screen, including the loading overlay layout.
 */
public final class QrPaymentBinding extends ActionPanelBinding {

  /**
   * Sized for the 21 slots that mapBindings() fills. setIncludes() below declares that root slot 0
   * contains the loading_overlay include, whose binding goes into slot 4.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(21);
  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts.setIncludes(0, new String[] {"loading_overlay"}, new int[] {4},
        new int[] {R.layout.loading_overlay});
    // Maps view ids to slots 5 to 20. Slots 1 to 3 are views tagged by the layout itself, and
    // their tags are cleared in the constructor.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivBack, 5);
    viewIdMap.put(R.id.tvTitle, 6);
    viewIdMap.put(R.id.scContent, 7);
    viewIdMap.put(R.id.clContent, 8);
    viewIdMap.put(R.id.content, 9);
    viewIdMap.put(R.id.tv, 10);
    viewIdMap.put(R.id.pbWaitingPayment, 11);
    viewIdMap.put(R.id.tvWaitingPayment, 12);
    viewIdMap.put(R.id.clQrPayment, 13);
    viewIdMap.put(R.id.qrPaymentLogo, 14);
    viewIdMap.put(R.id.promptPayText, 15);
    viewIdMap.put(R.id.qrCode, 16);
    viewIdMap.put(R.id.totalAmount, 17);
    viewIdMap.put(R.id.vDivider, 18);
    viewIdMap.put(R.id.generatedBy, 19);
    viewIdMap.put(R.id.btnSaveQrCode, 20);
  }

  /**
   * -1 marks every bit pending until the constructor's invalidateAll() narrows it to 0x20.
   */
  public long pendingFlags = -1L;
  /**
   * Declared in this class rather than the parent, so it is assigned after super() returns, from
   * slot 3.
   */
  public final TextView priceText;

  public QrPaymentBinding(final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 21, includedLayouts, viewIdMap));
  }

  private QrPaymentBinding(final View root, final Object[] bindings) {
    super(null, root,
        (MaterialButton) bindings[20],
        (ConstraintLayout) bindings[0],
        (ConstraintLayout) bindings[13],
        (ImageView) bindings[5],
        (LoadingOverlayBinding) bindings[4],
        (TextView) bindings[2],
        (ImageView) bindings[16],
        (TextView) bindings[1],
        (View) bindings[18]);
    this.headerLayout.setTag(null);
    // setContainedBinding() runs only when slot 4 actually held an overlay binding.
    final ViewDataBinding overlay = this.loadingOverlay;
    if (overlay != null) {
      // register this binding as the containing binding of the included layout
      setContainedBinding(overlay);
    }
    this.priceText = (TextView) bindings[3];
    this.priceText.setTag(null);
    this.statusText.setTag(null);
    this.dateText.setTag(null);
    // Tagging the root with this binding lets the binding be found again from its view.
    root.setTag(R.id.dataBinding, this);
    // invalidateAll() queues a full first bind here and in the included overlay.
    this.invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.pendingFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included overlay also counts, so a change there alone still makes hasPendingBindings()
    // return true.
    if (this.loadingOverlay.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean changed = false;
    // Only local field 0, the overlay in the flag map, is handled; any other id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    // A fieldId of 0 means the whole observed object changed; other property ids are ignored.
    if (fieldId == 0) {
      synchronized (this) {
        this.pendingFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included overlay is given the same lifecycle owner as this binding.
    this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Every mask in executeBindings() includes 0x20, so this one bit makes the next pass rewrite all views.
      this.pendingFlags = 0x20L;
    }
    // The overlay is invalidated before this binding requests its own rebind; executeBindings()
    // then drives the overlay through executeBindingsOn().
    loadingOverlay.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    final long flags;
    synchronized (this) {
      flags = this.pendingFlags;
      this.pendingFlags = 0L;
    }
    final Date showDate = this.showDate;
    final Double rating = this.rating;
    final Boolean isChecked = this.isChecked;
    final SeatMoved priceModel = this.priceModel;
    // flag mapping
    // 0x1 : loadingOverlay
    // 0x2 : showDate
    // 0x4 : rating
    // 0x8 : isChecked
    // 0x10 : priceModel
    // 0x20 : rebind all
    final long dateFlags = 0x22L & flags;
    // Example: flags 0x4 (only rating changed) gives priceFlags 0x4 and leaves dateFlags,
    // overlayFlags and timerFlags at 0, so only priceText is rewritten, with rating formatted into
    // ticket_price.
    final long priceFlags = 0x24L & flags;
    String timer = null;
    final String price = priceFlags != 0
        ? String.format(priceText.getResources().getString(R.string.ticket_price), rating)
        : null;
    final long overlayFlags = 0x28L & flags;
    final long timerFlags = 0x30L & flags;
    if (timerFlags != 0) {
      int row;
      int column;
      // With a null priceModel, row and column fall back to 0, and the timer text is formatted
      // with 0 and 0.
      if (priceModel != null) {
        row = priceModel.row;
        column = priceModel.column;
      } else {
        row = 0;
        column = 0;
      }
      timer = String.format(dateText.getResources()
              .getString(R.string.true_money_wallet_waiting_payment_timer),
          Integer.valueOf(row), Integer.valueOf(column));
    }

    // The header's visibility animation runs only on a full rebind, not on single-field changes.
    if ((flags & 0x20L) != 0) {
      ViewAnimator.animateVisibility(headerLayout, true, true);
    }
    if (overlayFlags != 0) {
      // The overlay root's visibility is driven by the isChecked value.
      BindingAdapters.setVisible(loadingOverlay.getRoot(), isChecked);
    }
    if (priceFlags != 0) {
      TextViewBindingAdapter.setText(priceText, price);
    }
    if (dateFlags != 0) {
      final TextView text = this.statusText;
      Intrinsics.checkNotNullParameter(text, "<this>");
      // A null showDate leaves statusText with its previous text; it is not cleared.
      if (showDate != null) {
        // A device language of "th" gives a Thai locale and any other language gives English, so
        // month names and the AM/PM marker follow that choice.
        final Locale locale = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "th")
            ? new Locale("th")
            : Locale.ENGLISH;
        final Object[] args = new Object[1];
        // "hh" with "a" gives a 12-hour clock with an AM/PM marker.
        final DateFormat dateFormat = new SimpleDateFormat("hh:mm a, MMM dd, yyyy", locale);
        final Context context = text.getContext();
        args[0] = dateFormat.format(showDate);
        text.setText(context.getString(R.string.qr_payment_complete_payment_before, args));
      }
    }
    if (timerFlags != 0) {
      TextViewBindingAdapter.setText(dateText, timer);
    }
    // executeBindingsOn(loadingOverlay) runs on every pass, whatever flags were set.
    executeBindingsOn(this.loadingOverlay);
  }

  /** Public here, so the QR screen can ask for a rebind after it set a value field directly. */
  @Override
  public void requestRebind() {
    super.requestRebind();
  }
}
