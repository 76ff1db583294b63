/*
 * Binds an FbMovieListModel to a poster row. The poster image gets a rounded cover and, when the
 * model is selected, a stroke foreground, and titleView gets the title. The constructor maps three
 * views, clears their tags and calls invalidateAll(). Its bit 0x2, together with model bit 0x1,
 * forms the 0x3 mask that gates every write in executeBindings().
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;

import binding.ImageBindingAdapters;
import app.binding.adapter.TextBindingAdapters;

public final class MovieItemBinding3 extends BraviVelMovieBinding3 {
    public long dirtyFlags;
    public final TextView titleView;

    public MovieItemBinding3(final View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the poster and 2 the title.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private MovieItemBinding3(final View root, final Object[] bindings) {
        super(null, root, (ImageView)bindings[1]);
        this.dirtyFlags = -1L;
        this.posterImage.setTag((Object)null);
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        constraintLayout.setTag((Object)null);
        (this.titleView = (TextView)bindings[2]).setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FbMovieListModel mMovieModel = this.movieModel;
        final long movieDirty = dirtyFlags & 0x3L;
        // Stays null unless the model is selected, so a deselected or null model clears the
        // stroke.
        Drawable foreground = null;
        String mCoverUrl;
        String mTitle;
        if (movieDirty != 0x0L) {
            boolean selected;
            if (mMovieModel != null) {
                mCoverUrl = mMovieModel.getCoverUrl();
                mTitle = mMovieModel.getTitle();
                selected = mMovieModel.isSelected();
            }
            else {
                selected = false;
                mCoverUrl = null;
                mTitle = null;
            }
            if (movieDirty != 0x0L) {
                dirtyFlags |= selected ? 8L : 4L;
            }
            // For example, selected true loads bg_movie_poster_stroke from the poster's context,
            // while false leaves foreground null.
            if (selected) {
                foreground = AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.bg_movie_poster_stroke);
            }
        }
        else {
            mCoverUrl = null;
            mTitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // View.setForeground is only available from API 23, so older devices skip the stroke
            // but still get the image and title.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.posterImage.setForeground(foreground);
            }
            // Passes the radius as a dimension resource id. A null model still sends a null cover
            // URL and title, which resets a recycled row.
            ImageBindingAdapters.loadRounded(this.posterImage, R.dimen.movie_detail_poster_radius, this.posterImage, mCoverUrl);
            TextBindingAdapters.bindText(this.titleView, mTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
