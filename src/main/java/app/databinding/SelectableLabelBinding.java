/*
 * Binds a single selectable text label from a pair of a movie filter and a selected flag.
 * Construction maps one slot, clears its tag, tags the root and calls invalidateAll().
 * invalidateAll() sets bit 2, and executeBindings() then reads the pair and writes both the
 * label's selected state and its text. onFieldChange() ignores all changes.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import app.region.MovieFilter;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableLabelBinding extends ViewModelTextBinding {

  /**
   * Starts at 0, so hasPendingBindings() reports nothing pending until invalidateAll() sets a bit.
   */
  public long pendingFlags;

  public SelectableLabelBinding(
      final Object bindingComponent, final View root, final TextView textTextView) {
    super(bindingComponent, root, textTextView);
  }
    /**
     * Maps a single slot with no included layouts and no id map, so only the one tagged text view
     * is captured.
     */
    public SelectableLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SelectableLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[0]);
        ((View) bindings[0]).setTag(null);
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
    final Pair viewModel = this.viewModel;
    // flag mapping
    // 0x1 : viewModel (filter, selected)
    // 0x2 : rebind all
    final long bindFlags = flags & 0x3L;
    MovieFilter movieFilter = null;
    Boolean selected = null;
    int filterLabelRes = 0;
    if (bindFlags != 0) {
      // getFirst() is cast to MovieFilter and getSecond() to Boolean, so the pair must hold those
      // types in that order.
      if (viewModel != null) {
        movieFilter = (MovieFilter) viewModel.getFirst();
        selected = (Boolean) viewModel.getSecond();
      } else {
        selected = null;
      }
      // With no filter, filterLabelRes stays 0.
      if (movieFilter != null) {
        filterLabelRes = movieFilter.labelRes;
      }
    }

    if (bindFlags != 0) {
      final View selectableView = this.textView;
      Intrinsics.checkNotNullParameter(selectableView, "<this>");
      // A null selected value counts as selected.
      selectableView.setSelected(selected != null ? selected.booleanValue() : true);
      final TextView label = this.textView;
      Intrinsics.checkNotNullParameter(label, "<this>");
      // The label text is looked up from the filter's labelRes string resource.
      label.setText(label.getContext().getString(filterLabelRes));
    }
  }
}
