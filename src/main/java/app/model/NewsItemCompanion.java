/*
 * Hands out the single shared NewsItemSerializer instance to callers needing it.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class NewsItemCompanion
{
	public final KSerializer serializer() { return NewsItemSerializer.INSTANCE; }
}
