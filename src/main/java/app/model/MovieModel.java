/*
 * Carries one movie's catalogue data: id and image URLs, genres, release date, runtime, rating,
 * system types, scheduling and feature flags, and a status. It cannot change after construction
 * and converts to the list screen's MovieListModel.Movie through toMovie, which passes every field
 * across as is. equals and hashCode cover all sixteen fields, so two MovieModels match only when
 * every value matches.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import movie.MovieStatus;
import binding.ImageBindingAdapters;

public final class MovieModel {
    public final String id;
    public final String title;
    public final String posterUrl;
    public final String coverUrl;
    public final String wideScreenUrl;
    public final List genreList;
    public final Date releaseDate;
    public final int runtime;
    public final String rating;
    public final EnumSet systemTypes;
    public final boolean hasSneakPreview;
    public final boolean hasAdvanceTicket;
    public final List scheduledDays;
    public final boolean isCoverFeatured;
    public final boolean isFeatured;
    public final MovieStatus status;

    /**
     * scheduledDays must be passed as an ArrayList here, although the field is typed as a List.
     */
    public MovieModel(String id, String title, String posterUrl, String coverUrl, String wideScreenUrl, List genreList, Date releaseDate, int runtime, String rating, EnumSet systemTypes, boolean hasSneakPreview, boolean hasAdvanceTicket, ArrayList scheduledDays, boolean isCoverFeatured, boolean isFeatured, MovieStatus status) {
        // Only id, title, posterUrl, rating and status go through Intrinsics.checkNotNullParameter. The other reference
        // arguments are stored without passing through it.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(posterUrl, "posterUrl");
        Intrinsics.checkNotNullParameter(rating, "rating");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.title = title;
        this.posterUrl = posterUrl;
        this.coverUrl = coverUrl;
        this.wideScreenUrl = wideScreenUrl;
        this.genreList = genreList;
        this.releaseDate = releaseDate;
        this.runtime = runtime;
        this.rating = rating;
        this.systemTypes = systemTypes;
        this.hasSneakPreview = hasSneakPreview;
        this.hasAdvanceTicket = hasAdvanceTicket;
        this.scheduledDays = scheduledDays;
        this.isCoverFeatured = isCoverFeatured;
        this.isFeatured = isFeatured;
        this.status = status;
    }

    /**
     * Arguments are passed in the same order as this class's fields. Keep that order in step with
     * the MovieListModel.Movie constructor.
     */
    public final MovieListModel.Movie toMovie() {
        return new MovieListModel.Movie(this.id, this.title, this.posterUrl, this.coverUrl, this.wideScreenUrl, this.genreList, this.releaseDate, this.runtime, this.rating, this.systemTypes, this.hasSneakPreview, this.hasAdvanceTicket, this.scheduledDays, this.isCoverFeatured, this.isFeatured, this.status);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MovieModel)) return false;
        // genreList and scheduledDays compare through List.equals, so element order matters.
        // releaseDate matches only at the same millisecond, and systemTypes matches by set
        // content.
        MovieModel that = (MovieModel) other;
        // status is compared with == rather than through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.posterUrl, that.posterUrl) && Intrinsics.areEqual(this.coverUrl, that.coverUrl) && Intrinsics.areEqual(this.wideScreenUrl, that.wideScreenUrl) && Intrinsics.areEqual(this.genreList, that.genreList) && Intrinsics.areEqual(this.releaseDate, that.releaseDate) && this.runtime == that.runtime && Intrinsics.areEqual(this.rating, that.rating) && Intrinsics.areEqual(this.systemTypes, that.systemTypes) && this.hasSneakPreview == that.hasSneakPreview && this.hasAdvanceTicket == that.hasAdvanceTicket && Intrinsics.areEqual(this.scheduledDays, that.scheduledDays) && this.isCoverFeatured == that.isCoverFeatured && this.isFeatured == that.isFeatured && this.status == that.status;
    }

    @Override
    public final int hashCode() {
        // The hash is a running 31-multiplier chain in field order. coverUrl, wideScreenUrl and
        // releaseDate add 0 when null. genreList, systemTypes and scheduledDays are dereferenced
        // directly and throw on null; the constructor does not check them.
        int result = this.id.hashCode() * 31;
        int result2 = (result + this.title.hashCode()) * 31;
        int result3 = (result2 + this.posterUrl.hashCode()) * 31;
        String coverUrl = this.coverUrl;
        int result4 = (result3 + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        String wideScreenUrl = this.wideScreenUrl;
        int result5 = (result4 + (wideScreenUrl == null ? 0 : wideScreenUrl.hashCode())) * 31;
        int result6 = (result5 + this.genreList.hashCode()) * 31;
        Date releaseDate = this.releaseDate;
        int result7 = (result6 + (releaseDate != null ? releaseDate.hashCode() : 0)) * 31;
        // Integer.hashCode returns the int itself, so a runtime of 120 adds 120 before the
        // multiplication by 31.
        int result8 = (result7 + Integer.hashCode(this.runtime)) * 31;
        int result9 = (result8 + this.rating.hashCode()) * 31;
        int result10 = (this.systemTypes.hashCode() + result9) * 31;
        // The four boolean flags are folded in through ImageBindingAdapters.hashBoolean, given the
        // running value and 31, instead of the inline add-and-multiply step.
        int result11 = ImageBindingAdapters.hashBoolean(this.hasSneakPreview, result10, 31);
        int result12 = ImageBindingAdapters.hashBoolean(this.hasAdvanceTicket, result11, 31);
        int result13 = (result12 + this.scheduledDays.hashCode()) * 31;
        int result14 = ImageBindingAdapters.hashBoolean(this.isCoverFeatured, result13, 31);
        int result15 = ImageBindingAdapters.hashBoolean(this.isFeatured, result14, 31);
        // status ends the chain and is added without a final multiplication.
        return this.status.hashCode() + result15;
    }

    @Override
    public final String toString() {
        return "MovieModel(id=" + this.id + ", title=" + this.title + ", posterUrl=" + this.posterUrl + ", coverUrl=" + this.coverUrl + ", wideScreenUrl=" + this.wideScreenUrl + ", genreList=" + this.genreList + ", releaseDate=" + this.releaseDate + ", runtime=" + this.runtime + ", rating=" + this.rating + ", systemTypes=" + this.systemTypes + ", hasSneakPreview=" + this.hasSneakPreview + ", hasAdvanceTicket=" + this.hasAdvanceTicket + ", scheduledDays=" + this.scheduledDays + ", isCoverFeatured=" + this.isCoverFeatured + ", isFeatured=" + this.isFeatured + ", status=" + this.status + ")";
    }
}
