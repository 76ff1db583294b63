/*
 * Binds a movie item's banner image. A constructor maps two view slots and tags the root, and
 * invalidateAll schedules the first pass. executeBindings then reads the movie field and passes
 * its wide-screen URL to the image loader whenever either flag bit is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;
import binding.ImageBindingAdapters;

/**
 * Loads the movie's wide-screen image into posterView. Bit 0x1 is the movie and bit 0x2 is full
 * invalidation.
 */
public final class MovieBannerBinding extends MovieItemBaseBinding  {

    /**
     * All bits are set at creation, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public MovieBannerBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private MovieBannerBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        this.posterView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        MovieListModel.Movie movie = this.movie;
        // Mask 0x3 covers both bits. For example, after only invalidateAll the flags are 0x2, 0x2
        // & 0x3 = 0x2, and the image still loads.
        long changed = dirtyFlags & 0x3L;
        // A null movie gives a null URL, which is still passed to loadImage.
        String movieWideScreenUrl = changed != 0L && movie != null ? movie.getWideScreenUrl() : null;
        if (changed != 0L) {
            ImageBindingAdapters.loadImage(this.posterView, movieWideScreenUrl, null, null);
        }
    }
}
