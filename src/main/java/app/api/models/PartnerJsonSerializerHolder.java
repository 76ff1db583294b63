/*
 * Provides one accessor that returns the shared LegalDocumentMFreeOnlineJsonSerializer instance.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class PartnerJsonSerializerHolder {

    public final KSerializer<?> serializer() {
        return LegalDocumentMFreeOnlineJsonSerializer.INSTANCE;
    }

}
