package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.R;

/**
 * Binding for the kiosk QR code dialog layout.
 */
public final class FenleBexCodeBinding extends DualButtonBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ivIndicator, 3);
    viewIdMap.put(R.id.tvFenleBexCodeTitle, 4);
    viewIdMap.put(R.id.btnCancel, 5);
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll() then replaces it with 4, the
   * rebind-all bit.
   */
  public long pendingFlags = -1L;

  public FenleBexCodeBinding(final View root) {
    // The array has 6 slots, one past the highest index (5) in viewIdMap.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIdMap));
  }

  private FenleBexCodeBinding(final View root, final Object[] bindings) {
    super(null, root, (MaterialButton) bindings[5], (MaterialButton) bindings[2],
        (TextView) bindings[1]);

    this.secondButton.setTag(null);
    final ConstraintLayout outerLayout = (ConstraintLayout) bindings[0];
    outerLayout.setTag(null);
    this.textView.setTag(null);
    // Storing this binding under R.id.dataBinding lets it be looked up again from its root view.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  /**
   * Reports pending work while any flag bit is still set.
   */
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
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    // Reading and clearing under one lock keeps a bit set meanwhile by invalidateAll() for the next pass.
    synchronized (this) {
      flags = this.pendingFlags;
      this.pendingFlags = 0L;
    }
    final Integer pendingCount = this.pendingCount;
    String resolvedButtonText = null;
    // flag mapping
    // 0x1 : title (pendingCount)
    // 0x2 : button text
    // 0x4 : rebind all
    final String resolvedTitle = (flags & 0x5L) != 0
        ? String.format(textView.getResources()
            .getString(R.string.discount_details_kiosk_dialog_details), pendingCount)
        : null;
    // After invalidateAll(), flags is 4: 4 & 0x6 and 4 & 0x5 are both nonzero, so both texts are written. A
    // flags value of 1 redoes only the title.
    final long buttonFlags = flags & 0x6L;
    if (buttonFlags != 0) {
      final boolean atKiosk = ViewDataBinding.safeUnbox((Boolean) null);
      if (buttonFlags != 0) {
        flags |= atKiosk ? 0x10L : 0x8L;
      }
      resolvedButtonText = secondButton.getResources().getString(atKiosk
          ? R.string.discount_details_use_at_kiosk
          : R.string.discount_details_kiosk_dialog_generate_qr_code_logout_user);
    }

    if ((flags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(secondButton, resolvedButtonText);
    }
    if ((flags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(textView, resolvedTitle);
    }
  }
}
