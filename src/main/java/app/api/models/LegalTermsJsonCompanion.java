/*
 * Gives callers the one shared LegalTermsJsonSerializer instance as a KSerializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;


public final class LegalTermsJsonCompanion {
    public final KSerializer serializer() {
        return LegalTermsJsonSerializer.INSTANCE;
    }
}
