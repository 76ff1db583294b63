/*
 * Returns the shared MovieSerializer instance, the same serializer whose descriptor MovieSummary
 * uses when reporting missing fields.
 */
package app.model;

import kotlinx.serialization.KSerializer;


public final class MovieSummaryCompanion {
    public final KSerializer serializer() {
        return MovieSerializer.INSTANCE;
    }
}
