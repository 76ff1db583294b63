/*
 * Gives out the one ActiveKioskRedemptionSerializer.INSTANCE for every serializer() call; nothing
 * is built here.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ActiveKioskRedemptionCompanion {
    public final KSerializer serializer() {
        return ActiveKioskRedemptionSerializer.INSTANCE;
    }
}
