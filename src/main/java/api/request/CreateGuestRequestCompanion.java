/*
 * Returns the shared CreateGuestRequestSerializer singleton as CreateGuestRequest's serializer.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class CreateGuestRequestCompanion {
    public final KSerializer serializer() {
        return CreateGuestRequestSerializer.INSTANCE;
    }
}
