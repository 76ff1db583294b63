/*
 * Binds a poster card: an image URL is loaded into the image view with a rounded-corner radius,
 * and a placeholder flag drives the overlay image's visibility and the root's selected state. Each
 * of the two is refreshed by its own dirty-bit test. invalidateAll() sets 0x4, which both tests
 * accept.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;

import com.dalnovex.majorcineplex.R;

import binding.ImageBindingAdapters;

public final class MovieCardPosterBinding extends ImagePickerBinding {

  public static final SparseIntArray idToViewIndex;

  static {
    idToViewIndex = new SparseIntArray();
    idToViewIndex.put(R.id.cvMovieCard, 3);
    // flMovie lands at index 4, which the constructor passes on as the frame.
    idToViewIndex.put(R.id.flMovie, 4);
  }

  /**
   * Starts at 0, and the views constructor does not call invalidateAll() (the one taking the root view does), so nothing is pending until invalidateAll() runs.
   */
  public long mDirtyFlags;

  public MovieCardPosterBinding(Object bindingComponent, View root, ConstraintLayout container,
      FrameLayout frame, ImageView imageView, ImageView overlayImage) {
      super(bindingComponent, root, container, frame, imageView, overlayImage);
  }
    public MovieCardPosterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idToViewIndex));
    }

    private MovieCardPosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, 1 the image view, 2 the overlay image and 4 the frame. Only
        // slots 0 to 2, which have no id mapping, have their tags cleared.
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 passes both the 0x6 image test and the 0x5 placeholder test.
        mDirtyFlags = 4L;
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

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Boolean isPlaceholder = this.isPlaceholder;
    String imageUrl = this.imageUrl;

    // 0x6 is 0x2 or the full-refresh bit 0x4, so a change that sets only bit 0x1 does not reload
    // the image.
    if ((dirtyFlags & 0x6L) != 0) {
            ImageView imageView = this.imageView;
            // The radius is passed as a dimen resource id, not as pixels, and the image view is
            // passed twice.
            ImageBindingAdapters.loadPoster(imageView, R.dimen.movie_poster_radius, imageView, imageUrl);
    }
    if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is 0x1 or 0x4. A null isPlaceholder goes straight to setVisibilityFromBoolean,
            // while the selected state below treats null as false.
            BindingAdapters.setVisibilityFromBoolean(this.overlayImage, isPlaceholder);
            // The picked row is marked in the pick colour too (its background's selected state).
            this.root.setSelected(Boolean.TRUE.equals(isPlaceholder));
    }
  }
}
