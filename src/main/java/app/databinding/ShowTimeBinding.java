/*
 * Binds one show-time card from a list model. Two icons are set from the movie rating and the
 * system type, three text views from the audio language, subtitle language and theater name, and
 * one text view is hidden once any times exist. The constructor maps nine slots, clears tags,
 * registers itself on the root and calls invalidateAll(), which sets 0x2. executeBindings() takes
 * a snapshot of the flags and reads every value only under the 0x3 test. Values stay null when the
 * model or its movie model is absent.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.listing.MovieModel;
import app.listing.ShowTimeListModel;
import app.ui.text.ViewExtensionsKt;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.custom.ShowTimeWidget;

import java.util.List;
import app.binding.adapter.TextBindingAdapters;

public final class ShowTimeBinding extends ShowTimeCardBinding {

  public static final SparseIntArray idToViewIndex;

  static {
    idToViewIndex = new SparseIntArray();
    // svShowTime and divider are found by id into slots 7 and 8, so they have no tags to clear.
    idToViewIndex.put(R.id.svShowTime, 7);
    idToViewIndex.put(R.id.divider, 8);
  }

  /**
   * -1 makes hasPendingBindings() return true from construction until the first executeBindings().
   */
  public long mDirtyFlags = -1L;

  public ShowTimeBinding(View root) {
    this(root , ViewDataBinding.mapBindings(null, root, 9 , null, idToViewIndex));
  }

  private ShowTimeBinding(View root , Object[] bindings) {
      // Slots 1 to 6 hold the two images and four texts. Slot 0, a ConstraintLayout, only has its
      // tag cleared.
      super(null , root, (View) bindings[8] , (ImageView) bindings[1] , (ImageView) bindings[2] , (ShowTimeWidget) bindings[7] , (TextView) bindings[3] , (TextView) bindings[6] , (TextView) bindings[4] , (TextView) bindings[5] );
        this.posterImage.setTag(null);
        this.logoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.venueText.setTag(null);
        this.formatText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit and passes the 0x3 test in executeBindings().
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
    ShowTimeListModel showTimeItem = this.showTimeItem;
    String showTimeItemSystemType = null;
    String showTimeItemSubtitleLanguage = null;
    MovieModel showTimeItemMovieModel = null;
    String showTimeItemAudioLanguage = null;
    boolean showTimeItemTimesSizeGt0 = false;
    String showTimeItemMovieModelRating = null;
    String showTimeItemTheaterName = null;
    List stateTimeCount = null;
    // This starts at 0, which is View.VISIBLE, so dateText stays visible when times is null or
    // empty.
    int showTimeItemTimesSizeGt0ViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {
                    // A null item leaves every string and times null, so the size test below is
                    // false.
                    if (showTimeItem != null) {
                        // read showTimeItem.systemType
                        showTimeItemSystemType = showTimeItem.systemType;
                        // read showTimeItem.subtitleLanguage
                        showTimeItemSubtitleLanguage = showTimeItem.subtitleLanguage;
                        // read showTimeItem.movieModel
                        showTimeItemMovieModel = showTimeItem.movieModel;
                        // read showTimeItem.audioLanguage
                        showTimeItemAudioLanguage = showTimeItem.audioLanguage;
                        // read showTimeItem.theaterName
                        showTimeItemTheaterName = showTimeItem.theaterName;
                        // read showTimeItem.times
                        stateTimeCount = showTimeItem.times;
                    }

                    // The rating is read behind a second null check, because the movie model can
                    // be null even when the item is not.
                    if (showTimeItemMovieModel != null) {
                        // read showTimeItem.movieModel.rating
                        showTimeItemMovieModelRating = showTimeItemMovieModel.rating;
                    }

                        // read (showTimeItem.times != null) && (showTimeItem.times.size() > 0)
                    showTimeItemTimesSizeGt0 = stateTimeCount != null && stateTimeCount.size() > 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // The branch is recorded in 0x8 or 0x4, but the view updates below depend only on the
            // 0x3 test.
            if (showTimeItemTimesSizeGt0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

                // hidden once there are show times
                if (showTimeItemTimesSizeGt0) {
                    // For example, three times give GONE, while an empty list keeps the initial
                    // VISIBLE.
                    showTimeItemTimesSizeGt0ViewGONEViewVISIBLE = View.GONE;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // The rating goes to setCardBrandIcon and the system type to setIconFromCode, and both
            // receive null when the item is absent.
            ViewExtensionsKt.setCardBrandIcon(this.posterImage, showTimeItemMovieModelRating);
            ViewExtensionsKt.setIconFromCode(this.logoImage, showTimeItemSystemType);
            TextBindingAdapters.setText(this.titleText, showTimeItemAudioLanguage);
            // GONE takes the view out of layout, so neighbouring views can use its space.
            this.dateText.setVisibility(showTimeItemTimesSizeGt0ViewGONEViewVISIBLE);
            TextBindingAdapters.setText(this.venueText, showTimeItemSubtitleLanguage);
            TextBindingAdapters.setText(this.formatText, showTimeItemTheaterName);
    }
  }
}
