/*
 * Returns CodeJsonSerializer.INSTANCE as this model's kotlinx.serialization serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class CodeJsonCompanion {
    public final KSerializer serializer() {
        return CodeJsonSerializer.INSTANCE;
    }
}
