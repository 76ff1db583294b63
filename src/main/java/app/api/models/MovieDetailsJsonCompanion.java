package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single shared MovieDetailsJsonGeneratedSerializer instance on every call.
 */
public final class MovieDetailsJsonCompanion {
	public final KSerializer serializer() {
		return MovieDetailsJsonGeneratedSerializer.INSTANCE;
	}
}
