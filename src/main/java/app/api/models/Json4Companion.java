/*
 * Returns the single shared Json4Serializer.INSTANCE on every call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class Json4Companion {

    public KSerializer serializer() {
        return Json4Serializer.INSTANCE;
    }
}
