/*
 * Shows the text of a CaptionModel in one TextView that is also the layout root. executeBindings()
 * reads mCaptionModel.text when bit 0x1 or the full-rebind bit 0x2 is set and passes it to
 * TextBindingAdapters.setText(). The model is not observed, so onFieldChange() ignores every
 * change, and a new caption shows only after a dirty bit is set again.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import app.caption.CaptionModel;
import app.binding.adapter.TextBindingAdapters;

public final class SingleTextBinding2 extends CaptionBinding {
  public SingleTextBinding2(final Object _bindingComponent, final View _root,
      final TextView captionView) {
    super(_bindingComponent, _root, captionView);
  }
    public SingleTextBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot and no includes or id table mean the root TextView is slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll() comes last, after the caption view is stored, so the first pass writes
        // into it.
        invalidateAll();
    }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CaptionModel captionModel = mCaptionModel;
    java.lang.String captionModelText = null;
    if ((dirtyFlags & 0x3L) != 0) {
        // With no model, the text stays null and null is still passed to the view.
        if (captionModel != null) {
          // read captionModel.text
          captionModelText = captionModel.text;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapters.setText(this.captionView, captionModelText);
    }
  }
  // dirty flag
  public long mDirtyFlags;
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 is inside mask 0x3, so invalidateAll() rewrites the caption.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
}
