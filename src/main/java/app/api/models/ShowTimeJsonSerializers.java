/*
 * Returns the serializer held in TicketShowTimeJsonSerializer.instance.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class ShowTimeJsonSerializers {
	public final KSerializer serializer() {
		return TicketShowTimeJsonSerializer.instance;
	}
}
