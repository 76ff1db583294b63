/*
 * Binds one person row, either a cast or a crew entry, into an icon and two text views. The photo
 * URL goes to the icon, and two strings chosen by whether the action handler is CREW go to the
 * title and subtitle; the subtitle is hidden when its source text is empty. The constructor maps
 * the views, clears their tags and calls invalidateAll(), which sets bit 0x4 and schedules
 * executeBindings(). That method takes a snapshot of mDirtyFlags and clears it under the lock,
 * then adds branch bits so that each property is read only on the branch that needs it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.PeopleModel;
import app.model.role.ActionHandler;
import app.ui.recyclerview.DataBoundListAdapter;

import adapters.BindingAdapters;

import com.dalnovex.majorcineplex.R;
import app.binding.adapter.TextBindingAdapters;

public final class MovieCardBinding2 extends ItemRowBinding {

  /**
   * mapBindings places the view with id cvPoster at index 4 of the five-slot array.
   */
  public static final SparseIntArray idToViewIndex;

  static {
    idToViewIndex = new SparseIntArray();
    idToViewIndex.put(R.id.cvPoster, 4);
  }

  public long mDirtyFlags;

  public MovieCardBinding2(Object bindingComponent, View root, ConstraintLayout container,
      ImageView icon, TextView titleText, TextView subtitleText) {
      super(bindingComponent, root, container, icon, titleText, subtitleText);
  }
    public MovieCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idToViewIndex));
    }

    private MovieCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the slot order, 0 is the container, 1 the title, 2 the subtitle and 3 the icon; the
        // setTag(null) calls below clear the tags these views held in the layout.
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 passes the 0x5 and 0x7 tests in executeBindings(), so a full refresh rebinds the
        // photo and both texts.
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
    PeopleModel detailItem = this.detailItem;
    ActionHandler actionHandler = this.actionHandler;
    String detailPhotoUrl = null;
    boolean actionHandlerEqualsCREW = false;
    String detailRoleName = null;
    boolean detailRoleNameIsEmpty = false;
    String detailName = null;
    boolean detailNameIsEmpty = false;
    String detailPosition = null;
    String titleValue = null;
    String subtitleValue = null;
    boolean subtitleValueIsEmpty = false;

    if ((dirtyFlags & 0x5L) != 0 && detailItem != null) {
                        // read detailItem.photoUrl
                        detailPhotoUrl = detailItem.photoUrl;
    }
    // The CREW check adds three branch bits. A CREW row gets 0x10, 0x40 and 0x100 for the
    // position, the name and the name's emptiness. Any other row gets 0x8, 0x20 and 0x80 for the
    // name, the role name and the role name's emptiness.
    if ((dirtyFlags & 0x7L) != 0) {
                // read actionHandler == CREW
                actionHandlerEqualsCREW = actionHandler == ActionHandler.CREW;
        if ((dirtyFlags & 0x7L) != 0) {
            if (actionHandlerEqualsCREW) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }
    }
    // 0x1f8 covers all six branch bits, so this block runs whenever the 0x7 test ran.
    if ((dirtyFlags & 0x1f8L) != 0) {
        // 0xa0 is 0x20 | 0x80, the role name and its emptiness, and only the non-CREW branch sets
        // these bits.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (detailItem != null) {
                    // read detailItem.roleName
                    detailRoleName = detailItem.roleName;
                }
                if ((dirtyFlags & 0x80L) != 0 && detailRoleName != null) {
                    // read detailItem.roleName.isEmpty()
                    detailRoleNameIsEmpty = detailRoleName.isEmpty();
                }
        }
        // 0x148 is 0x8 | 0x40 | 0x100, the name bits from either branch, so the name is read for
        // both cast and crew.
        if ((dirtyFlags & 0x148L) != 0) {
                if (detailItem != null) {
                    // read detailItem.name
                    detailName = detailItem.name;
                }
                // The null check leaves detailNameIsEmpty false for a null name, so a null name
                // keeps the subtitle visible.
                if ((dirtyFlags & 0x100L) != 0 && detailName != null) {
                    // read detailItem.name.isEmpty()
                    detailNameIsEmpty = detailName.isEmpty();
                }
        }
        if ((dirtyFlags & 0x10L) != 0 && detailItem != null) {
                    // read detailItem.position
                    detailPosition = detailItem.position;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
                // crew show their position above the name, cast their name above the role
                titleValue = (actionHandlerEqualsCREW) ? (detailPosition) : (detailName);
                // For example, a CREW row with name "" and a position set gets the position as its
                // title and an empty, hidden subtitle. A non-CREW row with role name "" gets the
                // name as its title and a hidden subtitle.
                subtitleValue = (actionHandlerEqualsCREW) ? (detailName) : (detailRoleName);
                subtitleValueIsEmpty = (actionHandlerEqualsCREW) ? (detailNameIsEmpty) : (detailRoleNameIsEmpty);
    }
    if ((dirtyFlags & 0x5L) != 0) {
            // Bits 0x1 or 0x4 refresh the image on its own, and a null detailItem passes a null
            // URL.
            DataBoundListAdapter.setCastImage(this.icon, detailPhotoUrl, null, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapters.setText(this.titleText, titleValue);
            TextBindingAdapters.setText(this.subtitleText, subtitleValue);
            // subtitleValueIsEmpty was chosen on the same branch as subtitleValue, so the
            // visibility always matches the text that was set.
            BindingAdapters.setGone(this.subtitleText, subtitleValueIsEmpty);
    }
  }
}
