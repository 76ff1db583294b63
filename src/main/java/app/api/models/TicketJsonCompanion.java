package app.api.models;

import kotlinx.serialization.KSerializer;

// Companion that exposes the generated serializer
public final class TicketJsonCompanion {
	/**
	 * Every call returns the same INSTANCE field; nothing is built here.
	 */
	public final KSerializer serializer(){
		return TicketJsonSerializer.INSTANCE;
	}
}
