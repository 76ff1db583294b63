/*
 * Supplies the shared DeepLinksModelSerializer instance for DeepLinksModel.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class DeepLinksModelCompanion {
    public final KSerializer serializer() {
        return DeepLinksModelSerializer.instance;
    }
}
