package app.model;

public final class TicketMovieCompanion
{
	/**
	 * Always returns the single shared TicketMovieSerializer instance.
	 */
	public final jv.b_2 serializer() { return TicketMovieSerializer.INSTANCE; }
}
