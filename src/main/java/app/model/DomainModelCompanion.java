package app.model;

import com.dalnovex.majorcineplex.domain.models.ContactModelSerializer;
import kotlinx.serialization.KSerializer;

/**
 * Hands out ContactModelSerializer.INSTANCE as the serializer, the same singleton on every call.
 */
public final class DomainModelCompanion {
    public final KSerializer serializer() {
        return ContactModelSerializer.INSTANCE;
    }
}
