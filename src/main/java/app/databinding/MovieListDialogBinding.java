package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

/**
 * Holds the title, cancel icon and movie list views with no bound variables, so b() only clears
 * the flags.
 */
public final class MovieListDialogBinding extends app.databinding.ListBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tvTitle, 1);
    VIEW_IDS.put(R.id.ivCancel, 2);
    VIEW_IDS.put(R.id.rvMovies, 3);
  }

  /**
   * Starts at 0 and is not set by the constructor, so f() stays false until g() runs.
   */
  public long mDirtyFlags;

  public MovieListDialogBinding(Object bindingComponent, View root, ConstraintLayout layout, ImageView cancelImage,
      RecyclerView movieList) {
    super(bindingComponent, root, layout, cancelImage, movieList);
  }

  @Override
  public final boolean f() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final void g() {
    synchronized (this) {
      this.mDirtyFlags = 0x1L;
    }
    l();
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void b() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
