/*
 * Hands out the shared MpassSerializer instance through a single serializer accessor.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import com.dalnovex.majorcineplex.domain.models.MpassSerializer;

public final class ConfigRepository {
    public final KSerializer serializer() {
        return MpassSerializer.INSTANCE;
    }
}
