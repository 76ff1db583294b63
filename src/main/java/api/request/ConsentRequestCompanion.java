/*
 * Hands out the single shared serializer for ConsentRequest values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class ConsentRequestCompanion {

    public final KSerializer serializer() {
        return ConsentRequestSerializer.instance;
    }

}
