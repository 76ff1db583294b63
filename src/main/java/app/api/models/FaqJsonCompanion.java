/*
 * Hands out the shared FaqJsonSerializer.instance on every call, without building one.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class FaqJsonCompanion {
    public final KSerializer serializer() {
        return FaqJsonSerializer.instance;
    }
}
