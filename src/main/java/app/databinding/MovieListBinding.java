/*
 * Binds a list screen's empty-state text from a group model. A positive groupName is used as a
 * string resource id and its text is shown; otherwise the text is cleared to "". The constructor
 * maps the views and calls invalidateAll(), which sets bit 0x2. executeBindings() acts on 0x3 and
 * sets 0x8 or 0x4 to record the branch taken, and only 0x8 leads to a resource lookup.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.list.MovieGroupModel;

import com.google.android.material.textview.MaterialTextView;
import com.dalnovex.majorcineplex.R;
import app.binding.adapter.TextBindingAdapters;

public final class MovieListBinding extends ListWithEmptyBinding {

  public static final SparseIntArray idToViewIndex;

  static {
    idToViewIndex = new SparseIntArray();
    // rvMovieList lands at index 2 of the three-slot array and becomes the recycler view.
    idToViewIndex.put(R.id.rvMovieList, 2);
  }

  /**
   * Starts at 0, and the views constructor does not call invalidateAll() (the one taking the root view does), so nothing is pending until invalidateAll() runs.
   */
  public long mDirtyFlags;

  public MovieListBinding(Object bindingComponent, View root, ConstraintLayout container,
      RecyclerView recyclerView, MaterialTextView emptyText) {
      super(bindingComponent, root, container, recyclerView, emptyText);
  }
    public MovieListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idToViewIndex));
    }

    private MovieListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, 1 the empty text and 2 the recycler. The recycler is found by
        // id, so only slots 0 and 1 have tags to clear.
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[2],
                (MaterialTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 passes the 0x3 test, so a full refresh rewrites the empty text.
        mDirtyFlags = 2L;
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
    MovieGroupModel listState = this.listState;
    int listStateGroupName = 0;
    String rootContextGetStringListStateGroupName = null;
    boolean listStateGroupNameGt0 = false;

    if ((dirtyFlags & 0x3L) != 0) {
                    // With a null listState, groupName stays 0, which fails the > 0 test.
                    if (listState != null) {
                        // read listState.groupName
                        listStateGroupName = listState.groupName;
                    }

                        // read listState.groupName > 0
                    listStateGroupNameGt0 = listStateGroupName > 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (listStateGroupNameGt0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    // Guarding on 0x8 keeps getString from being called with 0, which is not a valid resource id
    // and would make Resources throw.
    if ((dirtyFlags & 0x8L) != 0) {
                // read root.context.getString(listStateGroupName)
                rootContextGetStringListStateGroupName = getRoot().getContext().getString(listStateGroupName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // For example, a groupName of 0 or a null listState sets "" and skips the lookup,
            // while a positive id sets the resolved string.
            TextBindingAdapters.setText(this.emptyText, ((listStateGroupNameGt0) ? (rootContextGetStringListStateGroupName) : (""))
            );
    }
  }
}
