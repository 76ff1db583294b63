/*
 * Hands out the single shared LoyaltyOrderJsonGeneratedSerializer instance on every call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class LoyaltyOrderJsonCompanion {
	public final KSerializer serializer() {
		return LoyaltyOrderJsonGeneratedSerializer.INSTANCE;
	}
}
