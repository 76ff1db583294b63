/*
 * Returns the value in PlatformJsonSerializer.instance, cast to KSerializer, as the serializer for
 * callers of this companion.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class PlatformJsonCompanion {
    @NotNull
    public final KSerializer serializer() {
        Object serializer = PlatformJsonSerializer.instance;
        return (KSerializer) serializer;
    }

}
