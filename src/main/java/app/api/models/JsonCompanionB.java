/*
 * Hands out the shared JsonSerializerB.INSTANCE; each call returns that same object.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class JsonCompanionB {

    public KSerializer serializer() {
        return JsonSerializerB.INSTANCE;
    }
}
