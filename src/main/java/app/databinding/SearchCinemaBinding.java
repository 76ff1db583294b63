/*
 * Binds a search screen's two image buttons to a searching flag. While searching, the clear button
 * is shown and the back button hidden, and the reverse otherwise; INVISIBLE is used in both cases,
 * so neither button gives up its layout space. The constructor maps seven slots, clears the tags
 * of the root and both buttons, registers itself on the root view and calls invalidateAll().
 * executeBindings() takes a snapshot of the flags, clears them under the lock and acts when bit
 * 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

public final class SearchCinemaBinding extends SearchBinding {

  public static final SparseIntArray idToViewIndex;

  static {
    idToViewIndex = new SparseIntArray();
    // vSearch, ivSearch, etCinemaSearch and rvAllCinemas are found by id into slots 3 to 6.
    idToViewIndex.put(R.id.vSearch, 3);
    idToViewIndex.put(R.id.ivSearch, 4);
    idToViewIndex.put(R.id.etCinemaSearch, 5);
    idToViewIndex.put(R.id.rvAllCinemas, 6);
  }

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work even before invalidateAll() runs.
   */
  public long mDirtyFlags = -1L;

  public SearchCinemaBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, idToViewIndex));
  }

  private SearchCinemaBinding(View root, Object[] bindings) {
      // The base class gets slot 0 as the container, 5 as the edit text, 6 as the list and 3 as a
      // plain view, plus the two image views from slots 2 and 1.
      super(null, root, (ConstraintLayout) bindings[0], (AppCompatEditText) bindings[5],
          (ImageView) bindings[2], (ImageView) bindings[1], (RecyclerView) bindings[6], (View) bindings[3]);
        this.root.setTag(null);
        this.clearButton.setTag(null);
        this.backButton.setTag(null);
    // The tag under R.id.dataBinding lets DataBindingUtil.getBinding find this binding from its
    // root.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 alone already passes the 0x3 test in executeBindings(), so a full refresh sets both button
        // visibilities.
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
    Boolean isSearching = this.isSearching;
    int isSearchingViewINVISIBLEViewVISIBLE = 0;
    int isSearchingViewVISIBLEViewINVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsSearching = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox maps null to false, so an unset flag shows the back button and hides the clear
        // button.
        androidxDatabindingViewDataBindingSafeUnboxIsSearching = ViewDataBinding.safeUnbox(isSearching);
        if ((dirtyFlags & 0x3L) != 0) {
            // These branch bits record which visibility pair was chosen.
            if (androidxDatabindingViewDataBindingSafeUnboxIsSearching) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4L;
            }
        }

        // For example, an isSearching of true gives INVISIBLE here and VISIBLE on the next line.
        isSearchingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsSearching) ? (View.INVISIBLE) : (View.VISIBLE));
        isSearchingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsSearching) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.clearButton.setVisibility(isSearchingViewVISIBLEViewINVISIBLE);
          this.backButton.setVisibility(isSearchingViewINVISIBLEViewVISIBLE);
    }
  }

}
