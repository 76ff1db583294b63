/*
 * A serializable pair of a movie id and name with two ways to build it: a direct constructor that
 * checks both strings for null, and one taking a seen bit mask that records which fields were
 * present when the value was decoded.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;


@Serializable
public final class MovieSummary {
    public static final MovieSummaryCompanion Companion = new MovieSummaryCompanion();
    public final String id;
    public final String name;

    /**
     * Both low bits of seen must be set. For seen 3 or 7 the fields are stored, with higher bits
     * ignored; seen 1 or 2 fails the test, and throwMissingFieldException reports the gap against
     * MovieSerializer.descriptor.
     */
    public MovieSummary(int seen, String id, String name) {
        if (3 == (seen & 3)) {
            this.id = id;
            this.name = name;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, MovieSerializer.descriptor);
        // Lets the constructor end without assigning the final fields. It is not reached, because
        // the call above throws.
        throw null;
    }

    /**
     * Direct constructor; id and name go through Intrinsics.checkNotNullParameter before storing.
     */
    public MovieSummary(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MovieSummary)) return false;
        MovieSummary that = (MovieSummary) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        int result = str.hashCode();
        int i = result * 31;
        String str2 = this.name;
        return i + str2.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with "Movie(" rather than with the class name.
        return "Movie(id=" + this.id + ", name=" + this.name + ")";
    }
}
