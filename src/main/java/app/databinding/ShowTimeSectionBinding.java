/*
 * Binds a session row from a ShowTimeListModel held in the viewModel field. One constructor takes
 * the seven views directly and only forwards them; the other maps seven slots from the root,
 * clears the tags on slots 0 to 4, registers on the root and calls invalidateAll().
 * executeBindings() then copies four strings from the model and passes them to the icon and text
 * helpers.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapter.TextBindingAdapters;
import app.cinema.list.ShowTimeListModel;
import app.ui.text.ViewExtensionsKt;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.custom.ShowTimeWidget;

/**
 * Binds a ShowTimeListModel to the session row: systemType to posterImage, theaterName to
 * titleText, subtitleLanguage to subtitleText and audioLanguage to priceText.
 */
public final class ShowTimeSectionBinding extends app.databinding.SessionBinding {

  /**
   * svShowTime and divider get slots 5 and 6 after the root and four tagged views; both are passed
   * up, but neither is bound.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.svShowTime, 5);
    VIEW_IDS.put(R.id.divider, 6);
  }

  /**
   * Starts at 0 and the constructor does not call invalidateAll(), so nothing binds until invalidateAll() runs.
   */
  public long mDirtyFlags;

  public ShowTimeSectionBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, View dividerView,
      ImageView posterImage, ShowTimeWidget showTimeWidget, TextView titleText, TextView subtitleText,
      TextView priceText) {
    super(bindingComponent, root, rootLayout, dividerView, posterImage, showTimeWidget, titleText, subtitleText,
        priceText);
  }
    public ShowTimeSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ShowTimeSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 6 becomes dividerView, slot 2 titleText and
        // slot 1 subtitleText.
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (View) bindings[6],
                (ImageView) bindings[4],
                (ShowTimeWidget) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // Set before invalidateAll(), so the binding is already attached to the root when the
        // rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any earlier bits are replaced by the single full-rebind bit.
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags together under the lock keeps a concurrent invalidateAll() from
    // being lost; it sets 0x2 again and requests another pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // localize variables for thread safety
    ShowTimeListModel viewModel = this.viewModel;
    String viewModelAudioLanguage;
    String viewModelTheaterName;
    String viewModelSubtitleLanguage;
    String viewModelSystemType;

    // Mask 0x3 includes bit 0x2 from invalidateAll(). A null viewModel binds null to all four views.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      viewModelAudioLanguage = viewModel.audioLanguage;
      viewModelTheaterName = viewModel.theaterName;
      viewModelSubtitleLanguage = viewModel.subtitleLanguage;
      viewModelSystemType = viewModel.systemType;
    } else {
      viewModelAudioLanguage = null;
      viewModelTheaterName = null;
      viewModelSubtitleLanguage = null;
      viewModelSystemType = null;
    }

    // For example, after invalidateAll() the flags are 0x2, 0x2 & 0x3 is nonzero, and all four
    // views are bound; with flags 0 the method returns without touching any view.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewExtensionsKt.setIconFromCode(this.posterImage, viewModelSystemType);
      TextBindingAdapters.setTextOrHide(this.titleText, viewModelTheaterName);
      TextBindingAdapters.setTextOrHide(this.subtitleText, viewModelSubtitleLanguage);
      TextBindingAdapters.setTextOrHide(this.priceText, viewModelAudioLanguage);
    }
  }
}
