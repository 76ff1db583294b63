/*
 * Returns CinemaInfoJsonGeneratedSerializer.INSTANCE as this model's kotlinx.serialization
 * serializer.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class CinemaInfoJsonCompanion {
	public final KSerializer serializer() {
		return CinemaInfoJsonGeneratedSerializer.INSTANCE;
	}
}
