/*
 * Returns the single shared RemovePromoRequestSerializer for RemovePromoRequest values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class RemovePromoRequestCompanion {
    public final KSerializer<RemovePromoRequest> serializer() {
        return RemovePromoRequestSerializer.INSTANCE;
    }
}
