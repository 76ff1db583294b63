/*
 * Returns PlatformInfoJsonSerializer.instance from serializer(); the companion keeps no state.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;


public final class PlatformInfoJsonCompanion {
    public final KSerializer serializer() {
        return PlatformInfoJsonSerializer.instance;
    }
}
