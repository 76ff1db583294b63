/*
 * Holds a movie id and name, both required when decoding through kotlinx.serialization. The class
 * compares, hashes and prints by those two values.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MovieJson2 {
    public static final PromotionMovieJsonSerializerHolder Companion = new PromotionMovieJsonSerializerHolder();

    public final String id;
    public final String name;

    /**
     * Mask 3 demands both elements, and a clear bit is reported against
     * PromotionMovieJsonSerializer's descriptor as a missing-field error before any field is set.
     */
    public MovieJson2(int i, String str, String str2) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, PromotionMovieJsonSerializer.descriptor);
            throw null;
        }
        this.id = str;
        this.name = str2;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieJson2)) {
            return false;
        }
        MovieJson2 movieJson2 = (MovieJson2) obj;
        // Compares id and then name with null-safe Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.id, movieJson2.id) || !Intrinsics.areEqual(this.name, movieJson2.name)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computes id hash * 31 + name hash, taking the fields in the same order that equals
        // compares them.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    public String toString() {
        StringBuilder simplaySb = new StringBuilder("MovieJson(id=");
        simplaySb.append(this.id);
        simplaySb.append(", name=");
        return simplaySb.append(this.name).append(")").toString();
    }
}
