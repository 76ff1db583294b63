package app.databinding;

import binding.ImageBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.R;

import app.binding.util.AppHelpers;
import app.list.model.CinemaBrandListModel;

/**
 * Shows one CinemaBrandListModel. Mask 3 covers bit 1 and the full-rebind bit 2 set by g().
 */
public final class MovieHeaderBinding extends ItemHeaderBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        // ivShare and divider take slots 5 and 6.
        views.put(R.ViewIds.ivShare, 5);
        views.put(R.ViewIds.divider, 6);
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

    @Override
    public final void b() {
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

        // A null viewModel leaves the name, logo, region and distance null and the bookmark false,
        // so the unfavourite icon is chosen.
        if ((localDirtyFlags & 3) != 0L) {
            if (localItem != null) {
                localCinemaName = localItem.cinemaName;
                localIsBookmarked = localItem.isBookmarked;
                localBrandLogoUrl = localItem.brandLogoUrl;
                localDistance = localItem.distance;
                localRegion = localItem.region;
            }

            // Bit 8 records bookmarked and bit 4 records not bookmarked.
            if ((localDirtyFlags & 3) != 0L)
                localDirtyFlags |= localIsBookmarked ? 8L : 4L;

            // For example, isBookmarked true picks R.drawable.ic_favourite, looked up from the
            // trailing icon's context.
            localIconDrawable = d6.j0_2.l(
                    this.trailingIcon.getContext(),
                    localIsBookmarked ? R.drawable.ic_favourite : R.drawable.ic_unfavourite
            );
        }

        if ((localDirtyFlags & 3) != 0L) {

            // The logo is given R.drawable.movie_place_holder as its placeholder, with null as the
            // third argument.
            ImageBindingAdapters.loadImage(this.leadingIcon, localBrandLogoUrl, null, d6.j0_2.l(this.leadingIcon.getContext(), R.drawable.movie_place_holder));

            this.trailingIcon.setImageDrawable(localIconDrawable);

            fp.u_2.w(
                    this.titleText,
                    localCinemaName
            );

            // Region and distance go together into the single subtitle view.
            AppHelpers.setLocalizedText(
                    this.subtitleText,
                    localRegion,
                    localDistance
            );
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        l();
    }

    @Override
    public final boolean j(int localIsBookmarked, int localBrandLogoUrl, Object localIconDrawable) {
        return false;
    }

}
