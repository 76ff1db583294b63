/*
 * Binds one showtime row from the itemModel field, a TheatreData: system type to posterImage,
 * theater name to titleText, audio language to subtitleText and subtitle language to priceText.
 * The constructor maps six slots, clears the bound views' tags and calls invalidateAll(), so the
 * first executeBindings() pass copies the four fields and hands them to the icon and text helpers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.binding.adapter.TextBindingAdapters;
import app.cinema.model.TheatreData;
import app.ui.text.ViewExtensionsKt;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.custom.ShowTimeWidget;

public final class ShowTimeItemBinding extends app.databinding.ShowTimeBinding2 {

  /**
   * svShowTime takes slot 5, after the root and the four tagged views in slots 0 to 4.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.svShowTime, 5);
  }

  /**
   * All bits are set until the constructor's invalidateAll() call replaces them with 0x2, so hasPendingBindings() is true from
   * the start.
   */
  public long mDirtyFlags = -1L;

  public ShowTimeItemBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, VIEW_IDS));
  }

  // bindings holds the views of the layout, indexed as in VIEW_IDS
  private ShowTimeItemBinding(View root, Object[] bindings) {
    // The ShowTimeWidget in slot 5 is passed up but has no tag cleared and gets no bound value.
    super(null, root, (ImageView) bindings[4], (ShowTimeWidget) bindings[5], (TextView) bindings[2],
        (TextView) bindings[1], (TextView) bindings[3]);
    this.posterImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.priceText.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    // The flags are read and cleared under the lock, so a change arriving during the pass sets a
    // new bit and schedules another pass.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // localize variables for thread safety
    TheatreData itemModel = this.itemModel;
    // Declared without initial values because both branches below assign all four.
    String itemModelTheaterName;
    String itemModelAudioLanguage;
    String itemModelSubtitleLanguage;
    String itemModelSystemType;

    // Mask 0x3 takes bit 0x2 from invalidateAll(), so the first pass after construction always binds. A null
    // itemModel binds null to every view.
    if ((dirtyFlags & 0x3L) != 0 && itemModel != null) {
      // Each field is read once into a local, so all four views get values from the same model.
      itemModelTheaterName = itemModel.theaterName;
      itemModelAudioLanguage = itemModel.audioLanguage;
      itemModelSubtitleLanguage = itemModel.subtitleLanguage;
      itemModelSystemType = itemModel.systemType;
    } else {
      itemModelTheaterName = null;
      itemModelAudioLanguage = null;
      itemModelSubtitleLanguage = null;
      itemModelSystemType = null;
    }

    // Binding depends only on the flags, not on the model, so a dirty pass always calls all four
    // helpers.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewExtensionsKt.setIconFromCode(this.posterImage, itemModelSystemType);
      TextBindingAdapters.setTextOrHide(this.titleText, itemModelTheaterName);
      TextBindingAdapters.setTextOrHide(this.subtitleText, itemModelAudioLanguage);
      TextBindingAdapters.setTextOrHide(this.priceText, itemModelSubtitleLanguage);
    }
  }
}
