package app.model;

import com.dalnovex.majorcineplex.domain.models.MgenSerializer;
import kotlinx.serialization.KSerializer;

/**
 * serializer() returns MgenSerializer.INSTANCE, so every caller shares one instance.
 */
public final class OtherDomainModelCompanion {

    public final KSerializer serializer() {
        return MgenSerializer.INSTANCE;
    }
}
