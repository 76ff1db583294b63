/*
 * Binds a movie's poster URL, release date and title to a movie card. The movie field is read once
 * per executeBindings() pass; invalidateAll() sets bit 2, which the shared mask 3 picks up, and
 * the values are read from the movie and written to the views in that same pass.
 * hasPendingBindings() is true while any bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.util.AppHelpers;
import binding.ImageBindingAdapters;
import com.google.android.material.textview.MaterialTextView;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

import java.util.Date;

public final class MovieCardBinding3 extends MovieItemBindingBase {

    /**
     * All bits are set until the constructor's invalidateAll() call replaces the value with 2.
     */
    public long dirtyFlags = -1L;


    public MovieCardBinding3(View view) {
        // Passing null for both the include table and the id map means only tagged views are
        // found, filling a 4-slot array with a ConstraintLayout at slot 0.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    // The views are mapped once and then handed to the base binding.
    private MovieCardBinding3(View view, Object[] bindings) {
        super(null, view,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (MaterialTextView) bindings[2]);
        // Tags are cleared after mapping so the binding markers do not stay on the views.
        posterView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        releaseDateView.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding() can find it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        MovieListModel.Movie movie;

        // Reading and zeroing under the lock means a setter running mid-pass keeps its bit for the
        // next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        movie = this.movie;

        String titleText = null, posterUrl = null;
        Date releaseDate = null;

        // Mask 3 covers bit 2 from invalidateAll(). With a null movie, all three values stay null and the
        // views are still updated with null.
        if ((j & 3L) != 0) {
            if (movie != null) {
                releaseDate = movie.getReleaseDate();
                titleText = movie.getTitle();
                posterUrl = movie.getPosterUrl();
            }
        }

        if ((j & 3L) != 0) {
            // Hands the poster URL, null included, to the image adapter together with the
            // discount_movie_corner dimension.
            ImageBindingAdapters.loadImage(posterView, R.dimen.discount_movie_corner, posterView, posterUrl);
            AppHelpers.setFormattedDateOrNA(titleView, releaseDate);
            TextViewBindingAdapter.setText(releaseDateView, titleText);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs the flags; 2 alone satisfies mask 3.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields are handled, so no field change ever marks the card dirty.
        return false;
    }


}
