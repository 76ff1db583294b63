/*
 * Holds one movie's details as an immutable value with field-by-field equality, hashing and text
 * form: id, title, poster URL, genres, runtime, system types and rating. toMovieCard turns it into
 * a MovieModel for a listing. At that point it requires the string and genre fields to be
 * non-null, even though the constructor only demands systemTypes.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.listing.MovieModel;
import java.util.ArrayList;
import java.util.List;

public final class RendaBexMovieInfoModel {

    public final String id;
    public final String title;
    public final String posterUrl;
    public final List genres;
    public final int runtime;
    public final List systemTypes;
    public final String rating;

    public RendaBexMovieInfoModel(
            String id,
            String title,
            String posterUrl,
            List genres,
            int runtime,
            List systemTypes,
            String rating)
    {
        // Only systemTypes is checked here, so id, title, posterUrl, genres and rating may be null
        // until toMovieCard is called.
        Intrinsics.checkNotNullParameter(systemTypes, "systemTypes");
        this.id = id;
        this.title = title;
        this.posterUrl = posterUrl;
        this.genres = genres;
        this.runtime = runtime;
        this.systemTypes = systemTypes;
        this.rating = rating;
    }

    /**
     * Each field is copied into a local and checked before use, so a null one throws before any
     * MovieModel is built. The card's system types come from the argument, not from
     * this.systemTypes.
     */
    public final MovieModel toMovieCard(ArrayList systemType) {
        String id = this.id;
        Intrinsics.checkNotNullParameter(id, "id");
        String title = this.title;
        Intrinsics.checkNotNullParameter(title, "title");
        String posterUrl = this.posterUrl;
        Intrinsics.checkNotNullParameter(posterUrl, "posterUrl");
        List genres = this.genres;
        Intrinsics.checkNotNullParameter(genres, "genres");
        String rating = this.rating;
        Intrinsics.checkNotNullParameter(rating, "rating");
        MovieModel movieModel = new MovieModel();
        // The card is always given view type 1.
        movieModel.viewType = 1;
        movieModel.movieId = id;
        movieModel.title = title;
        movieModel.posterUrl = posterUrl;
        movieModel.genres = genres;
        movieModel.runtime = this.runtime;
        movieModel.systemTypes = systemType;
        movieModel.rating = rating;
        return movieModel;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order with null-safe equality, and the first mismatch
        // returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RendaBexMovieInfoModel)) {
            return false;
        }
        RendaBexMovieInfoModel otherModel = (RendaBexMovieInfoModel) other;
        String otherId = otherModel.id;
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, otherModel.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.posterUrl, otherModel.posterUrl)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.genres, otherModel.genres)) {
            return false;
        }
        // runtime is a primitive, so it is compared with != directly.
        if (this.runtime != otherModel.runtime) {
            return false;
        }

        if (!Intrinsics.areEqual(this.systemTypes, otherModel.systemTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, otherModel.rating)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null id, title, posterUrl, genres or rating hashes as 0; systemTypes is checked
        // non-null in the constructor.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.posterUrl == null ? 0 : this.posterUrl.hashCode());
        result = result * 31 + (this.genres == null ? 0 : this.genres.hashCode());
        // runtime's int value is added as is; for example, a running result of 2 with runtime 120
        // gives 2*31+120 = 182.
        result = result * 31 + (this.runtime);
        result = result * 31 + (this.systemTypes.hashCode());
        result = result * 31 + (this.rating == null ? 0 : this.rating.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "RendaBexMovieInfoModel(id=" + this.id + ", title=" + this.title + ", posterUrl=" + this.posterUrl + ", genres=" + this.genres + ", runtime=" + this.runtime + ", systemTypes=" + this.systemTypes + ", rating=" + this.rating + ")";
    }
}
