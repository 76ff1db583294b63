package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.movie.detail.MovieInfoModel;

/**
 * Views of the movie detail info row (title, genres, rating, release date, runtime, country) and
 * its two variables: the movie info and the formatted release date.
 */
public abstract class MovieDetailInfoBindingBase extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final TextView countryText;
    public final TextView genresText;
    public final TextView ratingText;
    public final TextView releaseDateText;
    public final TextView runtimeText;
    public final TextView movieInfoText;
    public final View divider;
    public MovieInfoModel movieInfo;
    public String releaseDateValue;

    public MovieDetailInfoBindingBase(Object bindingComponent, View root, ConstraintLayout layout, TextView countryText, TextView genresText, TextView ratingText, TextView releaseDateText, TextView runtimeText, TextView movieInfoText, View divider) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.countryText = countryText;
        this.genresText = genresText;
        this.ratingText = ratingText;
        this.releaseDateText = releaseDateText;
        this.runtimeText = runtimeText;
        this.movieInfoText = movieInfoText;
        this.divider = divider;
    }

    public abstract void setMovieInfo(MovieInfoModel movieInfo);

    public abstract void setReleaseDateValue(String releaseDateValue);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
