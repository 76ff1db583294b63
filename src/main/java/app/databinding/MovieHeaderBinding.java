/*
 * Turns the CinemaBrandListModel in viewModel into a cinema row: brand logo with a placeholder, a
 * favourite or unfavourite icon from isBookmarked, the cinema name, and region with distance
 * through AppHelpers.setLabelAndValue. The static id table lets mapBindings find the share icon
 * and the divider, which carry no binding tags, in slots 5 and 6. Each pass takes and clears
 * mDirtyFlags under the lock, derives every value first and only then writes the views, so the
 * four views are filled from one read of the model.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import binding.ImageBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalnovex.majorcineplex.R;

import app.binding.util.AppHelpers;
import app.list.model.CinemaBrandListModel;

/**
 * Shows one CinemaBrandListModel. Mask 3 covers bit 1 and the full-rebind bit 2 set by invalidateAll().
 */
public final class MovieHeaderBinding extends ItemHeaderBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(R.id.ivShare, 5);
        views.put(R.id.divider, 6);
    }

    public MovieHeaderBinding(
            Object root,
            View view,
            ConstraintLayout constraintLayout,
            View view2,
            ImageView imageView,
            ImageView v2,
            ImageView v3,
            TextView v4,
            TextView v5) {
        super(root, view, constraintLayout, view2, imageView, v2, v3, v4, v5);
    }
    public MovieHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 4 come from binding tags, 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Slot 6 (divider) is passed as the plain View argument and slot 5 (ivShare) as the third
     * image, so the casts follow the super constructor's order rather than slot order; only the
     * tagged slots 0 to 4 have their tags cleared.
     */
    private MovieHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (View) bindings[6],
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CinemaBrandListModel localItem = this.viewModel;
        boolean localIsBookmarked = false;
        String localCinemaName = null;
        String localBrandLogoUrl = null;
        String localRegion = null;
        Double localDistance = null;
        Drawable localIconDrawable = null;

        // A null model leaves isBookmarked false and every string and the distance null, so the
        // row gets the unfavourite icon, a null logo URL and null texts.
        if ((localDirtyFlags & 3) != 0L) {
            if (localItem != null) {
                localCinemaName = localItem.cinemaName;
                localIsBookmarked = localItem.isBookmarked;
                localBrandLogoUrl = localItem.brandLogoUrl;
                localDistance = localItem.distance;
                localRegion = localItem.region;
            }

            // Records the branch taken: bit 8 when bookmarked, bit 4 when not.
            if ((localDirtyFlags & 3) != 0L)
                localDirtyFlags |= localIsBookmarked ? 8L : 4L;

            // Resolved with the trailing icon's own context; for example isBookmarked true picks
            // R.drawable.ic_favourite.
            localIconDrawable = AppCompatResources.getDrawable(
                    this.trailingIcon.getContext(),
                    localIsBookmarked ? R.drawable.ic_favourite : R.drawable.ic_unfavourite
            );
        }

        if ((localDirtyFlags & 3) != 0L) {

            // The placeholder drawable is looked up again on every pass and handed to loadImage
            // together with the logo URL.
            ImageBindingAdapters.loadImage(this.leadingIcon, localBrandLogoUrl, null, AppCompatResources.getDrawable(this.leadingIcon.getContext(), R.drawable.movie_place_holder));

            this.trailingIcon.setImageDrawable(localIconDrawable);

            TextViewBindingAdapter.setText(
                    this.titleText,
                    localCinemaName
            );

            AppHelpers.setLabelAndValue(
                    this.subtitleText,
                    localRegion,
                    localDistance
            );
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localIsBookmarked, Object localIconDrawable, int localBrandLogoUrl) {
        return false;
    }

}
