/*
 * A showtime event without data, with one shared instance in INSTANCE.
 */
package app.showtimes;

public final class RetryEvent extends ShowtimeEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();
}
