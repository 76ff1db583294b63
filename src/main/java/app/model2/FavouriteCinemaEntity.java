/*
 * Wraps a single cinemaId string. Two instances are equal exactly when their ids are equal, and
 * the hash is the string's own hash.
 */
package app.model2;

import java.util.Objects;

public final class FavouriteCinemaEntity {

    public final String cinemaId;

    public FavouriteCinemaEntity(String cinemaId) {
        this.cinemaId = cinemaId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // The type is checked before the cast, so the cast never fails.
            return !(other instanceof FavouriteCinemaEntity) ? false : Objects.equals(this.cinemaId, ((FavouriteCinemaEntity)other).cinemaId);
        }
    }

    @Override
    public final int hashCode() {
        return this.cinemaId.hashCode();
    }

    @Override
    public final String toString() {
        return "FavouriteCinemaEntity(cinemaId=" + this.cinemaId + ")";
    }
}
