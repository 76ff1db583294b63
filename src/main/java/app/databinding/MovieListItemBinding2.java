/*
 * Binds one MovieListModel.Movie into a list row: the poster, the title, the release date, up to
 * two genre labels, and a ticket badge and label. The constructor maps the row's eight views, tags
 * the root with this binding and calls invalidateAll(), which schedules executeBindings().
 * executeBindings() takes and clears the dirty flags under the lock and rereads the movie only
 * when the low two bits are dirty. It then writes every view in one block, and
 * hasPendingBindings() reports whether any flag is still set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

import java.util.Date;
import java.util.List;

import binding.ImageBindingAdapters;
import app.binding.util.AppHelpers;

public final class MovieListItemBinding2 extends MovieListItemBinding {

    /**
     * Starts with every bit set, so any dirty test passes before invalidateAll() first narrows the flags to 2.
     */
    public long dirtyFlags = -1L;
    public final TextView tvSecondGenre;

    public MovieListItemBinding2(View view) {
        // mapBindings fills eight slots. Slot 0 is the root ConstraintLayout and slots 1 to 7 are
        // the row's views, in the order the super call below expects.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, null));
    }

    private MovieListItemBinding2(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (MaterialTextView) bindings[5], (MaterialTextView) bindings[4]);
        this.posterImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvSecondGenre = (TextView) bindings[7];
        this.tvSecondGenre.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.genreText.setTag(null);
        this.ratingText.setTag(null);
        this.durationText.setTag(null);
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
        MovieListModel.Movie movie = this.movieItem;
        // Mask 3 covers bit 2, which invalidateAll() sets, and bit 1. The movie is only re-read when one of
        // them is dirty.
        long movieDirty = flags & 3L;
        int visibility = 0;
        boolean hasSneakPreview;
        String coverUrl;
        Date releaseDate;
        boolean hasAdvanceTicket;
        String previewLabel;
        int hasSecondGenre;
        int hasFirstGenre;
        String title;
        int firstGenreVisibility;
        int secondGenreVisibility;
        if (movieDirty != 0L) {
            List<String> genreList;
            if (movie != null) {
                hasSneakPreview = movie.getHasSneakPreview();
                genreList = movie.getGenreList();
                coverUrl = movie.getCoverUrl();
                releaseDate = movie.getReleaseDate();
                title = movie.getTitle();
                hasAdvanceTicket = movie.getHasAdvanceTicket();
            } else {
                hasSneakPreview = false;
                hasAdvanceTicket = false;
                genreList = null;
                coverUrl = null;
                releaseDate = null;
                title = null;
            }
            if (movieDirty != 0L) {
                // These ORed bits record which branch each value took. Of them, only 8 and 0x20000
                // are read later, to decide whether formatGenre is called.
                flags |= hasSneakPreview ? 32L : 16L;
            }
            if ((flags & 3L) != 0L) {
                flags |= hasAdvanceTicket ? 8704L : 4352L;
            }
            // The label text is picked from the original sneak-preview flag here, before the badge
            // block below overwrites hasSneakPreview. That is why a movie with only an advance
            // ticket still gets the advance_ticket string.
            previewLabel = this.dateText.getResources().getString(hasSneakPreview ? R.string.sneak_preview : R.string.advance_ticket);
            // A null genre list counts as empty. With one genre, size 1 gives hasFirstGenre 1 and
            // hasSecondGenre 0, so 163840 (with bit 0x20000) and 68 (without bit 8) are set.
            // formatGenre(0) then runs, formatGenre(1) does not, and the second genre view gets
            // empty text and INVISIBLE.
            int size = genreList != null ? genreList.size() : 0;
            hasSecondGenre = size > 1 ? 1 : 0;
            hasFirstGenre = size > 0 ? 1 : 0;
            if ((flags & 3L) != 0L) {
                flags |= hasSecondGenre != 0 ? 136L : 68L;
            }
            if ((flags & 3L) != 0L) {
                flags |= hasFirstGenre != 0 ? 163840L : 81920L;
            }
            // INVISIBLE rather than GONE keeps an empty genre view's space in the layout.
            firstGenreVisibility = hasFirstGenre != 0 ? View.VISIBLE : View.INVISIBLE;
            secondGenreVisibility = hasSecondGenre != 0 ? View.VISIBLE : View.INVISIBLE;
        } else {
            hasFirstGenre = 0;
            hasSneakPreview = false;
            hasSecondGenre = 0;
            hasAdvanceTicket = false;
            firstGenreVisibility = 0;
            secondGenreVisibility = 0;
            previewLabel = null;
            coverUrl = null;
            releaseDate = null;
            title = null;
        }
        String firstGenre = (flags & 0x20000L) != 0L && movie != null ? movie.formatGenre(0) : null;
        long badgeDirty = flags & 3L;
        int labelVisibility;
        if (badgeDirty != 0L) {
            // the label shows for either ticket type, the badge only when both apply
            boolean hasBoth;
            if (hasAdvanceTicket) {
                hasBoth = hasSneakPreview;
            } else {
                hasBoth = false;
            }
            if (hasAdvanceTicket) {
                // From here on, hasSneakPreview means either ticket type. With an advance ticket
                // only, hasBoth is false, so the badge is GONE while the label stays visible (0)
                // with the advance_ticket text.
                hasSneakPreview = true;
            }
            if (badgeDirty != 0L) {
                flags |= hasBoth ? 524288L : 262144L;
            }
            if ((flags & 3L) != 0L) {
                flags |= hasSneakPreview ? 2048L : 1024L;
            }
            int badgeVisibility = hasBoth ? View.VISIBLE : View.GONE;
            if (!hasSneakPreview) {
                // 8 is View.GONE, so the label hides only when the movie has neither ticket type.
                visibility = 8;
            }
            labelVisibility = visibility;
            // visibility is reused here: it now holds the badge visibility applied to genreText,
            // and the label's value has moved to labelVisibility.
            visibility = badgeVisibility;
        } else {
            labelVisibility = 0;
        }
        String secondGenre = (flags & 8L) != 0L && movie != null ? movie.formatGenre(1) : null;
        long genreDirty = flags & 3L;
        String secondGenreText;
        String firstGenreText;
        if (genreDirty != 0L) {
            // A missing genre gets empty text instead of null, since formatGenre was skipped for
            // it.
            secondGenreText = hasSecondGenre == 0 ? "" : secondGenre;
            firstGenreText = hasFirstGenre != 0 ? firstGenre : "";
        } else {
            firstGenreText = null;
            secondGenreText = null;
        }
        // titleText receives the first genre, ratingText the title, dateText the ticket label,
        // genreText the badge visibility, and durationText the release date through
        // setFormattedDateOrNA.
        if (genreDirty != 0L) {
            ImageView poster = this.posterImage;
            ImageBindingAdapters.loadPosterImage(poster, R.dimen.movie_poster_radius, poster, coverUrl);
            TextViewBindingAdapter.setText(this.tvSecondGenre, secondGenreText);
            this.tvSecondGenre.setVisibility(secondGenreVisibility);
            TextViewBindingAdapter.setText(this.titleText, firstGenreText);
            this.titleText.setVisibility(firstGenreVisibility);
            TextViewBindingAdapter.setText(this.dateText, previewLabel);
            this.dateText.setVisibility(labelVisibility);
            this.genreText.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.ratingText, title);
            AppHelpers.setFormattedDateOrNA(this.durationText, releaseDate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full rebind, and it satisfies mask 3 in executeBindings().
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns false for any field change, since nothing in this binding reacts to observable
     * fields.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
