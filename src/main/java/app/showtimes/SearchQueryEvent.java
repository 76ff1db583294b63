/*
 * A showtime event carrying one query string, stored without checks.
 */
package app.showtimes;

public final class SearchQueryEvent extends ShowtimeEvent {

    public final String query;

    public SearchQueryEvent(String query) {
        this.query = query;
    }
}
