/*
 * Hands back the shared PackageJsonSerializer.INSTANCE on every serializer request.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class PackageResponseJsonCompanion{
    public final KSerializer serializer() {
        return PackageJsonSerializer.INSTANCE;
    }
}
