/*
 * Holds an id and name pair, both required, with equals, hashCode and toString that work by value.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NamedItemJson {

    public static final NamedItemJsonCompanion Companion =
            new NamedItemJsonCompanion();

    public final String id;

    public final String name;

    /**
     * Bit 1 of seen is id and bit 2 is name. For example, seen = 2 gives 2 & 3 = 2, so the
     * missing-field exception reports the absent id bit.
     */
    public NamedItemJson(
            int seen,
            String id,
            String name
    ) {

        // Both properties are required.
        if ((seen & 3) == 3) {

            this.id = id;
            this.name = name;

            return;
        }

        PluginExceptionsKt.throwMissingFieldException(
                seen,
                3,
                CouponMovieJsonSerializer.descriptor
        );

        // This throw null only closes the branch after the library call above has thrown.
        throw null;
    }

    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof NamedItemJson)) return false;

        NamedItemJson m = (NamedItemJson) other;

        if (!Intrinsics.areEqual(id, m.id)) return false;
        if (!Intrinsics.areEqual(name, m.name)) return false;

        return true;
    }

    public int hashCode() {
        return (id.hashCode() * 31) + name.hashCode();
    }

    public String toString() {

        StringBuilder sb =
                new StringBuilder("MovieJson(id=");

        sb.append(id);
        sb.append(", name=");

        return sb.append(name).append(")").toString();
    }
}
