/*
 * Returns the value in FavouriteCinemaJsonSerializer.instance, cast to KSerializer, as the
 * serializer for callers of this companion.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class FavouriteCinemaJsonCompanion {
    @NotNull
    public final KSerializer serializer() {
        Object serializer = FavouriteCinemaJsonSerializer.instance;
        return (KSerializer) serializer;
    }

}
