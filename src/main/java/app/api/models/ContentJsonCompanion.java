/*
 * Hands out the single shared ContentJsonSerializer instance on every call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class ContentJsonCompanion {
    public final KSerializer serializer() {
        return ContentJsonSerializer.INSTANCE;
    }
}
