/*
 * Pairs one movie with its list of showtimes, both required in the input; equals, hashCode and
 * toString cover the two in that order.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class RendaBexShowtimeJson {

    public final MovieInfoJson movie;
    /**
     * The elements are decoded through the list serializer at index 1 of childSerializers.
     */
    public final List<MovieShowTimeJson> showtimeList;

    // seen is the bit mask of the properties read by the serializer; both are required.
    public RendaBexShowtimeJson(int seen, MovieInfoJson movie, List showtimeList) {
        // Mask 3 covers bits 0 and 1, movie and showtimeList. If either is missing, throwMissingFieldException is
        // called and construction never completes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RendaBexShowtimeJsonSerializer.descriptor);
            throw null;
        }
        this.movie = movie;
        this.showtimeList = showtimeList;
    }

    @Override
    public String toString() {
        return "RendaBexShowtimeJson(movie=" + this.movie + ", showtimeList=" + this.showtimeList + ')';
    }

    @Override
    public int hashCode() {
        // For example, a movie hash of 4 and a list hash of 9 give 4*31 + 9 = 133.
        return (this.movie.hashCode() * 31) + this.showtimeList.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RendaBexShowtimeJson)) {
            return false;
        }
        RendaBexShowtimeJson other2 = (RendaBexShowtimeJson) other;
        // Both fields are compared with equals, so two lists match when they hold equal elements
        // in the same order.
        if (!Intrinsics.areEqual(this.movie, other2.movie)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showtimeList, other2.showtimeList)) {
            return false;
        }
        return true;
    }

    /**
     * Index 0, movie, has no entry here; index 1 is a list serializer over
     * RendaBexShowtimeMovieJsonSerializer.instance.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, new ArrayListSerializer(RendaBexShowtimeMovieJsonSerializer.instance)};
    public static final RendaBexShowtimeJsonSerializerHolder Companion = new RendaBexShowtimeJsonSerializerHolder();
}
