package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single shared MembershipsJsonSerializer instance on every call.
 */
public final class MembershipsJsonCompanion {
    public final KSerializer serializer() {
        return MembershipsJsonSerializer.INSTANCE;
    }
}
