/*
 * Binds a cinema row from the CinemaGroupListModel in mImageLoader. The cinema name goes to the
 * primary text, and region and distance go to the secondary text through
 * AppHelpers.setLocalizedText. The bookmark flag picks the favourite or unfavourite icon for the
 * left image. Bit 0x1 or the full-invalidation bit 0x2 triggers the whole update.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.binding.util.AppHelpers;
import app.list.model.CinemaGroupListModel;
import com.dalnovex.majorcineplex.R;
import app.binding.adapter.TextBindingAdapters;

public final class ShareFavouriteBinding extends ImageTextBaseBinding  {

    /**
     * The share icon and divider are only looked up by id, into slots 4 and 5; slots 1 to 3 are
     * the views written in executeBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivShare, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public ShareFavouriteBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private ShareFavouriteBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.leftImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CinemaGroupListModel imageLoader = mImageLoader;
        long changed = dirtyFlags & 0x3L;
        String imageLoaderCinemaName = null;
        Drawable favouriteDrawable = null;
        Double imageLoaderDistance;
        String imageLoaderRegion;
        if (changed != 0L) {
            boolean imageLoaderIsBookmarked;
            // A null model leaves the name, region and distance null and counts as not bookmarked,
            // so the unfavourite icon is shown.
            if (imageLoader != null) {
                imageLoaderCinemaName = imageLoader.cinemaName;
                imageLoaderIsBookmarked = imageLoader.isBookmarked;
                imageLoaderDistance = imageLoader.distance;
                imageLoaderRegion = imageLoader.region;
            } else {
                imageLoaderIsBookmarked = false;
                imageLoaderRegion = null;
                imageLoaderDistance = null;
            }
            if (changed != 0L) {
                // Records which icon branch was taken only in the local copy, because mDirtyFlags
                // was already cleared above.
                dirtyFlags |= imageLoaderIsBookmarked ? 0x8L : 0x4L;
            }
            // The drawable is resolved against the left image's context on each pass that touches
            // the model.
            favouriteDrawable = AppCompatResources.getDrawable(leftImage.getContext(), imageLoaderIsBookmarked ? R.drawable.ic_favourite : R.drawable.ic_unfavourite);
        } else {
            imageLoaderCinemaName = null;
            imageLoaderRegion = null;
            imageLoaderDistance = null;
        }
        // Same 0x3 mask as above, so the icon, name and secondary text are rewritten together. For
        // example, toggling only the bookmark gives flags 0x1, and all three views are set again.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.leftImage.setImageDrawable(favouriteDrawable);
            TextViewBindingAdapter.setText(this.primaryText, imageLoaderCinemaName);
            // Region and distance go to the helper together; either may be null when the model is
            // null.
            AppHelpers.setLocalizedText(this.secondaryText, imageLoaderRegion, imageLoaderDistance);
        }
    }
}
