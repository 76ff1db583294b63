package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Returns the enum's cached serializer, which is created on the first call only.
 */
public final class RedemptionChannelJsonCompanion {
	public final KSerializer serializer() {
		return (KSerializer) RedemptionChannelJson.cachedSerializer.getValue();
	}
}
