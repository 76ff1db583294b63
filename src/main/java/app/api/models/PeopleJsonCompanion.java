package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single shared PeopleJsonSerializer instance on every call.
 */
public final class PeopleJsonCompanion {
    public final KSerializer serializer() {
        return PeopleJsonSerializer.INSTANCE;
    }
}
