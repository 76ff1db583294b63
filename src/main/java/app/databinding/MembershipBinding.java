package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

import app.common2.ViewAnimator;
import kotlin.jvm.internal.Intrinsics;

public final class MembershipBinding extends ContentListBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.view, 6);
    viewIdMap.put(R.id.tvClose, 7);
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll() then replaces it with 2.
   */
  public long pendingFlags = -1L;

  public MembershipBinding(final View root) {
    // The array has 8 slots, one past the highest index (7) in viewIdMap.
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdMap));
  }

  private MembershipBinding(final View root, final Object[] bindings) {
    super(null, root, (RecyclerView) bindings[5],
        (TextView) bindings[2],
        (TextView) bindings[1],
        (TextView) bindings[4],
        (TextView) bindings[3],
        (View) bindings[6]);

    final ConstraintLayout outerLayout = (ConstraintLayout) bindings[0];
    outerLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.captionText.setTag(null);
    this.footerText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // invalidateAll() sets pendingFlags to 2, so the first executeBindings() pass writes every view.
    this.invalidateAll();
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
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.pendingFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    final long flags;
    // Reading and clearing under one lock keeps a bit set meanwhile by invalidateAll() for the next pass.
    synchronized (this) {
      flags = this.pendingFlags;
      this.pendingFlags = 0L;
    }
    // flag mapping
    // 0x2 : rebind all
    final long bindFlags = 0x3L & flags;
    // bindFlags masks 3, but only invalidateAll() sets a bit here, always 2, since onFieldChange() ignores every change.
    // Each pass therefore rewrites all texts.
    final String price;
    final String upto;
    if (bindFlags != 0) {
      // the layout formats constant placeholder values
      price = String.format(footerText.getResources().getString(R.string.seat_price),
          Double.valueOf(0.0));
      upto = String.format(titleText.getResources().getString(R.string.upto), Integer.valueOf(0));
    } else {
      price = null;
      upto = null;
    }

    // The recycler view's visibility animation runs only on a full rebind, bit 2.
    if ((flags & 0x2L) != 0) {
      ViewAnimator.animateVisibility(this.recyclerView, false, true);
    }
    if (bindFlags != 0) {
      TextViewBindingAdapter.setText(titleText, upto);
      // Subtitle and caption are first cleared. The caption's final text comes from the setText
      // call just below.
      TextViewBindingAdapter.setText(subtitleText, null);
      TextViewBindingAdapter.setText(this.captionText, null);
      final TextView membershipText = this.captionText;
      Intrinsics.checkNotNullParameter(membershipText, "<this>");
      membershipText.setText(Intrinsics.areEqual(null, "YEARLY")
          ? membershipText.getContext().getString(R.string.yearly_membership)
          : Intrinsics.areEqual(null, "MONTHLY")
              ? membershipText.getContext().getString(R.string.monthly_membership)
              : "");
      TextViewBindingAdapter.setText(footerText, price);
    }
  }
}
