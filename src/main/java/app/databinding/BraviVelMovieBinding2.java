/*
 * Binds one movie list entry to a poster image and a title. executeBindings() takes and clears
 * dirtyFlags under the lock, then reads the inherited movie field for poster URL, title and
 * selected state. It puts a stroke foreground on selected posters, loads the rounded image and
 * sets the title. invalidateAll() sets bit 2, which lies inside the mask 3 that executeBindings()
 * tests, so the first pass draws everything.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;

import binding.ImageBindingAdapters;

public final class BraviVelMovieBinding2 extends BraviVelMovieBinding {
    /**
     * Bits 1 and 2 both pass the mask 3 and redraw all views; bits 4 and 8 only record which
     * selected branch ran.
     */
    public long dirtyFlags;

    public BraviVelMovieBinding2(Object bindingComponent, View view, ConstraintLayout container, ImageView movieImage, TextView movieTitle) {
        super(bindingComponent, view, container, movieImage, movieTitle);
    }
    public BraviVelMovieBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 slots, cast in the private constructor as container, poster image
        // and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private BraviVelMovieBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing because the full-rebind bit already covers every view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no field change is ever accepted.
        return false;
    }

    @Override
    public final void executeBindings() {
        String title;
        String posterUrl;
        boolean selected;
        long dirty;
        Drawable foreground;
        synchronized (this) {
            // Copying and clearing together under the lock means a bit set after this point waits
            // for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FbMovieListModel fbMovieListModel = this.movie;
        // Mask 3 covers bits 1 and 2. For example, after invalidateAll() dirty is 2, and 2 & 3 =
        // 2, so the movie branch runs.
        long movieDirty = dirty & 3;
        if (movieDirty != 0) {
            if (fbMovieListModel != null) {
                posterUrl = fbMovieListModel.getPosterUrl();
                title = fbMovieListModel.getTitle();
                selected = fbMovieListModel.isSelected();
            } else {
                // A null movie clears the title, passes a null URL and removes the stroke.
                title = null;
                posterUrl = null;
                selected = false;
            }
            if (movieDirty != 0) {
                // These bits go only into the local copy and are not read again.
                dirty |= selected ? 8 : 4;
            }
            if (selected) {
                foreground = AppCompatResources.getDrawable(this.movieImage.getContext(), R.drawable.bg_movie_poster_stroke);
            } else {
                foreground = null;
            }
        } else {
            title = null;
            posterUrl = null;
            foreground = null;
        }
        if ((dirty & 3) != 0) {
            // View.setForeground needs API 23, so on older devices the selected stroke is not
            // shown.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.movieImage.setForeground(foreground);
            }
            // A null posterUrl reaches the adapter as is; the corner radius comes from the
            // movie_detail_poster_radius dimension.
            ImageBindingAdapters.loadRoundedImage(this.movieImage, R.dimen.movie_detail_poster_radius, this.movieImage, posterUrl);
            TextViewBindingAdapter.setText(this.movieTitle, title);
        }
    }
}
