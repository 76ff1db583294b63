/*
 * Serializable cinema reference with a required id and name, built either directly or by
 * CinemaSerializer after decoding, and compared by value.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CinemaModel {
    /**
     * Created once in the static block; callers reach the serializer through it.
     */
    public static final CinemaCompanion Companion;
    public final String id;
    public final String name;

    static {
        Companion = new CinemaCompanion();
    }

    /**
     * Constructor used by deserialization: seen holds one bit per decoded field, 1 for id and 2
     * for name, and unless both are set, e.g. seen = 1 when only id arrived, it reports the
     * missing field against the descriptor instead of building the object.
     */
    public CinemaModel(int seen, String id, String name) {
        if((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CinemaSerializer.INSTANCE.getDescriptor());
            // Not reached when the call above throws; it keeps Java's definite-assignment rules
            // satisfied for the final fields.
            throw null;
        }
        this.id = id;
        this.name = name;
    }

    public CinemaModel(String id, String name) {
        super();
        // Direct construction rejects a null id or name, which is what lets hashCode dereference
        // both.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CinemaModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((CinemaModel)other).id) ? Intrinsics.areEqual(this.name, ((CinemaModel)other).name) : false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() + this.id.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Cinema(id=").append(this.id).append(", name=").append(this.name).append(")").toString();
    }
}
