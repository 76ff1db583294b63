/*
 * Holds a favourite movie's id and poster URL as a kotlinx.serialization value type, with value
 * equality, hashing and a readable toString over both nullable fields.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class FavouriteMovieJson {
    public static final FavouriteMovieJsonCompanion Companion = new FavouriteMovieJsonCompanion();

    public final String id;

    public final String posterUrl;

    // Deserialization constructor: each bit of seenMask marks a field that was present
    public FavouriteMovieJson(int seenMask, String id, String posterUrl) {
        if ((seenMask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seenMask & 2) == 0) {
            this.posterUrl = null;
        } else {
            this.posterUrl = posterUrl;
        }
    }

    /**
     * Constructor for direct use; it stores both values exactly as given, nulls included, with no
     * mask involved.
     */
    public FavouriteMovieJson(String id, String posterUrl) {
        this.id = id;
        this.posterUrl = posterUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavouriteMovieJson)) {
            return false;
        }
        FavouriteMovieJson favouriteMovieJson = (FavouriteMovieJson) obj;
        // Uses null-aware comparison, so two instances whose fields are both null are equal.
        return Intrinsics.areEqual(this.id, favouriteMovieJson.id) && Intrinsics.areEqual(this.posterUrl, favouriteMovieJson.posterUrl);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // The hash is 31 * hash(id) + hash(posterUrl), with null counting as 0, so an instance
        // with both fields null hashes to 0.
        int idHashCode = (id == null ? 0 : id.hashCode()) * 31;
        String posterUrl = this.posterUrl;
        return idHashCode + (posterUrl != null ? posterUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FavouriteMovieJson(id=" + this.id + ", posterUrl=" + this.posterUrl + ")";
    }
}
