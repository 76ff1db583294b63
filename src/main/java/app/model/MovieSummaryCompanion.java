package app.model;

import jv.b_2;

/**
 * Gives access to the serializer used for MovieSummary.
 */
public final class MovieSummaryCompanion {
    /**
     * Always returns the same shared MovieSerializer.INSTANCE, never a new object.
     */
    public final b_2 serializer() {
        return MovieSerializer.INSTANCE;
    }
}
