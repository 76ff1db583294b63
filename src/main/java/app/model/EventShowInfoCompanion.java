package app.model;

public final class EventShowInfoCompanion
{
	/**
	 * Always returns the single shared EventShowInfoSerializer instance.
	 */
	public final jv.b_2 serializer() { return EventShowInfoSerializer.INSTANCE; }
}
