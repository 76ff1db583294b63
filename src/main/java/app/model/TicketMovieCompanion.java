/*
 * Hands out the single shared TicketMovieSerializer instance to callers needing it.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TicketMovieCompanion
{
	public final KSerializer serializer() { return TicketMovieSerializer.INSTANCE; }
}
