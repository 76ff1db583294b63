package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared RequirementJsonSerializer.instance on every call, without building one.
 */
public final class RequirementJsonCompanion {
    public final KSerializer serializer() {
        return RequirementJsonSerializer.instance;
    }
}
