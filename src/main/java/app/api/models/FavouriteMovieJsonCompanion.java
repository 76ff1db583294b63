package app.api.models;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the shared serializer for FavouriteMovieJson.
 */
public final class FavouriteMovieJsonCompanion {
    public final KSerializer serializer() {
        return FavouriteMovieJsonSerializer.instance;
    }
}
