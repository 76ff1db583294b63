/*
 * Returns the one shared AdInfoJsonSerializer instance as this model's serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class AdInfoJsonCompanion {
    public final KSerializer serializer() {
        return AdInfoJsonSerializer.instance;
    }
}
