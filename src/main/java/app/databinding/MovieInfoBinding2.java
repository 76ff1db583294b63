/*
 * Binds a movie card layout to a MovieModel held in labelModel: poster, genre list, title, rating
 * text and runtime text. invalidateAll() sets bit 2. Whenever bit 1 or 2 is dirty,
 * executeBindings() reads the model once, formats the two strings from resources and sets all five
 * views. A null model passes null for every value except the runtime, which is formatted as 0.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.dalnovex.majorcineplex.R;

import java.util.List;

import app.ui.text.ViewExtensionsKt;
import app.listing.MovieModel;
import app.binding.adapter.TextBindingAdapters;

public final class MovieInfoBinding2 extends LabelTextBinding {
    /**
     * Maps the poster card and the detail button, which have ids but no expressions, to slots 6
     * and 7.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 2 is set by invalidateAll(). Any bit inside mask 3 refreshes the poster and all four texts.
     */
    public long dirtyFlags = -1L;
    /**
     * Set once in the constructor from slot 1; it is declared here, not in the superclass.
     */
    public final ImageView posterImage;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.cvMoviePoster, 6);
        ids.put(R.id.btnSeeDetail, 7);
    }

    public MovieInfoBinding2(View view) {
        // 8 slots: 0 is the root, 1 to 5 carry expressions, and 6 and 7 come from viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIdMap));
    }

    private MovieInfoBinding2(View view, Object[] objArr) {
        super(null, view, (MaterialTextView) objArr[7], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[4], (TextView) objArr[5]);
        CardView cvMoviePoster = (CardView) objArr[6];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // This is assigned after super() because a final field of this class can only be set in
        // this class's own constructor.
        this.posterImage = (ImageView) objArr[1];
        this.posterImage.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.badgeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        List genres;
        long flags;
        String posterUrl;
        String runtimeText;
        String title;
        String rateText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MovieModel movieModel = this.labelModel;
        if ((flags & 3) != 0) {
            int runtime;
            String rating;
            if (movieModel != null) {
                runtime = movieModel.runtime;
                title = movieModel.title;
                posterUrl = movieModel.posterUrl;
                rating = movieModel.rating;
                genres = movieModel.genres;
            } else {
                // With a null model the runtime falls back to 0, so the runtime string is still
                // formatted.
                runtime = 0;
                title = null;
                genres = null;
                posterUrl = null;
                rating = null;
            }
            // Example: runtime 120 is formatted into the runtime resource string. The string is
            // fetched through the badge view's resources, so that view's configuration applies.
            runtimeText = String.format(this.badgeText.getResources().getString(R.string.cinema_home_movie_info_text_movie_runtime), Integer.valueOf(runtime));
            // The rating is passed to String.format as it is, null included.
            rateText = String.format(this.tertiaryText.getResources().getString(R.string.cinema_home_movie_info_text_rate), rating);
        } else {
            runtimeText = null;
            title = null;
            genres = null;
            posterUrl = null;
            rateText = null;
        }
        // Both masks are 3, so the values are computed on exactly the passes that use them; the
        // views never get a partial refresh.
        if ((flags & 3) != 0) {
            ImageBindingAdapters.loadImage(this.posterImage, posterUrl, null, null);
            // The genre list goes through a list formatter rather than a plain text setter.
            ViewExtensionsKt.setFormattedNameList(this.primaryText, genres);
            TextBindingAdapters.setText(this.secondaryText, title);
            TextBindingAdapters.setText(this.tertiaryText, rateText);
            TextBindingAdapters.setText(this.badgeText, runtimeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observed, final int fieldId) {
        // Nothing is observed here, so a new model reaches the views only through the dirty bits.
        return false;
    }
}
