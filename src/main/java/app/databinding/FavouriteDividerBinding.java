/*
 * Binds one cinema search result into a row. Region and distance go to titleView, the logo URL is
 * loaded into leftIconView, the bookmark flag picks the drawable for rightIconView, and the name
 * goes to actionView. The state field is read in executeBindings whenever bit 1 or 2 is set. No
 * field is observed, so onFieldChange always returns false.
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
import app.model.CinemaSearchResult;
import com.dalnovex.majorcineplex.R;

/**
 * Bit 2 is set by invalidateAll(). executeBindings() reacts to bits 1 or 2 through mask 3.
 */
public final class FavouriteDividerBinding extends ItemHeaderBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.bottomGuideline, 6);
    }

    public FavouriteDividerBinding(View view) {
        // Seven slots: 0 root layout, 1 to 4 the bound views, 5 divider, 6 bottom guideline. The
        // guideline is the only slot not passed to the base constructor.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private FavouriteDividerBinding(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[4], (View) objArr[5], (ImageView) objArr[1], (ImageView) objArr[2], (TextView) objArr[3]);
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        this.leftIconView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.rightIconView.setTag(null);
        this.actionView.setTag(null);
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
        CinemaSearchResult cinemaSearchResult = this.imageState;
        long j2 = j & 3;
        String str2;
        String str3;
        Double d;
        String str;
        Drawable drawable;
        if (j2 != 0) {
            boolean z;
            // A null state leaves every value null and the bookmark flag false, so the row gets
            // empty texts, a null logo URL and the unfavourite drawable.
            if (cinemaSearchResult != null) {
                str2 = cinemaSearchResult.logoUrl;
                z = cinemaSearchResult.isBookmarked;
                str3 = cinemaSearchResult.name;
                d = cinemaSearchResult.distance;
                str = cinemaSearchResult.region;
            } else {
                z = false;
                str = null;
                str2 = null;
                str3 = null;
                d = null;
            }
            if (j2 != 0) {
                // Records the bookmark branch (8 yes, 4 no) in the local copy only; these bits lie
                // outside mask 3, so the check below is unaffected.
                j |= z ? 8 : 4;
            }
            // Example: isBookmarked true gives ic_favourite; false, or a null state, gives
            // ic_unfavourite. The drawable is resolved with the icon view's own context.
            drawable = AppCompatResources.getDrawable(this.rightIconView.getContext(), z ? R.drawable.ic_favourite : R.drawable.ic_unfavourite);
        } else {
            str = null;
            drawable = null;
            str2 = null;
            str3 = null;
            d = null;
        }
        if ((j & 3) != 0) {
            // setDistance receives region and distance together, and either may be null.
            AppHelpers.setDistance(this.titleView, str, d);
            ImageBindingAdapters.loadImage(this.leftIconView, str2, null, null);
            this.rightIconView.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(this.actionView, str3);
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
