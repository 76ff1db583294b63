package app.api.models;

import kotlinx.serialization.KSerializer;

public final class Json3Companion {

    /**
     * Returns the shared Json3Serializer INSTANCE, the same object on every call.
     */
    public KSerializer serializer() {
        return Json3Serializer.INSTANCE;
    }
}
