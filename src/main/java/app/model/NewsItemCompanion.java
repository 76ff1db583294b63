package app.model;

public final class NewsItemCompanion
{
	/**
	 * Always returns the single shared NewsItemSerializer instance.
	 */
	public final jv.b_2 serializer() { return NewsItemSerializer.INSTANCE; }
}
