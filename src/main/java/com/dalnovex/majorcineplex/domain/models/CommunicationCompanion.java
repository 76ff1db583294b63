/*
 * Returns the single shared CommunicationSerializer instance as a raw KSerializer.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlinx.serialization.KSerializer;

public final class CommunicationCompanion {
	public final KSerializer serializer() {
		return CommunicationSerializer.INSTANCE;
	}
}
