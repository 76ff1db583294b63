package app.showtimes;

/**
 * Base of the events the showtime screen sends to its view model.
 */
public abstract class ShowtimeEvent {
}
