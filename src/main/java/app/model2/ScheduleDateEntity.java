/*
 * Ties an int id and a movieId string to a Date. All three fields are fixed at construction and
 * take part in equality, hashing and the text form.
 */
package app.model2;

import java.util.Date;
import java.util.Objects;

public final class ScheduleDateEntity {

    public final int id;

    public final String movieId;

    public final Date date;

    public ScheduleDateEntity(int id, String movieId, Date date) {
        this.id = id;
        this.movieId = movieId;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScheduleDateEntity)) {
            return false;
        } else {
            ScheduleDateEntity entity = (ScheduleDateEntity)other;
            if (this.id != entity.id) {
                return false;
            } else if (!Objects.equals(this.movieId, entity.movieId)) {
                return false;
            } else {
                // Date equality compares instants in time, so two separate Date objects for the
                // same moment are equal.
                return Objects.equals(this.date, entity.date);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        // The hash is (id*31 + movieId hash)*31 + date hash. Id 2 contributes 2*961 = 1922.
        return this.date.hashCode() + (result * 31 + this.movieId.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ScheduleDateEntity(id=" + this.id + ", movieId=" + this.movieId + ", date=" + this.date + ")";
    }
}
