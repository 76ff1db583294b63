package app.api.models;

import kotlinx.serialization.KSerializer;

public final class LegalPetCinemaTermsServiceJsonCompanion {

    /**
     * Returns the shared LegalPetCinemaTermsServiceJsonSerializer.INSTANCE, the same object on every call.
     */
    public KSerializer serializer() {
        return LegalPetCinemaTermsServiceJsonSerializer.INSTANCE;
    }
}
