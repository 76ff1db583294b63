/*
 * Binds one FbMovieListModel, read from movieItem, to a movie row: the poster URL goes to a
 * rounded image loader, the title to a text view and the release date to AppHelpers.setDate for
 * the subtitle. The constructors map the row's four tagged views, clear their tags and call
 * invalidateAll(), which sets a dirty bit and asks for a rebind. executeBindings() then takes the
 * bits and pushes the model into the views whenever mask 3 matches. No observable fields are
 * tracked, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;

import java.util.Date;

import app.binding.util.AppHelpers;
import binding.ImageBindingAdapters;

public final class BraviVelMovieBinding4 extends FbMovieItemBinding {

    /**
     * Pending-change bits; every access in this class happens inside synchronized (this).
     */
    public long mDirtyFlags;

    public BraviVelMovieBinding4(
            Object root,
            View view,
            ConstraintLayout constraintLayout,
            ImageView imageView,
            TextView v1,
            TextView v2) {
        super(root, view, constraintLayout, imageView, v1, v2);
    }
    public BraviVelMovieBinding4(DataBindingComponent bindingComponent, View root) {
        // Four slots with no id table, so mapBindings finds the root and its three child views by
        // their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private BraviVelMovieBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a bit set while the views are
            // being updated survives for the next pass instead of being lost.
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FbMovieListModel localItem = this.movieItem;
        String localValue = null;
        String localPosterUrl = null;
        Date localItemEntity = null;

        // With a null item all three locals stay null, so the poster, title and date adapters are
        // each called with null.
        if ((localDirtyFlags & 3) != 0L && localItem != null) {
            localPosterUrl = localItem.getPosterUrl();
            localValue = localItem.getTitle();
            localItemEntity = localItem.getReleaseDate();
        }

        if ((localDirtyFlags & 3) != 0L) {
            ImageBindingAdapters.loadRoundedImage(this.posterImage, R.dimen.movie_poster_radius, this.posterImage, localPosterUrl);

            TextViewBindingAdapter.setText(
                    this.titleText,
                    localValue
            );

            AppHelpers.setDate(
                    this.subtitleText,
                    localItemEntity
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
            // Bit 2 forces a full pass through mask 3 in executeBindings().
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localUpdatedValue, Object localReleaseDate, int localImageUrl) {
        return false;
    }

}
