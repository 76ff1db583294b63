/*
 * Hands out the single shared EventShowInfoSerializer instance to callers needing it.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class EventShowInfoCompanion
{
	public final KSerializer serializer() { return EventShowInfoSerializer.INSTANCE; }
}
