/*
 * Hands out the single shared LegalDiscountsTermsJsonSerializer instance on every call, unchanged.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;


public final class LegalDiscountsTermsJsonCompanion {
    public final KSerializer serializer() {
        return LegalDiscountsTermsJsonSerializer.INSTANCE;
    }
}
