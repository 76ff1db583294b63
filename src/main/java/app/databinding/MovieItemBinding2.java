/*
 * Binds a MovieListModel.Movie to a list card: the poster, title, release date, up to two genre
 * labels and a ticket-kind label. The constructor maps eight views, clears their tags and calls
 * invalidateAll(), which sets bit 2. executeBindings() copies and clears the flags, derives texts
 * and visibilities when mask 3 matches, and then writes every view in one block. Extra bits added
 * to the local flags decide whether formatGenre() is called for each genre slot, so the model is
 * asked to format only genres that exist.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

import java.util.Date;
import java.util.List;

import binding.ImageBindingAdapters;
import app.binding.util.AppHelpers;
import app.binding.adapter.TextBindingAdapters;

public final class MovieItemBinding2 extends MovieItemBinding {
    /**
     * The invalidateAll() call in the constructor replaces this -1 with 2.
     */
    public long dirtyFlags = -1L;
    /**
     * This field is declared here rather than in the base; it is filled from slot 7 and shows the
     * second genre label.
     */
    public final TextView runtimeText;

    public MovieItemBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, null));
    }

    private MovieItemBinding2(View view, Object[] ids) {
        super(null, view, (ConstraintLayout) ids[0], (ImageView) ids[1], (TextView) ids[6], (TextView) ids[2],
                (TextView) ids[3], (MaterialTextView) ids[5], (MaterialTextView) ids[4]);
        this.root.setTag(null);
        this.posterView.setTag(null);
        this.runtimeText = (TextView) ids[7];
        this.runtimeText.setTag(null);
        this.ratingText.setTag(null);
        this.genreText.setTag(null);
        this.durationText.setTag(null);
        this.synopsisText.setTag(null);
        this.dateText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MovieListModel.Movie mov = this.movie;
        long v = flags & 3L;
        int durationVis = 0;
        String posterUrl;
        boolean hasSneakPreview;
        Date releaseDate;
        boolean hasAdvanceTicket;
        String durationStr;
        boolean has2Plus;
        boolean hasGenre;
        String title;
        int genre0Vis;
        int genre1Vis;
        if (v != 0L) {
            List<String> genreList;
            if (mov != null) {
                posterUrl = mov.getPosterUrl();
                hasSneakPreview = mov.getHasSneakPreview();
                genreList = mov.getGenreList();
                releaseDate = mov.getReleaseDate();
                title = mov.getTitle();
                hasAdvanceTicket = mov.getHasAdvanceTicket();
            } else {
                hasSneakPreview = false;
                hasAdvanceTicket = false;
                posterUrl = null;
                genreList = null;
                releaseDate = null;
                title = null;
            }

            if (v != 0L) {
                // Bits 16 and 32 lie outside mask 3, so they only record the choice in the local
                // copy.
                flags |= hasSneakPreview ? 32L : 16L;
            }

            if ((flags & 3L) != 0L) {
                flags |= hasAdvanceTicket ? 8704L : 4352L;
            }

            // The label prefers sneak_preview whenever that flag is set, even when an advance
            // ticket is also available.
            durationStr = this.genreText.getResources()
                    .getString(hasSneakPreview ? R.string.sneak_preview : R.string.advance_ticket);

            int genreCount = genreList != null ? genreList.size() : 0;
            has2Plus = genreCount > 1;
            // Two genres make both has2Plus and hasGenre true, one genre makes only hasGenre true,
            // and a null or empty list makes neither true.
            hasGenre = genreCount > 0;

            if ((flags & 3L) != 0L) {
                // The value 136 carries bit 8 and 163840 carries bit 131072; these are the bits
                // tested below to decide whether formatGenre(1) and formatGenre(0) are called.
                flags |= has2Plus ? 136L : 68L;
            }

            if ((flags & 3L) != 0L) {
                flags |= hasGenre ? 163840L : 81920L;
            }

            // INVISIBLE, unlike GONE, keeps the space of an empty genre label in the layout.
            genre0Vis = hasGenre ? View.VISIBLE : View.INVISIBLE;
            genre1Vis = has2Plus ? View.VISIBLE : View.INVISIBLE;
        } else {
            hasGenre = false;
            hasSneakPreview = false;
            has2Plus = false;
            hasAdvanceTicket = false;
            genre0Vis = 0;
            genre1Vis = 0;
            durationStr = null;
            posterUrl = null;
            releaseDate = null;
            title = null;
        }

        // formatGenre(0) runs only when at least one genre exists and the model is non-null;
        // otherwise genre0 stays null.
        String genre0 = (flags & 131072L) != 0L && mov != null ? mov.formatGenre(0) : null;

        v = flags & 3L;
        int labelVis;
        if (v != 0L) {
            // the duration row only shows when both ticket kinds are available
            boolean bothTickets = hasAdvanceTicket ? hasSneakPreview : false;
            boolean showLabel = hasAdvanceTicket || hasSneakPreview;

            if (v != 0L) {
                flags |= bothTickets ? 524288L : 262144L;
            }

            if ((flags & 3L) != 0L) {
                flags |= showLabel ? 2048L : 1024L;
            }

            durationVis = bothTickets ? View.VISIBLE : View.GONE;
            labelVis = showLabel ? View.VISIBLE : View.GONE;
        } else {
            labelVis = 0;
        }

        // formatGenre(1) runs only when there are two or more genres.
        String genre1 = (flags & 8L) != 0L && mov != null ? mov.formatGenre(1) : null;

        v = flags & 3L;
        String s1;
        String s2;
        if (v != 0L) {
            // A missing slot gets an empty string instead of null. With the single genre "Action",
            // for example, s2 is formatGenre(0) and shows VISIBLE, while s1 is "" and runtimeText
            // is INVISIBLE.
            s1 = !has2Plus ? "" : genre1;
            s2 = hasGenre ? genre0 : "";
        } else {
            s1 = null;
            s2 = null;
        }

        if (v != 0L) {
            ImageView poster = this.posterView;
            // The poster view is passed twice, along with the corner radius dimension resource.
            ImageBindingAdapters.loadRoundedImage(poster, R.dimen.movie_poster_radius, poster, posterUrl);
            TextBindingAdapters.setText(this.runtimeText, s1);
            this.runtimeText.setVisibility(genre1Vis);
            TextBindingAdapters.setText(this.ratingText, s2);
            this.ratingText.setVisibility(genre0Vis);
            TextBindingAdapters.setText(this.genreText, durationStr);
            // genreText carries the ticket label and shows when either ticket flag is set;
            // durationText gets no text here and only shows when both flags are set.
            this.genreText.setVisibility(labelVis);
            this.durationText.setVisibility(durationVis);
            TextBindingAdapters.setText(this.synopsisText, title);
            AppHelpers.setFormattedDateOrNA(this.dateText, releaseDate);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
