/*
 * Binds a dialog with a title, a cancel icon and a movie RecyclerView. The DataBindingComponent
 * constructor maps four slots, passes slots 0, 2 and 3 to the superclass and then calls
 * invalidateAll(); the constructor that takes the views only forwards them. With nothing bound,
 * each pass just resets the dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

/**
 * Holds the title, cancel icon and movie list views with no bound variables, so executeBindings() only clears
 * the flags.
 */
public final class MovieListDialogBinding extends app.databinding.ListBinding {

  /**
   * Slot 1 (tvTitle) is mapped but not passed to the superclass; slots 2 and 3 become the cancel
   * image and the list.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tvTitle, 1);
    VIEW_IDS.put(R.id.ivCancel, 2);
    VIEW_IDS.put(R.id.rvMovies, 3);
  }

  /**
   * Starts at 0 and is not set by the constructor, so hasPendingBindings() stays false until invalidateAll() runs.
   */
  public long mDirtyFlags;

  public MovieListDialogBinding(Object bindingComponent, View root, ConstraintLayout layout, ImageView cancelImage,
      RecyclerView movieList) {
    super(bindingComponent, root, layout, cancelImage, movieList);
  }
    public MovieListDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private MovieListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can look it up from there.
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
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing to 0 is the whole pass, which makes hasPendingBindings() false until the next
    // invalidateAll().
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
