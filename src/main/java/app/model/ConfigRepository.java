package app.model;

import com.dalnovex.majorcineplex.domain.models.MpassSerializer;
import jv.b_2;

/**
 * Gives access to the Mpass serializer.
 */
public final class ConfigRepository {
    /**
     * Always returns the shared MpassSerializer.INSTANCE; no new serializer is built per call.
     */
    public final b_2 serializer() {
        return MpassSerializer.INSTANCE;
    }
}
