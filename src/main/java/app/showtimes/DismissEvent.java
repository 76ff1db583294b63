/*
 * A showtime event without data, with one shared instance in INSTANCE.
 */
package app.showtimes;

public final class DismissEvent extends ShowtimeEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
