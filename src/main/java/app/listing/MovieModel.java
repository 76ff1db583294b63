/*
 * A list row describing one movie, with value-style equality, hashing and string form built from
 * its view type and seven movie fields.
 */
package app.listing;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class MovieModel extends ListModel {

    public List genres;

    public String movieId;

    public String posterUrl;

    public String rating;

    public int runtime;

    public List systemTypes;

    public String title;

    public int viewType;

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieModel)) {
            return false;
        }
        MovieModel other = (MovieModel) obj;
        // Ints are compared directly and reference fields through a null-tolerant equality check,
        // so two rows match only when all eight fields agree, with the genre and system type lists
        // compared by their own equals.
        return !(this.viewType != other.viewType) && Intrinsics.areEqual(this.movieId, other.movieId) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.posterUrl, other.posterUrl) && Intrinsics.areEqual(this.genres, other.genres) && !(this.runtime != other.runtime) && Intrinsics.areEqual(this.systemTypes, other.systemTypes) && Intrinsics.areEqual(this.rating, other.rating);
    }

    @Override
    public final int hashCode() {
        // Chains with multiplier 31 in the order viewType, movieId, title, posterUrl, genres,
        // runtime, systemTypes, then adds rating last; each reference field's hashCode is called
        // directly, so none may be null when hashing.
        return this.rating.hashCode() + ((((((Integer.hashCode(this.viewType) * 31 + this.movieId.hashCode()) * 31 + this.title.hashCode()) * 31 + this.posterUrl.hashCode()) * 31 + this.genres.hashCode()) * 31 + Integer.hashCode(this.runtime)) * 31 + this.systemTypes.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // The movie id is printed under the label id.
        StringBuilder q = new StringBuilder("MovieModel(viewType=").append(this.viewType).append(", id=");
        q.append(this.movieId);
        q.append(", title=");
        q.append(this.title);
        q.append(", posterUrl=");
        q.append(this.posterUrl);
        q.append(", genres=");
        q.append(this.genres);
        q.append(", runtime=");
        q.append(this.runtime);
        q.append(", systemTypes=");
        q.append(this.systemTypes);
        q.append(", rating=");
        return q.append(this.rating).append(")").toString();
    }
}
