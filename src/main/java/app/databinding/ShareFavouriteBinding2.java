/*
 * Binds one cinema search list item into a row. The brand image URL is loaded into posterView, and
 * the bookmark flag selects the badge drawable. The cinema name is set on titleView and
 * highlighted against the search query, and region with distance go to subtitleView. All of it
 * runs when bit 1 or 2 is set. No field is observed, so onFieldChange always returns false.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.util.AppHelpers;
import app.list.model.CinemaSearchListModel;
import app.ui.text.ViewExtensionsKt;
import com.dalnovex.majorcineplex.R;

/**
 * Bit 2 is set by invalidateAll(). executeBindings() reacts to bits 1 or 2 through mask 3.
 */
public final class ShareFavouriteBinding2 extends PosterItemBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivShare, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public ShareFavouriteBinding2(View view) {
        // Seven slots: 0 root layout, 1 to 4 the views bound here, 5 share icon, 6 divider. The
        // share icon and divider are passed to the base but not bound.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private ShareFavouriteBinding2(View view, Object[] objArr) {
        super(null, view, (View) objArr[6], (ImageView) objArr[1], (ImageView) objArr[4], (ImageView) objArr[5], (TextView) objArr[2], (TextView) objArr[3]);
        this.mDirtyFlags = -1;
        this.posterView.setTag(null);
        this.badgeView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CinemaSearchListModel cinemaSearchListModel = this.itemState;
        long j3 = j & 3;
        String str;
        String str2;
        String str3;
        Double d;
        String str4;
        Drawable drawable;
        if (j3 != 0) {
            boolean z;
            // With a null item, every text, the URL, the query and the distance are null and the
            // flag is false, so the unfavourite drawable is shown.
            if (cinemaSearchListModel != null) {
                str = cinemaSearchListModel.queryString;
                str2 = cinemaSearchListModel.brandUrl;
                str3 = cinemaSearchListModel.cinemaName;
                z = cinemaSearchListModel.isBookmarked;
                d = cinemaSearchListModel.distance;
                str4 = cinemaSearchListModel.region;
            } else {
                z = false;
                str4 = null;
                str = null;
                str2 = null;
                str3 = null;
                d = null;
            }
            if (j3 != 0) {
                // Local record of the bookmark branch, 8 or 4. It lies outside mask 3, so it does
                // not change the test below.
                j |= z ? 8 : 4;
            }
            drawable = AppCompatResources.getDrawable(this.badgeView.getContext(), z ? R.drawable.ic_favourite : R.drawable.ic_unfavourite);
        } else {
            str4 = null;
            drawable = null;
            str = null;
            str2 = null;
            str3 = null;
            d = null;
        }
        if ((j & 3) != 0) {
            ImageBindingAdapters.loadImage(this.posterView, str2, null, null);
            this.badgeView.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(this.titleView, str3);
            // Runs after setText with the same name and the query, so its result is the last thing
            // applied to titleView; a null query is passed through as is.
            ViewExtensionsKt.highlightSearchMatch(this.titleView, str3, str);
            // setDistance gets region and distance together, and either may be null.
            AppHelpers.setDistance(this.subtitleView, str4, d);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
