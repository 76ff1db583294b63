/*
 * Binds a movie's details to text views. A MovieInfoModel supplies the title, rating, genres,
 * runtime, country and release date, while a separate releaseDateValue string supplies the release
 * date text. Each setter stores its value, sets its own dirty bit (1 for the model, 2 for the date
 * string) and requests a rebind; invalidateAll() sets bit 4. executeBindings() takes and clears
 * the bits under the lock, recomputes the model-derived texts and visibilities when mask 5 matches
 * and the date text when mask 6 matches, then writes only those groups to the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;

import java.util.Date;
import java.util.List;

import app.movie.detail.MovieInfoModel;
import app.ui.text.ViewExtensionsKt;
import app.binding.util.AppHelpers;
import app.binding.adapter.TextBindingAdapters;

public final class MovieDetailInfoBinding extends MovieDetailInfoBindingBase {
    /**
     * Starts at 0, and the views constructor does not call invalidateAll() (the one taking the root view does), so nothing rebinds until invalidateAll() or another
     * caller sets bits.
     */
    public long dirtyFlags;

    /**
     * This constructor only stores the views: it clears no tags and does not call invalidateAll().
     */
    public MovieDetailInfoBinding(Object component, View root, ConstraintLayout layout, TextView country, TextView genres, TextView rating, TextView releaseDate, TextView runtime, TextView movieInfo, View divider) {
        super(component, root, layout, country, genres, rating, releaseDate, runtime, movieInfo, divider);
    }
    public MovieDetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings() fills eight slots; slot 0 is the layout root, and the private constructor
        // casts the rest to the text views and the divider in the order it lists them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private MovieDetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        // invalidateAll() sets bit 4, which matches both mask 5 and mask 6, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public final void setMovieInfo(MovieInfoModel movieInfo) {
        this.movieInfo = movieInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void setReleaseDateValue(String releaseDateValue) {
        this.releaseDateValue = releaseDateValue;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long p3;
        synchronized (this) {
            p3 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MovieInfoModel mi = this.movieInfo;
        // Both fields are read after the flags are cleared, so a setter that runs meanwhile sets
        // its bit again and asks for another rebind.
        String rd = this.releaseDateValue;

        long v = p3 & 5L;
        List genres;
        String titleStr;
        String rateFmt;
        String countryFmt;
        String runtimeFmt;
        int ratingVis;
        int releaseDateVis;
        int runtimeVis;
        int countryVis;
        boolean ratingEmpty;
        boolean genresEmpty;
        if (v != 0L) {
            String ratingStr;
            Date releaseDate;
            int runtimeInt;
            String countryStr;
            if (mi != null) {
                ratingStr = mi.rating;
                releaseDate = mi.releaseDate;
                genres = mi.genres;
                runtimeInt = mi.runtime;
                countryStr = mi.country;
                titleStr = mi.title;
            } else {
                titleStr = null;
                genres = null;
                // With no model, every value falls back to null or 0, and the checks below then
                // hide every optional row and the divider.
                runtimeInt = 0;
                countryStr = null;
                ratingStr = null;
                releaseDate = null;
            }

            rateFmt = String.format(this.ratingText.getResources().getString(R.string.movie_detail_text_rate), ratingStr);
            ratingEmpty = TextUtils.isEmpty(ratingStr);
            boolean releaseDateMissing = releaseDate == null;
            // Only a runtime of exactly 0 counts as missing; a runtime of 125, for example, keeps
            // the row visible and is passed both as the plural quantity and as the format
            // argument.
            boolean runtimeMissing = runtimeInt == 0;

            this.runtimeText.getResources()
                    .getQuantityString(R.plurals.movie_detail_text_runtime, runtimeInt, Integer.valueOf(runtimeInt));
            String runtimeFmtStr = this.runtimeText.getResources()
                    .getQuantityString(R.plurals.movie_detail_text_runtime, runtimeInt, Integer.valueOf(runtimeInt));
            boolean countryEmpty = TextUtils.isEmpty(countryStr);
            countryFmt = String.format(this.countryText.getResources().getString(R.string.movie_detail_text_country), countryStr);

            if (v != 0L) {
                // The bits OR-ed into p3 from here on (128 and above, plus 8 and 16) never overlap
                // 1, 2 or 4, so they do not change which masked blocks run below.
                p3 |= ratingEmpty ? 4096L : 2048L;
            }

            if ((p3 & 5L) != 0L) {
                p3 |= releaseDateMissing ? 1024L : 512L;
            }

            if ((p3 & 5L) != 0L) {
                p3 |= runtimeMissing ? 256L : 128L;
            }

            if ((p3 & 5L) != 0L) {
                p3 |= countryEmpty ? 16384L : 8192L;
            }

            // A null genre list counts as size 0.
            int genresSize = genres != null ? genres.size() : 0;

            // GONE removes an empty row from the layout instead of leaving a blank gap.
            ratingVis = ratingEmpty ? View.GONE : View.VISIBLE;
            releaseDateVis = releaseDateMissing ? View.GONE : View.VISIBLE;
            runtimeVis = runtimeMissing ? View.GONE : View.VISIBLE;

            String.format(runtimeFmtStr);
            runtimeFmt = String.format(runtimeFmtStr);

            countryVis = countryEmpty ? View.GONE : View.VISIBLE;
            genresEmpty = genresSize == 0;

            if ((p3 & 5L) != 0L) {
                p3 |= genresEmpty ? 65600L : 32800L;
            }
        } else {
            ratingEmpty = false;
            countryVis = 0;
            genresEmpty = false;
            ratingVis = 0;
            releaseDateVis = 0;
            runtimeVis = 0;
            titleStr = null;
            rateFmt = null;
            runtimeFmt = null;
            genres = null;
            countryFmt = null;
        }

        String releaseDateFmt;
        // The date text comes from releaseDateValue, while the model's releaseDate only sets the
        // row's visibility in the mask 5 block.
        if ((p3 & 6L) != 0L) {
            releaseDateFmt = String.format(this.releaseDateText.getResources().getString(R.string.movie_detail_text_release_date), rd);
        } else {
            releaseDateFmt = null;
        }

        v = p3 & 5L;
        int genresVis;
        int dividerVis;
        if (v != 0L) {
            // genres hide only when rating is empty too; the divider hides when either is missing
            boolean bothEmpty = genresEmpty ? ratingEmpty : false;
            if (genresEmpty) {
                // From here on, ratingEmpty means that rating or genres are empty. For example, no
                // genres with rating "PG" gives bothEmpty false, so the genres row stays visible
                // while the divider hides.
                ratingEmpty = true;
            }

            if (v != 0L) {
                p3 |= bothEmpty ? 262144L : 131072L;
            }

            if ((p3 & 5L) != 0L) {
                p3 |= ratingEmpty ? 16L : 8L;
            }

            genresVis = bothEmpty ? View.GONE : View.VISIBLE;
            dividerVis = ratingEmpty ? View.GONE : View.VISIBLE;
        } else {
            genresVis = 0;
            dividerVis = 0;
        }

        // Every model-derived view is written in this block, so a change to the date string alone
        // leaves these views untouched.
        if ((p3 & 5L) != 0L) {
            this.countryText.setVisibility(countryVis);
            TextView country = this.countryText;
            // The country, runtime and date rows go through setHighlightedText() with the white
            // color resource, while the rating and title use plain setText().
            AppHelpers.setHighlightedText(country, countryFmt, ViewDataBinding.getColorFromResource(country, R.color.white));
            ViewExtensionsKt.setFormattedNameList(this.genresText, genres);
            this.genresText.setVisibility(genresVis);
            TextBindingAdapters.setText(this.ratingText, rateFmt);
            this.ratingText.setVisibility(ratingVis);
            this.releaseDateText.setVisibility(releaseDateVis);
            this.runtimeText.setVisibility(runtimeVis);
            TextView runtime = this.runtimeText;
            AppHelpers.setHighlightedText(runtime, runtimeFmt, ViewDataBinding.getColorFromResource(runtime, R.color.white));
            TextBindingAdapters.setText(this.movieInfoText, titleStr);
            this.divider.setVisibility(dividerVis);
        }

        // This runs on bit 2 or bit 4, so a new releaseDateValue refreshes only this view.
        if ((p3 & 6L) != 0L) {
            TextView dateView = this.releaseDateText;
            AppHelpers.setHighlightedText(dateView, releaseDateFmt, ViewDataBinding.getColorFromResource(dateView, R.color.white));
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never dirties this binding.
        return false;
    }
}
