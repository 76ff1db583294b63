/*
 * Concrete binding for a movie poster item that passes the bound movie's cover URL to the rounded
 * image loader with the movie_poster_radius corner size. Nothing is observed: invalidateAll() sets
 * the dirty bit and requests a rebind, and executeBindings() takes and clears the bits under the
 * lock before reading the movie.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

import binding.ImageBindingAdapters;

public final class MoviePosterItemBinding extends MovieItemBaseBinding
{
    public long dirtyFlags;


    public MoviePosterItemBinding(final View root)
    {
        // Two slots: 0 is the root ConstraintLayout and 1 the poster ImageView.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private MoviePosterItemBinding(final View root, final Object[] bindings)
    {
        super(null, root, (ImageView) bindings[1]);

        // Temporary value; invalidateAll() at the end of the constructor sets it to 2.
        this.dirtyFlags = -1L;
        this.posterView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        final long l;
        String str = null;
        synchronized (this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
                final MovieListModel.Movie localMovie = this.movie;

        final long l2 = l & 0x3;
        if (l2 != 0L)
        {
            // A null movie passes a null cover URL to the loader.
            if (localMovie != null) {
                str = localMovie.getCoverUrl();
            }
        }
        if (l2 != 0L)
        {
            ImageView localImageView1 = this.posterView;
            ImageBindingAdapters.loadRounded(localImageView1, R.dimen.movie_poster_radius, localImageView1, str);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        // True from invalidateAll() until the next executeBindings() clears the flags.
        synchronized (this)
        {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 2 is the only flag this binding sets, and mask 0x3 in executeBindings() covers it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int paramInt1, final Object paramObject, final int paramInt2)
    {
        // Nothing is observed, so updates come only from invalidateAll().
        return false;
    }
}
